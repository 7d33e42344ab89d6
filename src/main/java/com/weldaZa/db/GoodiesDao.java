/*
 * Room DAO for Voucher rows in goodies_model. It offers a replacing batch insert, an observable
 * read of all rows, and a bulk delete that the logout logic calls.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.List;

@Dao
public interface GoodiesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGoodies(List<Voucher> voucherList);

    @Query("SELECT * FROM goodies_model")
    LiveData<List<Voucher>> getAll();

    @Query("DELETE FROM goodies_model")
    void deleteAll();
}
