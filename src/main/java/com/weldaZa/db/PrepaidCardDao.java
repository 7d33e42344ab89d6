/*
 * Declares Room data access for prepaid_card_model, and Room generates the implementation. The one
 * concrete method, deleteAndInsert, clears the table and refills it inside a single transaction.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;

import java.util.List;

@Dao
public abstract class PrepaidCardDao {

    /**
     * A card whose key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPrepaidCards(List<PrepaidCard> card);

    @Delete
    public abstract void  deletePrepaidCard(PrepaidCard card);

    @Query("DELETE FROM prepaid_card_model")
    public abstract void deletePrepaids();

    @Query("DELETE FROM prepaid_card_model")
    public abstract void deleteAll();


    @Query("SELECT * FROM prepaid_card_model")
    public abstract LiveData<List<PrepaidCard>> getAll();

    @Query("SELECT * FROM prepaid_card_model")
    public abstract List<PrepaidCard> getAllSync();

    @Query("SELECT * FROM prepaid_card_model WHERE mCardId= :id")
    public abstract LiveData<PrepaidCard> getPrepaidById(long id);

    /**
     * Both steps run in one transaction, so a failed insert rolls back the delete as well.
     * Observers are notified only after the commit, never of the empty table in between.
     */
    @Transaction
    public void deleteAndInsert(List<PrepaidCard> prepaidCards) {
        deletePrepaids();
        insertPrepaidCards(prepaidCards);
    }


}
