/*
 * Declares Room access to currency_model: a replacing batch insert, a live list of all currencies,
 * a one-off decimal-digit lookup, and a full delete.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldaZa.mainmenu.model.Currency;

import java.util.List;

@Dao
public interface ConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConfiguration(List<Currency> currencyList);

    @Query("SELECT * FROM currency_model")
    LiveData<List<Currency>> getAll();

    /**
     * Runs on the calling thread and returns a plain int from the decimalDigits column of the row
     * whose currency equals curr.
     */
    @Query("SELECT decimalDigits FROM currency_model WHERE currency = :curr")
    int getNumberOfDigit(String curr);

    @Query("DELETE FROM currency_model")
    void deleteAll();

}
