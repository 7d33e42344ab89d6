/*
 * Room DAO for Machine rows in machine_model. Each read has a LiveData form and a blocking form.
 * It also has replacing inserts, deletes, and an update of one machine's usage timestamp.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldaZa.machines.model.Machine;

import java.util.List;

@Dao
public interface MachineDao {
    @Query("SELECT * FROM machine_model")
    LiveData<List<Machine>> getAll();

    @Query("SELECT * FROM machine_model")
    List<Machine> getAllSync();

    /**
     * Filters on the name column with a long argument. The LiveData emits null when no row matches
     * and emits again after changes.
     */
    @Query("SELECT * FROM machine_model WHERE name= :name")
    LiveData<Machine> getMachineById(long name);

    @Query("SELECT * FROM machine_model WHERE name= :name")
    Machine getMachineByIdSync(long name);

    @Query("DELETE FROM machine_model")
    void deleteAll();

    @Query("DELETE FROM machine_model WHERE name= :name")
    void deleteMachineById(long name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Machine machine);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMachines(List<Machine> machine);

    /**
     * Changes only usageTimeStampMillis, on rows whose mMachineId matches. With no match, nothing
     * changes and no error is raised.
     */
    @Query("UPDATE machine_model SET usageTimeStampMillis=:time WHERE mMachineId = :machineID")
    void update(long time, long machineID);
}
