/*
 * Declares Room access to activity_log_model: a batch insert that replaces rows with clashing
 * keys, a LiveData of all rows, and a delete of every row.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldaZa.activitylog.model.ActivityLogResult;

import java.util.List;

@Dao
public interface ActivityLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertActivityLog(List<ActivityLogResult> activityLogResults);

    @Query("SELECT * FROM activity_log_model")
    LiveData<List<ActivityLogResult>> getAll();

    @Query("DELETE FROM activity_log_model")
    void deleteAll();

}
