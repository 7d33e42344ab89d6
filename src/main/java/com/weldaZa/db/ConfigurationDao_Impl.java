/*
 * Implements ConfigurationDao over the currency_model table of a Room database, which stores
 * Currency rows with a currency name, decimal digits and amount limits. The constructor builds two
 * reusable write statements: an INSERT OR REPLACE adapter and a shared DELETE. Each of them runs
 * inside a transaction on the shared RoomDatabase. getAll returns LiveData whose query runs again
 * whenever the invalidation tracker reports a change to currency_model, so writes made here
 * refresh its observers. getNumberOfDigit is a blocking lookup of one value by currency.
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

import com.weldaZa.mainmenu.model.Currency;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ConfigurationDao_Impl implements ConfigurationDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert. A row that clashes with a stored one on a unique or primary key
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCurrency;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `currency_model`(`currency`,`decimalDigits`,`maximumAmount`,`minimumAmount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        // A null name is bound as SQL NULL. The three numeric fields are always bound as longs.
        if (value.getCurrency() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrency());
        }
        stmt.bindLong(2, value.getDecimalDigits());
        stmt.bindLong(3, value.getMaximumAmount());
        stmt.bindLong(4, value.getMinimumAmount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currency_model";
        return _query;
      }
    };
  }

  @Override
  public void insertConfiguration(List<Currency> configuration) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so the table never holds half a batch. An
    // empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrency.insert(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The compiled DELETE is borrowed from the shared statement and handed back in finally, after
    // the transaction ends, so it can be reused even when the delete throws.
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

  @Override
  public LiveData<List<Currency>> getAll() {
    final String _sql = "SELECT * FROM currency_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Currency>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Currency> compute() {
        // The observer is registered lazily on the first compute, and only once. The tracker holds
        // it only weakly, so this field is what keeps it alive for as long as the LiveData object
        // exists. Each invalidation makes compute run again and post a fresh list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("currency_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfDecimalDigits = _cursor.getColumnIndexOrThrow("decimalDigits");
          final int _cursorIndexOfMaximumAmount = _cursor.getColumnIndexOrThrow("maximumAmount");
          final int _cursorIndexOfMinimumAmount = _cursor.getColumnIndexOrThrow("minimumAmount");
          // Column indexes are looked up by name once per run, so the mapping does not depend on
          // the column order of SELECT *. The list is presized to the row count; for example, 3
          // rows give capacity 3.
          final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Currency _item;
            _item = new Currency();
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(_tmpCurrency);
            final long _tmpDecimalDigits;
            _tmpDecimalDigits = _cursor.getLong(_cursorIndexOfDecimalDigits);
            _item.setDecimalDigits(_tmpDecimalDigits);
            final long _tmpMaximumAmount;
            _tmpMaximumAmount = _cursor.getLong(_cursorIndexOfMaximumAmount);
            _item.setMaximumAmount(_tmpMaximumAmount);
            final long _tmpMinimumAmount;
            _tmpMinimumAmount = _cursor.getLong(_cursorIndexOfMinimumAmount);
            _item.setMinimumAmount(_tmpMinimumAmount);
            _result.add(_item);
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
  public int getNumberOfDigit(String currency) {
    final String _sql = "SELECT decimalDigits FROM currency_model WHERE currency = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currency is bound as NULL. In SQL, NULL never equals anything, so no row matches and
    // the method returns 0.
    if (currency == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currency);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Only the first matching row is read. With no match the result is 0, the same value
      // returned for a currency stored with zero decimal digits.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
