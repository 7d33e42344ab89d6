/*
 * Implements GoodiesDao over the goodies_model table, mapping each Voucher to twelve columns.
 * Plain fields bind directly. The operator list and the LookAndFeel object pass through
 * GoodiesTypeConverters, are stored as JSON text, and are parsed back the same way on read.
 * Inserts and the bulk delete run in transactions on the shared RoomDatabase. Its invalidation
 * tracker then makes the LiveData from getAll run its query again and emit the new list. The
 * insert and delete statements are built once in the constructor and reused on every call.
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

import com.weldaZa.goodies.goodiesmodel.LookAndFeel;
import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class GoodiesDao_Impl implements GoodiesDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a voucher that clashes with a stored row on a unique or primary key
   * overwrites it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVoucher;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `goodies_model`(`punchCardId`,`campaignId`,`campaignName`,`campaignTitle`,`campaignDescription`,`punched`,`totalPunches`,`created`,`expiration`,`imagesUrl`,`fullTreeOperators`,`lookAndFeel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        // Placeholders are numbered from 1 in the order of the column list in createQuery, so
        // adding or moving a column means changing both in step.
        stmt.bindLong(1, value.getPunchCardId());
        stmt.bindLong(2, value.getCampaignId());
        // Nullable strings are bound as NULL explicitly. The ids and punch counts are bound as
        // longs.
        if (value.getCampaignName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCampaignName());
        }
        if (value.getCampaignTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCampaignTitle());
        }
        if (value.getCampaignDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampaignDescription());
        }
        stmt.bindLong(6, value.getPunched());
        stmt.bindLong(7, value.getTotalPunches());
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        if (value.getExpiration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiration());
        }
        if (value.getImagesUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImagesUrl());
        }
        final String _tmp;
        // The integer list is turned into JSON text before binding. A null result from the
        // converter is stored as NULL.
        _tmp = GoodiesTypeConverters.FullTreeOperatorsToString(value.getFullTreeOperators());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        // LookAndFeel is stored the same way, as JSON text or NULL.
        _tmp_1 = GoodiesTypeConverters.lookAndFeelToString(value.getLookAndFeel());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM goodies_model";
        return _query;
      }
    };
  }

  @Override
  public void insertGoodies(List<Voucher> voucherList) {
    // All vouchers go in one transaction. If any row throws, endTransaction rolls back without
    // setTransactionSuccessful, so no part of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucher.insert(voucherList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is borrowed here and released in finally, after the transaction ends,
    // so later calls can reuse it even if the delete fails.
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
  public LiveData<List<Voucher>> getAll() {
    final String _sql = "SELECT * FROM goodies_model";
    // This pooled query has no arguments. It is kept for the whole life of the LiveData and only
    // returned to the pool in finalize, since compute runs it again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Voucher>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Voucher> compute() {
        // Registered once, on the first compute. The tracker holds observers weakly, so this field
        // keeps the observer alive as long as the LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("goodies_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale, so ComputableLiveData runs compute again and posts the new
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by column name, so the mapping does not depend on the column
          // order of SELECT *. getColumnIndexOrThrow fails fast if a column is missing.
          final int _cursorIndexOfPunchCardId = _cursor.getColumnIndexOrThrow("punchCardId");
          final int _cursorIndexOfCampaignId = _cursor.getColumnIndexOrThrow("campaignId");
          final int _cursorIndexOfCampaignName = _cursor.getColumnIndexOrThrow("campaignName");
          final int _cursorIndexOfCampaignTitle = _cursor.getColumnIndexOrThrow("campaignTitle");
          final int _cursorIndexOfCampaignDescription = _cursor.getColumnIndexOrThrow("campaignDescription");
          final int _cursorIndexOfPunched = _cursor.getColumnIndexOrThrow("punched");
          final int _cursorIndexOfTotalPunches = _cursor.getColumnIndexOrThrow("totalPunches");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfExpiration = _cursor.getColumnIndexOrThrow("expiration");
          final int _cursorIndexOfImagesUrl = _cursor.getColumnIndexOrThrow("imagesUrl");
          final int _cursorIndexOfFullTreeOperators = _cursor.getColumnIndexOrThrow("fullTreeOperators");
          final int _cursorIndexOfLookAndFeel = _cursor.getColumnIndexOrThrow("lookAndFeel");
          final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Voucher _item;
            _item = new Voucher();
            final int _tmpPunchCardId;
            // Ids and punch counts are read back with getInt, so stored values are narrowed to
            // int.
            _tmpPunchCardId = _cursor.getInt(_cursorIndexOfPunchCardId);
            _item.setPunchCardId(_tmpPunchCardId);
            final int _tmpCampaignId;
            _tmpCampaignId = _cursor.getInt(_cursorIndexOfCampaignId);
            _item.setCampaignId(_tmpCampaignId);
            final String _tmpCampaignName;
            _tmpCampaignName = _cursor.getString(_cursorIndexOfCampaignName);
            _item.setCampaignName(_tmpCampaignName);
            final String _tmpCampaignTitle;
            _tmpCampaignTitle = _cursor.getString(_cursorIndexOfCampaignTitle);
            _item.setCampaignTitle(_tmpCampaignTitle);
            final String _tmpCampaignDescription;
            _tmpCampaignDescription = _cursor.getString(_cursorIndexOfCampaignDescription);
            _item.setCampaignDescription(_tmpCampaignDescription);
            final int _tmpPunched;
            _tmpPunched = _cursor.getInt(_cursorIndexOfPunched);
            _item.setPunched(_tmpPunched);
            final int _tmpTotalPunches;
            _tmpTotalPunches = _cursor.getInt(_cursorIndexOfTotalPunches);
            _item.setTotalPunches(_tmpTotalPunches);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            final String _tmpExpiration;
            _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
            _item.setExpiration(_tmpExpiration);
            final String _tmpImagesUrl;
            _tmpImagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            _item.setImagesUrl(_tmpImagesUrl);
            final List<Integer> _tmpFullTreeOperators;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFullTreeOperators);
            // If the stored text cannot be parsed, the converter logs it and returns null. The
            // voucher then gets a null operator list instead of failing the whole query.
            _tmpFullTreeOperators = GoodiesTypeConverters.stringToFullTreeOperators(_tmp);
            _item.setFullTreeOperators(_tmpFullTreeOperators);
            final LookAndFeel _tmpLookAndFeel;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLookAndFeel);
            // Same behaviour for LookAndFeel: unparsable text yields null for this voucher only.
            _tmpLookAndFeel = GoodiesTypeConverters.stringToLookAndFeel(_tmp_1);
            _item.setLookAndFeel(_tmpLookAndFeel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays alive for the next compute.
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
