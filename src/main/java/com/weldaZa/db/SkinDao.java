/*
 * Room data access for the skin_model table: inserts replace conflicting rows, reads are delivered
 * as LiveData, and one query clears the table.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldaZa.skins.Skin;

import java.util.List;

@Dao
public interface SkinDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSkin(Skin skin);

    /**
     * Returns one row id for each inserted skin, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertSkins(List<Skin> skins);

    @Query("SELECT * FROM skin_model")
    LiveData<List<Skin>> getAll();

    @Query("DELETE FROM skin_model")
    void deleteAll();

    /**
     * Looks up a skin by its text id; the LiveData holds null when no row matches.
     */
    @Query("SELECT * FROM skin_model WHERE id = :id ")
    LiveData<Skin> loadSkin(String id);
}
