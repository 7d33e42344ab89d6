/*
 * Carries out the account_model queries declared by AccountDao on a RoomDatabase. Writes go
 * through adapters built once in the constructor, each run between beginTransaction and
 * endTransaction, so a throw before setTransactionSuccessful rolls the change back. Account and
 * token objects are stored as text through AccountTypeConverters in both directions, while the
 * gpay column holds the public key string as is. Reads map the first row to an AccountModel, or to
 * null when the table is empty, either once or as LiveData that recomputes whenever Room reports
 * that account_model changed.
 */
package com.weldaZa.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.AccountTypeConverters;

import java.util.Set;

public class AccountDao_Impl extends AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAccountModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccountModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 4 in bind must follow the column order of this INSERT; with REPLACE, a row
    // with a clashing key is removed and the new one written.
    this.__insertionAdapterOfAccountModel = new EntityInsertionAdapter<AccountModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_model`(`id`,`account`,`gpay`,`token`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountModel value) {
        stmt.bindLong(1, value.id);
        final String _tmp;
        // A null converter result is stored as SQL NULL instead of being passed to bindString,
        // which does not accept null.
        _tmp = AccountTypeConverters.AccountToString(value.getAccount());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getGPayPublicKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGPayPublicKey());
        }
        final String _tmp_1;
        _tmp_1 = AccountTypeConverters.TokenToString(value.getToken());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfAccountModel = new EntityDeletionOrUpdateAdapter<AccountModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 sets the column and position 5 picks the row, so the
        // update overwrites the row with that id and changes nothing if no row has it.
        return "UPDATE OR ABORT `account_model` SET `id` = ?,`account` = ?,`gpay` = ?,`token` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountModel value) {
        stmt.bindLong(1, value.id);
        final String _tmp;
        _tmp = AccountTypeConverters.AccountToString(value.getAccount());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getGPayPublicKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGPayPublicKey());
        }
        final String _tmp_1;
        _tmp_1 = AccountTypeConverters.TokenToString(value.getToken());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.id);
      }
    };
    // One DELETE statement serves both deleteAccount and deleteAll; acquire hands out the compiled
    // statement, and a matching release lets it be reused.
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM account_model";
        return _query;
      }
    };
  }

  @Override
  public void insertAccount(AccountModel accountModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountModel.insert(accountModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(AccountModel accountModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountModel.handle(accountModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wrapping the superclass body makes the transactions of deleteAccount and insertAccount nest
   * inside this one; if the insert throws, setTransactionSuccessful here is skipped and the delete
   * is undone too.
   */
  @Override
  public void deleteAndInsert(AccountModel accountModel) {
    __db.beginTransaction();
    try {
      super.deleteAndInsert(accountModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCreditCard() {
    __db.beginTransaction();
    try {
      super.deleteCreditCard();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAccount() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, whether the delete succeeded or
      // threw.
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public LiveData<AccountModel> getAccount() {
    final String _sql = "SELECT * FROM account_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is acquired once and reused by every recompute, so it is released only when
    // this LiveData source is finalized.
    return new ComputableLiveData<AccountModel>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected AccountModel compute() {
        // The observer is registered on the first compute and held weakly by the tracker, so the
        // tracker does not keep this LiveData alive; any change to account_model calls invalidate
        // and causes another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("account_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, and getColumnIndexOrThrow throws if one is missing, so a
          // change to AccountModel's column names must keep these strings in step.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfGPayPublicKey = _cursor.getColumnIndexOrThrow("gpay");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final AccountModel _result;
          // Only the first row is read: with rows of id 1 and 2 present, the result is whichever
          // row SQLite returns first, and with no rows it is null.
          if(_cursor.moveToFirst()) {
            _result = new AccountModel();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAccount);
            _result.setAccount(AccountTypeConverters.stringToAccount(_tmp));
            _result.setGPayPublicKey(_cursor.getString(_cursorIndexOfGPayPublicKey));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(AccountTypeConverters.stringToToken(_tmp_1));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public AccountModel getAccountWithoutLiveData() {
    final String _sql = "SELECT * FROM account_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the calling thread with no change tracking; the statement is released in
    // finally right after the cursor closes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfGPayPublicKey = _cursor.getColumnIndexOrThrow("gpay");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final AccountModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AccountModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAccount);
        _result.setAccount(AccountTypeConverters.stringToAccount(_tmp));
        _result.setGPayPublicKey(_cursor.getString(_cursorIndexOfGPayPublicKey));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(AccountTypeConverters.stringToToken(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
