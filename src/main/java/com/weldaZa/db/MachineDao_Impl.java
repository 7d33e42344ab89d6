/*
 * Implements MachineDao over Room for the machine_model table, flattening each Machine into twelve
 * columns. Its campaign list, prepaid-card list and operators field are stored as converted
 * strings, and its two flags are stored as 0 or 1. Writes go through the insertion adapter or one
 * of three shared prepared statements, and each write runs in its own transaction. Reads come in
 * pairs: getAll and getMachineById return LiveData that re-runs its query whenever the table is
 * invalidated, while the Sync variants run once on the calling thread. All four readers repeat the
 * same column-to-setter mapping, so a schema change must touch each of them.
 */
package com.weldaZa.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.modelprepaid.TypeConverterPrepaidCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each instance holds one set of compiled statements that are reused across calls. Every write
 * therefore acquires a shared statement and releases it in a finally block, so the next caller can
 * take it.
 */
public class MachineDao_Impl implements MachineDao {
    private final RoomDatabase db;
    /**
     * Turns one Machine into one INSERT OR REPLACE row; both insert and insertMachines go through
     * it.
     */
    private final EntityInsertionAdapter insertionAdapterOfMachine;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement preparedStmtOfUpdate;
    private final SharedSQLiteStatement preparedStmtOfDeleteMachineById;

    public MachineDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfMachine = new EntityInsertionAdapter<Machine>(db) {
            public String createQuery() {
                // With OR REPLACE, a row that breaks a key constraint replaces the stored row
                // instead of failing, so inserting a known machine again refreshes it. The twelve
                // placeholders map by position to the column list above.
                return "INSERT OR REPLACE INTO `machine_model`(`campaigns`,`currency`,`fullTreeOperatorsField`,`isRevalueOnly`,`isWalletAllowed`,`location`,`mMachineId`,`machineType`,`name`,`prepaidCards`,`decimalPlace`,`usageTimeStampMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds positions 1 to 12 in the column order of createQuery; swapping two binds would
            // store values under the wrong columns.
            public void bind(SupportSQLiteStatement stmt, Machine value) {
                // Campaigns are stored as converted text. A null result is bound as SQL NULL,
                // because bindString cannot take a null value.
                String _tmp = MachineTypeConverters.CampiagnToString(value.getCampaigns());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }

                if (value.getCurrency() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCurrency());
                }

                // The operators field uses the converter from the prepaid-card model package, not
                // MachineTypeConverters, and gets the same null handling.
                String _tmp_1 = TypeConverterPrepaidCard.fullTreeOperatorsFieldToString(value.getFullTreeOperatorsField());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }

