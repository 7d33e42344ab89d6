/*
 * Stores and reads `Skin` rows in the `skin_model` table through a Room database. Both insert
 * methods share one prepared INSERT OR REPLACE adapter, and both wrap it in a transaction.
 * `deleteAll` borrows a shared DELETE statement and returns it afterwards. `getAll` and `loadSkin`
 * return LiveData whose query reruns each time the invalidation tracker reports a change to
 * `skin_model`, so writes made through this class reach observers. The 24 columns are written by
 * position in `bind` and read by name from the cursor, so both mappings must be changed together.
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

import com.weldaZa.skins.Skin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements `SkinDao` by holding the database plus two reusable statement helpers, both built
 * once in the constructor and shared by every call on this instance.
 */
@SuppressWarnings("unchecked")
public class SkinDao_Impl implements SkinDao {
  /**
   * All writes open and close their transactions on this database, and both LiveData readers
   * register their observers with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds one `Skin` per row; `insertSkins` and
   * `insertSkin` both go through it.
   */
  private final EntityInsertionAdapter<Skin> __insertionAdapterOfSkin;

  /**
   * Pooled DELETE statement; each `acquire` must be paired with a `release`, as `deleteAll` does
   * in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both statement helpers against the given database; no SQL runs until a DAO method is
   * called.
   */
  public SkinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkin = new EntityInsertionAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
        // instead of failing. The 24 placeholders are filled by `bind` at positions 1 to 24, in
        // the same order as the column list here.
        return "INSERT OR REPLACE INTO `skin_model`(`id`,`skin_name`,`header_bg_url`,`header_bg_local_path`,`setting_color_hex`,`wallet_color_hex`,`logo_url`,`logo_local_path`,`wheel_bg_local_path`,`wheel_bg_url`,`wheel_active_bg_url`,`wheel_active_bg_local_path`,`wheel_icon_color_hex`,`wheel_color`,`machine_bg_local_path`,`machine_bg_url`,`machine_active_bg_local_path`,`machine_active_bg_url`,`machine_txt_color`,`amount_bg_local_path`,`amount_bg_url`,`amount_local_bg_local_path`,`amount_local_bg_url`,`amount_txt_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes every `Skin` field to its 1-based placeholder, checking each for null first so a
      // missing value is stored as SQL NULL rather than passed to `bindString`.
      @Override
      public void bind(SupportSQLiteStatement stmt, Skin value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.skinName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.skinName);
        }
        if (value.headerBgUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headerBgUrl);
        }
        if (value.headerBgLocalPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headerBgLocalPath);
        }
        // Field and column names differ here: `settingsColorHex` goes to position 5, which is
        // `setting_color_hex`; the cursor reads it back by that same column name.
        if (value.settingsColorHex == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.settingsColorHex);
        }
        if (value.walletColorHex == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.walletColorHex);
        }
        if (value.logoUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.logoUrl);
        }
        if (value.logoLocalPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.logoLocalPath);
        }
        if (value.wheelBgLocalPath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.wheelBgLocalPath);
        }
        if (value.wheelBgUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.wheelBgUrl);
        }
        if (value.wheelActiveBgUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.wheelActiveBgUrl);
        }
        if (value.wheelActiveBgLocalPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.wheelActiveBgLocalPath);
        }
        if (value.wheelIconColorHex == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.wheelIconColorHex);
        }
        // `wheelColorHex` binds to position 14, the `wheel_color` column.
        if (value.wheelColorHex == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.wheelColorHex);
        }
        if (value.machineBgLocalPath == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.machineBgLocalPath);
        }
        if (value.machineBgUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.machineBgUrl);
        }
        if (value.machineActiveBgLocalPath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.machineActiveBgLocalPath);
        }
        if (value.machineActiveBgUrl == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.machineActiveBgUrl);
        }
        if (value.machineTextColorHex == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.machineTextColorHex);
        }
        if (value.amountBgLocalPath == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.amountBgLocalPath);
        }
        if (value.amountBgUrl == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.amountBgUrl);
        }
        // `amountActiveBgLocalPath` and `amountActiveBgUrl` bind to positions 22 and 23, the
        // `amount_local_bg_local_path` and `amount_local_bg_url` columns.
        if (value.amountActiveBgLocalPath == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.amountActiveBgLocalPath);
        }
        if (value.amountActiveBgUrl == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.amountActiveBgUrl);
        }
        if (value.amountTextColorHex == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.amountTextColorHex);
        }
      }
    };
    // Removes every row with no WHERE clause; the text is constant, so the compiled statement can
    // be pooled and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM skin_model";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per skin, in input order. Because the loop runs inside one transaction, an
   * exception on any row skips `setTransactionSuccessful`, and `endTransaction` rolls back the
   * rows already written.
   */
  @Override
  public List<Long> insertSkins(List<Skin> skins) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSkin.insertAndReturnIdsList(skins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as `insertSkins`, for a single row and without returning its id.
   */
  @Override
  public void insertSkin(Skin skin) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkin.insert(skin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // `endTransaction`, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query object is acquired once per call and shared by every recompute of the returned
   * LiveData; it is released only in `finalize`, when the holder is collected.
   */
  @Override
  public LiveData<List<Skin>> getAll() {
    final String _sql = "SELECT * FROM skin_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Skin>>() {
      // Created lazily on the first compute. `addWeakObserver` keeps only a weak reference, so
      // this field is what keeps the observer alive as long as the LiveData holder.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Skin> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("skin_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change the tracker reports for `skin_model`, such as an insert or `deleteAll`
              // through this class, marks the data stale and reruns `compute`, which pushes a
              // fresh list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the same bound query again and reads a new cursor; nothing is cached
        // between runs.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by column name once per query, not by position.
          // `getColumnIndexOrThrow` throws if a name is missing, so a column renamed in the schema
          // fails here instead of reading the wrong value.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSkinName = _cursor.getColumnIndexOrThrow("skin_name");
          final int _cursorIndexOfHeaderBgUrl = _cursor.getColumnIndexOrThrow("header_bg_url");
          final int _cursorIndexOfHeaderBgLocalPath = _cursor.getColumnIndexOrThrow("header_bg_local_path");
          final int _cursorIndexOfSettingsColorHex = _cursor.getColumnIndexOrThrow("setting_color_hex");
          final int _cursorIndexOfWalletColorHex = _cursor.getColumnIndexOrThrow("wallet_color_hex");
          final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logo_url");
          final int _cursorIndexOfLogoLocalPath = _cursor.getColumnIndexOrThrow("logo_local_path");
          final int _cursorIndexOfWheelBgLocalPath = _cursor.getColumnIndexOrThrow("wheel_bg_local_path");
          final int _cursorIndexOfWheelBgUrl = _cursor.getColumnIndexOrThrow("wheel_bg_url");
          final int _cursorIndexOfWheelActiveBgUrl = _cursor.getColumnIndexOrThrow("wheel_active_bg_url");
          final int _cursorIndexOfWheelActiveBgLocalPath = _cursor.getColumnIndexOrThrow("wheel_active_bg_local_path");
          final int _cursorIndexOfWheelIconColorHex = _cursor.getColumnIndexOrThrow("wheel_icon_color_hex");
          final int _cursorIndexOfWheelColorHex = _cursor.getColumnIndexOrThrow("wheel_color");
          final int _cursorIndexOfMachineBgLocalPath = _cursor.getColumnIndexOrThrow("machine_bg_local_path");
          final int _cursorIndexOfMachineBgUrl = _cursor.getColumnIndexOrThrow("machine_bg_url");
          final int _cursorIndexOfMachineActiveBgLocalPath = _cursor.getColumnIndexOrThrow("machine_active_bg_local_path");
          final int _cursorIndexOfMachineActiveBgUrl = _cursor.getColumnIndexOrThrow("machine_active_bg_url");
          final int _cursorIndexOfMachineTextColorHex = _cursor.getColumnIndexOrThrow("machine_txt_color");
          final int _cursorIndexOfAmountBgLocalPath = _cursor.getColumnIndexOrThrow("amount_bg_local_path");
          final int _cursorIndexOfAmountBgUrl = _cursor.getColumnIndexOrThrow("amount_bg_url");
          final int _cursorIndexOfAmountActiveBgLocalPath = _cursor.getColumnIndexOrThrow("amount_local_bg_local_path");
          final int _cursorIndexOfAmountActiveBgUrl = _cursor.getColumnIndexOrThrow("amount_local_bg_url");
          final int _cursorIndexOfAmountTextColorHex = _cursor.getColumnIndexOrThrow("amount_txt_color");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            _item = new Skin();
            // A NULL column comes back as a null string, the reverse of the null checks in `bind`.
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.skinName = _cursor.getString(_cursorIndexOfSkinName);
            _item.headerBgUrl = _cursor.getString(_cursorIndexOfHeaderBgUrl);
            _item.headerBgLocalPath = _cursor.getString(_cursorIndexOfHeaderBgLocalPath);
            _item.settingsColorHex = _cursor.getString(_cursorIndexOfSettingsColorHex);
            _item.walletColorHex = _cursor.getString(_cursorIndexOfWalletColorHex);
            _item.logoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            _item.logoLocalPath = _cursor.getString(_cursorIndexOfLogoLocalPath);
            _item.wheelBgLocalPath = _cursor.getString(_cursorIndexOfWheelBgLocalPath);
            _item.wheelBgUrl = _cursor.getString(_cursorIndexOfWheelBgUrl);
            _item.wheelActiveBgUrl = _cursor.getString(_cursorIndexOfWheelActiveBgUrl);
            _item.wheelActiveBgLocalPath = _cursor.getString(_cursorIndexOfWheelActiveBgLocalPath);
            _item.wheelIconColorHex = _cursor.getString(_cursorIndexOfWheelIconColorHex);
            _item.wheelColorHex = _cursor.getString(_cursorIndexOfWheelColorHex);
            _item.machineBgLocalPath = _cursor.getString(_cursorIndexOfMachineBgLocalPath);
            _item.machineBgUrl = _cursor.getString(_cursorIndexOfMachineBgUrl);
            _item.machineActiveBgLocalPath = _cursor.getString(_cursorIndexOfMachineActiveBgLocalPath);
            _item.machineActiveBgUrl = _cursor.getString(_cursorIndexOfMachineActiveBgUrl);
            _item.machineTextColorHex = _cursor.getString(_cursorIndexOfMachineTextColorHex);
            _item.amountBgLocalPath = _cursor.getString(_cursorIndexOfAmountBgLocalPath);
            _item.amountBgUrl = _cursor.getString(_cursorIndexOfAmountBgUrl);
            _item.amountActiveBgLocalPath = _cursor.getString(_cursorIndexOfAmountActiveBgLocalPath);
            _item.amountActiveBgUrl = _cursor.getString(_cursorIndexOfAmountActiveBgUrl);
            _item.amountTextColorHex = _cursor.getString(_cursorIndexOfAmountTextColorHex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      // Returns the shared query object to its pool; until this runs, every recompute reuses the
      // same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Binds `id` once, when the call is made, so later recomputes of this LiveData always query for
   * that same id.
   */
  @Override
  public LiveData<Skin> loadSkin(String id) {
    final String _sql = "SELECT * FROM skin_model WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, `id = NULL` is never true, so no row matches and the
    // LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Skin>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Skin compute() {
        if (_observer == null) {
          // Same lazy weak-observer setup as in `getAll`. Any change to `skin_model` reruns the
          // lookup, even when the change touches a different id.
          _observer = new InvalidationTracker.Observer("skin_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSkinName = _cursor.getColumnIndexOrThrow("skin_name");
          final int _cursorIndexOfHeaderBgUrl = _cursor.getColumnIndexOrThrow("header_bg_url");
          final int _cursorIndexOfHeaderBgLocalPath = _cursor.getColumnIndexOrThrow("header_bg_local_path");
          final int _cursorIndexOfSettingsColorHex = _cursor.getColumnIndexOrThrow("setting_color_hex");
          final int _cursorIndexOfWalletColorHex = _cursor.getColumnIndexOrThrow("wallet_color_hex");
          final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logo_url");
          final int _cursorIndexOfLogoLocalPath = _cursor.getColumnIndexOrThrow("logo_local_path");
          final int _cursorIndexOfWheelBgLocalPath = _cursor.getColumnIndexOrThrow("wheel_bg_local_path");
          final int _cursorIndexOfWheelBgUrl = _cursor.getColumnIndexOrThrow("wheel_bg_url");
          final int _cursorIndexOfWheelActiveBgUrl = _cursor.getColumnIndexOrThrow("wheel_active_bg_url");
          final int _cursorIndexOfWheelActiveBgLocalPath = _cursor.getColumnIndexOrThrow("wheel_active_bg_local_path");
          final int _cursorIndexOfWheelIconColorHex = _cursor.getColumnIndexOrThrow("wheel_icon_color_hex");
          final int _cursorIndexOfWheelColorHex = _cursor.getColumnIndexOrThrow("wheel_color");
          final int _cursorIndexOfMachineBgLocalPath = _cursor.getColumnIndexOrThrow("machine_bg_local_path");
          final int _cursorIndexOfMachineBgUrl = _cursor.getColumnIndexOrThrow("machine_bg_url");
          final int _cursorIndexOfMachineActiveBgLocalPath = _cursor.getColumnIndexOrThrow("machine_active_bg_local_path");
          final int _cursorIndexOfMachineActiveBgUrl = _cursor.getColumnIndexOrThrow("machine_active_bg_url");
          final int _cursorIndexOfMachineTextColorHex = _cursor.getColumnIndexOrThrow("machine_txt_color");
          final int _cursorIndexOfAmountBgLocalPath = _cursor.getColumnIndexOrThrow("amount_bg_local_path");
          final int _cursorIndexOfAmountBgUrl = _cursor.getColumnIndexOrThrow("amount_bg_url");
          final int _cursorIndexOfAmountActiveBgLocalPath = _cursor.getColumnIndexOrThrow("amount_local_bg_local_path");
          final int _cursorIndexOfAmountActiveBgUrl = _cursor.getColumnIndexOrThrow("amount_local_bg_url");
          final int _cursorIndexOfAmountTextColorHex = _cursor.getColumnIndexOrThrow("amount_txt_color");
          final Skin _result;
          // Only the first row is read; any other rows returned are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Skin();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.skinName = _cursor.getString(_cursorIndexOfSkinName);
            _result.headerBgUrl = _cursor.getString(_cursorIndexOfHeaderBgUrl);
            _result.headerBgLocalPath = _cursor.getString(_cursorIndexOfHeaderBgLocalPath);
            _result.settingsColorHex = _cursor.getString(_cursorIndexOfSettingsColorHex);
            _result.walletColorHex = _cursor.getString(_cursorIndexOfWalletColorHex);
            _result.logoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            _result.logoLocalPath = _cursor.getString(_cursorIndexOfLogoLocalPath);
            _result.wheelBgLocalPath = _cursor.getString(_cursorIndexOfWheelBgLocalPath);
            _result.wheelBgUrl = _cursor.getString(_cursorIndexOfWheelBgUrl);
            _result.wheelActiveBgUrl = _cursor.getString(_cursorIndexOfWheelActiveBgUrl);
            _result.wheelActiveBgLocalPath = _cursor.getString(_cursorIndexOfWheelActiveBgLocalPath);
            _result.wheelIconColorHex = _cursor.getString(_cursorIndexOfWheelIconColorHex);
            _result.wheelColorHex = _cursor.getString(_cursorIndexOfWheelColorHex);
            _result.machineBgLocalPath = _cursor.getString(_cursorIndexOfMachineBgLocalPath);
            _result.machineBgUrl = _cursor.getString(_cursorIndexOfMachineBgUrl);
            _result.machineActiveBgLocalPath = _cursor.getString(_cursorIndexOfMachineActiveBgLocalPath);
            _result.machineActiveBgUrl = _cursor.getString(_cursorIndexOfMachineActiveBgUrl);
            _result.machineTextColorHex = _cursor.getString(_cursorIndexOfMachineTextColorHex);
            _result.amountBgLocalPath = _cursor.getString(_cursorIndexOfAmountBgLocalPath);
            _result.amountBgUrl = _cursor.getString(_cursorIndexOfAmountBgUrl);
            _result.amountActiveBgLocalPath = _cursor.getString(_cursorIndexOfAmountActiveBgLocalPath);
            _result.amountActiveBgUrl = _cursor.getString(_cursorIndexOfAmountActiveBgUrl);
            _result.amountTextColorHex = _cursor.getString(_cursorIndexOfAmountTextColorHex);
          } else {
            // No matching row produces a null value for observers rather than an exception, so
            // callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally whether a skin was found or not.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