                // Booleans become integers, so true binds 1 and false binds 0. The readers turn
                // any nonzero value back into true.
                int _tmp_2 = value.getIsRevalueOnly() ? 1 : 0;
                stmt.bindLong(4, (long) _tmp_2);
                int _tmp_3 = value.getIsWalletAllowed() ? 1 : 0;
                stmt.bindLong(5, (long) _tmp_3);
                if (value.getLocation() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLocation());
                }

                stmt.bindLong(7, value.getMachineId());
                stmt.bindLong(8, value.getMachineType());
                // name is bound as a number; deleteMachineById and both by-name queries match on
                // this column.
                stmt.bindLong(9, value.getName());
                String _tmp_4 = MachineTypeConverters.PrePaidListToString(value.getPrepaidCards());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }

                stmt.bindLong(11, value.getDecimalPlace());
                stmt.bindLong(12, value.getUsageTimeStampMillis());
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            public String createQuery() {
                return "DELETE FROM machine_model";
            }
        };
        this.preparedStmtOfUpdate = new SharedSQLiteStatement(db) {
            public String createQuery() {
                return "UPDATE machine_model SET usageTimeStampMillis=? WHERE mMachineId = ?";
            }
        };
        this.preparedStmtOfDeleteMachineById = new SharedSQLiteStatement(db) {
            public String createQuery() {
                return "DELETE FROM machine_model WHERE name= ?";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so if any row fails, the rows already written in
     * this call are rolled back with it. An empty list commits nothing.
     */
    public void insertMachines(List<Machine> machines) {
        this.db.beginTransaction();

        try {
            this.insertionAdapterOfMachine.insert((Iterable) machines);
            // Marking success before endTransaction is what makes it commit. If insert throws,
            // this line is skipped and endTransaction rolls back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    /**
     * Inserts a single row with the same replace-on-conflict rule as insertMachines.
     */
    public void insert(Machine machine) {
        this.db.beginTransaction();

        try {
            this.insertionAdapterOfMachine.insert(machine);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    /**
     * Removes every row of machine_model. Once the tracker reports the change, LiveData from
     * getAll recomputes to an empty list.
     */
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction, so it is returned even when the delete throws.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    /**
     * Sets usageTimeStampMillis on rows whose mMachineId equals id. If no row matches, nothing
     * changes and no error is raised.
     */
    public void update(long timeStamp, long id) {
        SupportSQLiteStatement _stmt = this.preparedStmtOfUpdate.acquire();
        this.db.beginTransaction();

        try {
            // Placeholder 1 is the new timestamp and 2 is the id, following the SET-then-WHERE
            // order of the query. For example, update(t, 42) binds t first and 42 second.
            _stmt.bindLong(1, timeStamp);
            _stmt.bindLong(2, id);
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdate.release(_stmt);
        }

    }

    /**
     * Matches on the name column, not mMachineId: deleteMachineById(7) removes every row whose
     * name is 7, which can be more than one row.
     */
    public void deleteMachineById(long name) {
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteMachineById.acquire();
        this.db.beginTransaction();

        try {
            _stmt.bindLong(1, name);
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteMachineById.release(_stmt);
        }

    }

    /**
     * Returns LiveData that rebuilds the whole list each time machine_model changes. The query is
     * acquired once here and reused for every recompute.
     */
    public LiveData<List<Machine>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM machine_model", 0);
        return (new ComputableLiveData<List<Machine>>() {
            // Created on the first compute and kept afterwards, so later computes do not register
            // the observer again.
            private InvalidationTracker.Observer _observer;

            protected List<Machine> compute() {
                if (this._observer == null) {
                    // Watches machine_model only. Any write to that table through this database,
                    // including this DAO's own, calls invalidate, which makes the LiveData run
                    // compute again while it has active observers.
                    this._observer = new InvalidationTracker.Observer("machine_model", new String[0]) {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // With a weak registration, the tracker can drop the observer once this
                    // LiveData is garbage collected, instead of keeping it alive.
                    MachineDao_Impl.this.db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                // Runs on the LiveData's compute thread rather than the caller's, so getAll itself
                // returns without touching the database.
                Cursor _cursor = MachineDao_Impl.this.db.query(_statement);

                try {
                    // Column positions are looked up by name once per query, not once per row. A
                    // missing column throws IllegalArgumentException.
                    int _cursorIndexOfCampaigns = _cursor.getColumnIndexOrThrow("campaigns");
                    int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
                    int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
                    int _cursorIndexOfIsRevalueOnly = _cursor.getColumnIndexOrThrow("isRevalueOnly");
                    int _cursorIndexOfIsWalletAllowed = _cursor.getColumnIndexOrThrow("isWalletAllowed");
                    int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
                    int _cursorIndexOfMMachineId = _cursor.getColumnIndexOrThrow("mMachineId");
                    int _cursorIndexOfMachineType = _cursor.getColumnIndexOrThrow("machineType");
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfPrepaidCards = _cursor.getColumnIndexOrThrow("prepaidCards");
                    int _cursorIndexOfDecimalPlace = _cursor.getColumnIndexOrThrow("decimalPlace");
                    int _cursorIndexOfUsageTimeStampMillis = _cursor.getColumnIndexOrThrow("usageTimeStampMillis");
                    // Presized to the row count. An empty table yields an empty list, not null.
                    List _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        Machine _item = new Machine();
                        // When stored JSON cannot be parsed, the converter returns null, so
                        // campaigns and prepaidCards may be null on a loaded Machine.
                        _item.setCampaigns(MachineTypeConverters.stringToCampaign(_cursor.getString(_cursorIndexOfCampaigns)));
                        _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        _item.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_cursor.getString(_cursorIndexOfFullTreeOperatorsField)));
                        // A stored 0 gives false; 1, or any other nonzero value, gives true.
                        boolean _tmp_2 = _cursor.getInt(_cursorIndexOfIsRevalueOnly) != 0;
                        _item.setIsRevalueOnly(_tmp_2);
                        boolean _tmp_3 = _cursor.getInt(_cursorIndexOfIsWalletAllowed) != 0;
                        _item.setIsWalletAllowed(_tmp_3);
                        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                        _item.setMachineId(_cursor.getLong(_cursorIndexOfMMachineId));
                        _item.setMachineType(_cursor.getLong(_cursorIndexOfMachineType));
                        _item.setName(_cursor.getLong(_cursorIndexOfName));
                        _item.setPrepaidCards(MachineTypeConverters.stringToPrePaidList(_cursor.getString(_cursorIndexOfPrepaidCards)));
                        _item.setDecimalPlace(_cursor.getInt(_cursorIndexOfDecimalPlace));
                        _item.setUsageTimeStampMillis(_cursor.getLong(_cursorIndexOfUsageTimeStampMillis));
                        _result.add(_item);
                    }

                    List machines = _result;
                    return machines;
                } finally {
                    // The cursor is closed even when mapping throws. The statement is not released
                    // here, because the next compute reuses it.
                    _cursor.close();
                }
            }

            // Returns the shared query to Room's pool only when this LiveData is garbage
            // collected, since every recompute until then needs it.
            protected void finalize() {
                _statement.release();
            }
        }).getLiveData();
    }

    /**
     * Uses the same recompute-on-invalidation scheme as getAll, but selects rows whose name column
     * equals the argument. It emits null when no such row exists.
     */
    public LiveData<Machine> getMachineById(long name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM machine_model WHERE name= ?", 1);
        // Bound once here and reused by every recompute, so this LiveData always tracks the same
        // name.
        _statement.bindLong(1, name);
        return (new ComputableLiveData<Machine>() {
            private InvalidationTracker.Observer _observer;

            protected Machine compute() {
                if (this._observer == null) {
                    // Any change to machine_model, even to other rows, re-runs this query and
                    // emits again.
                    this._observer = new InvalidationTracker.Observer("machine_model", new String[0]) {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    MachineDao_Impl.this.db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                Cursor _cursor = MachineDao_Impl.this.db.query(_statement);

                try {
                    int _cursorIndexOfCampaigns = _cursor.getColumnIndexOrThrow("campaigns");
                    int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
                    int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
                    int _cursorIndexOfIsRevalueOnly = _cursor.getColumnIndexOrThrow("isRevalueOnly");
                    int _cursorIndexOfIsWalletAllowed = _cursor.getColumnIndexOrThrow("isWalletAllowed");
                    int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
                    int _cursorIndexOfMMachineId = _cursor.getColumnIndexOrThrow("mMachineId");
                    int _cursorIndexOfMachineType = _cursor.getColumnIndexOrThrow("machineType");
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfPrepaidCards = _cursor.getColumnIndexOrThrow("prepaidCards");
                    int _cursorIndexOfDecimalPlace = _cursor.getColumnIndexOrThrow("decimalPlace");
                    int _cursorIndexOfUsageTimeStampMillis = _cursor.getColumnIndexOrThrow("usageTimeStampMillis");
                    Machine _result;
                    // Only the first matching row is read: if several rows share the name, the
                    // rest are ignored, and with no match the result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new Machine();
                        _result.setCampaigns(MachineTypeConverters.stringToCampaign(_cursor.getString(_cursorIndexOfCampaigns)));
                        _result.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        _result.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_cursor.getString(_cursorIndexOfFullTreeOperatorsField)));
                        boolean _tmp_2 = _cursor.getInt(_cursorIndexOfIsRevalueOnly) != 0;
                        _result.setIsRevalueOnly(_tmp_2);
                        boolean _tmp_3 = _cursor.getInt(_cursorIndexOfIsWalletAllowed) != 0;
                        _result.setIsWalletAllowed(_tmp_3);
                        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
                        _result.setMachineId(_cursor.getLong(_cursorIndexOfMMachineId));
                        _result.setMachineType(_cursor.getLong(_cursorIndexOfMachineType));
                        _result.setName(_cursor.getLong(_cursorIndexOfName));
                        _result.setPrepaidCards(MachineTypeConverters.stringToPrePaidList(_cursor.getString(_cursorIndexOfPrepaidCards)));
                        _result.setDecimalPlace(_cursor.getInt(_cursorIndexOfDecimalPlace));
                        _result.setUsageTimeStampMillis(_cursor.getLong(_cursorIndexOfUsageTimeStampMillis));
                    } else {
                        _result = null;
                    }

                    Machine machine = _result;
                    return machine;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        }).getLiveData();
    }

    /**
     * Blocking version of getAll: it queries on the calling thread and returns a plain list, which
     * is empty when the table is.
     */
    public List<Machine> getAllSync() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM machine_model", 0);
        Cursor _cursor = this.db.query(_statement);

        List machines;
        try {
            int _cursorIndexOfCampaigns = _cursor.getColumnIndexOrThrow("campaigns");
            int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
            int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
            int _cursorIndexOfIsRevalueOnly = _cursor.getColumnIndexOrThrow("isRevalueOnly");
            int _cursorIndexOfIsWalletAllowed = _cursor.getColumnIndexOrThrow("isWalletAllowed");
            int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            int _cursorIndexOfMMachineId = _cursor.getColumnIndexOrThrow("mMachineId");
            int _cursorIndexOfMachineType = _cursor.getColumnIndexOrThrow("machineType");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfPrepaidCards = _cursor.getColumnIndexOrThrow("prepaidCards");
            int _cursorIndexOfDecimalPlace = _cursor.getColumnIndexOrThrow("decimalPlace");
            int _cursorIndexOfUsageTimeStampMillis = _cursor.getColumnIndexOrThrow("usageTimeStampMillis");
            List _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Machine _item = new Machine();
                _item.setCampaigns(MachineTypeConverters.stringToCampaign(_cursor.getString(_cursorIndexOfCampaigns)));
                _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                _item.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_cursor.getString(_cursorIndexOfFullTreeOperatorsField)));
                boolean _tmp = _cursor.getInt(_cursorIndexOfIsRevalueOnly) != 0;
                _item.setIsRevalueOnly(_tmp);
                boolean _tmp_1 = _cursor.getInt(_cursorIndexOfIsWalletAllowed) != 0;
                _item.setIsWalletAllowed(_tmp_1);
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _item.setMachineId(_cursor.getLong(_cursorIndexOfMMachineId));
                _item.setMachineType(_cursor.getLong(_cursorIndexOfMachineType));
                _item.setName(_cursor.getLong(_cursorIndexOfName));
                _item.setPrepaidCards(MachineTypeConverters.stringToPrePaidList(_cursor.getString(_cursorIndexOfPrepaidCards)));
                _item.setDecimalPlace(_cursor.getInt(_cursorIndexOfDecimalPlace));
                _item.setUsageTimeStampMillis(_cursor.getLong(_cursorIndexOfUsageTimeStampMillis));
                _result.add(_item);
            }

            machines = _result;
        } finally {
            _cursor.close();
            // Unlike in the LiveData readers, this statement is used only once, so it goes back to
            // the pool right after the cursor closes.
            _statement.release();
        }

        return machines;
    }

    /**
     * Blocking counterpart of getMachineById: it returns the first row whose name column equals
     * the argument, or null when none matches.
     */
    public Machine getMachineByIdSync(long name) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM machine_model WHERE name= ?", 1);
        _statement.bindLong(1, name);
        Cursor _cursor = this.db.query(_statement);

        Machine machine;
        try {
            int _cursorIndexOfCampaigns = _cursor.getColumnIndexOrThrow("campaigns");
            int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
            int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
            int _cursorIndexOfIsRevalueOnly = _cursor.getColumnIndexOrThrow("isRevalueOnly");
            int _cursorIndexOfIsWalletAllowed = _cursor.getColumnIndexOrThrow("isWalletAllowed");
            int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            int _cursorIndexOfMMachineId = _cursor.getColumnIndexOrThrow("mMachineId");
            int _cursorIndexOfMachineType = _cursor.getColumnIndexOrThrow("machineType");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfPrepaidCards = _cursor.getColumnIndexOrThrow("prepaidCards");
            int _cursorIndexOfDecimalPlace = _cursor.getColumnIndexOrThrow("decimalPlace");
            int _cursorIndexOfUsageTimeStampMillis = _cursor.getColumnIndexOrThrow("usageTimeStampMillis");
            Machine _result;
            // moveToFirst is false for an empty result, which leads to the null branch.
            if (_cursor.moveToFirst()) {
                _result = new Machine();
                _result.setCampaigns(MachineTypeConverters.stringToCampaign(_cursor.getString(_cursorIndexOfCampaigns)));
                _result.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                _result.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_cursor.getString(_cursorIndexOfFullTreeOperatorsField)));
                boolean _tmp = _cursor.getInt(_cursorIndexOfIsRevalueOnly) != 0;
                _result.setIsRevalueOnly(_tmp);
                boolean _tmp_1 = _cursor.getInt(_cursorIndexOfIsWalletAllowed) != 0;
                _result.setIsWalletAllowed(_tmp_1);
                _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _result.setMachineId(_cursor.getLong(_cursorIndexOfMMachineId));
                _result.setMachineType(_cursor.getLong(_cursorIndexOfMachineType));
                _result.setName(_cursor.getLong(_cursorIndexOfName));
                _result.setPrepaidCards(MachineTypeConverters.stringToPrePaidList(_cursor.getString(_cursorIndexOfPrepaidCards)));
                _result.setDecimalPlace(_cursor.getInt(_cursorIndexOfDecimalPlace));
                _result.setUsageTimeStampMillis(_cursor.getLong(_cursorIndexOfUsageTimeStampMillis));
            } else {
                _result = null;
            }

            machine = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return machine;
    }
}
