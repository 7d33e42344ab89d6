/*
 * Carries out ActivityLogDao on a RoomDatabase, mapping each ActivityLogResult to a 19-column row
 * of activity_log_model and back. The constructor builds an insertion adapter and a shared DELETE
 * statement once. insertActivityLog and deleteAll run them inside a transaction that commits only
 * when nothing throws. getAll returns LiveData whose value is rebuilt from the whole table each
 * time Room reports a change to activity_log_model, such as one caused by the insert or delete
 * here.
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

import com.weldaZa.activitylog.model.ActivityLogResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ActivityLogDao_Impl implements ActivityLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfActivityLogResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivityLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityLogResult = new EntityInsertionAdapter<ActivityLogResult>(__db) {
      @Override
      public String createQuery() {
        // The nineteen placeholders are filled by position in bind, so a new column must go in the
        // same place in this list, in bind, and in the cursor mapping of getAll.
        return "INSERT OR REPLACE INTO `activity_log_model`(`mOrderId`,`created`,`amount`,`orderStatus`,`orderStatusName`,`paymentSource`,`paymentSourceName`,`orderType`,`orderTypeName`,`machineType`,`prepaidCardID`,`tokenLocatorID`,`label`,`startingBalance`,`endingBalance`,`issuer`,`issuerName`,`externalCampaignID`,`currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLogResult value) {
        // Numeric fields are bound with bindLong directly, while each text field is checked first
        // and stored as SQL NULL when absent, since bindString does not accept null.
        stmt.bindLong(1, value.getOrderId());
        if (value.getCreated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated());
        }
        stmt.bindLong(3, value.getAmount());
        stmt.bindLong(4, value.getOrderStatus());
        if (value.getOrderStatusName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderStatusName());
        }
        stmt.bindLong(6, value.getPaymentSource());
        if (value.getPaymentSourceName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentSourceName());
        }
        stmt.bindLong(8, value.getOrderType());
        if (value.getOrderTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderTypeName());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMachineType());
        }
        if (value.getPrepaidCardID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrepaidCardID());
        }
        stmt.bindLong(12, value.getTokenLocatorID());
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
        stmt.bindLong(14, value.getStartingBalance());
        stmt.bindLong(15, value.getEndingBalance());
        stmt.bindLong(16, value.getIssuer());
        if (value.getIssuerName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIssuerName());
        }
        if (value.getExternalCampaignID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExternalCampaignID());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrency());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM activity_log_model";
        return _query;
      }
    };
  }

  @Override
  public void insertActivityLog(List<ActivityLogResult> activityLogResults) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: if binding or writing any entry throws, none
      // of the list is committed, and an empty list writes nothing.
      __insertionAdapterOfActivityLogResult.insert(activityLogResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The DELETE statement is acquired before the transaction and released after it ends, in
    // finally, so it is returned even when the delete throws.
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
  public LiveData<List<ActivityLogResult>> getAll() {
    final String _sql = "SELECT * FROM activity_log_model";
    // The query is acquired once and shared by all recomputes, which is why it is released in
    // finalize rather than after each compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ActivityLogResult>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ActivityLogResult> compute() {
        // Registered on the first compute and held weakly by the invalidation tracker; a change to
        // activity_log_model calls invalidate, which schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("activity_log_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved once per compute, before the loop, and getColumnIndexOrThrow
          // throws when a column is missing; the column mOrderId is read into setOrderId.
          final int _cursorIndexOfMOrderId = _cursor.getColumnIndexOrThrow("mOrderId");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfOrderStatus = _cursor.getColumnIndexOrThrow("orderStatus");
          final int _cursorIndexOfOrderStatusName = _cursor.getColumnIndexOrThrow("orderStatusName");
          final int _cursorIndexOfPaymentSource = _cursor.getColumnIndexOrThrow("paymentSource");
          final int _cursorIndexOfPaymentSourceName = _cursor.getColumnIndexOrThrow("paymentSourceName");
          final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
          final int _cursorIndexOfOrderTypeName = _cursor.getColumnIndexOrThrow("orderTypeName");
          final int _cursorIndexOfMachineType = _cursor.getColumnIndexOrThrow("machineType");
          final int _cursorIndexOfPrepaidCardID = _cursor.getColumnIndexOrThrow("prepaidCardID");
          final int _cursorIndexOfTokenLocatorID = _cursor.getColumnIndexOrThrow("tokenLocatorID");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfStartingBalance = _cursor.getColumnIndexOrThrow("startingBalance");
          final int _cursorIndexOfEndingBalance = _cursor.getColumnIndexOrThrow("endingBalance");
          final int _cursorIndexOfIssuer = _cursor.getColumnIndexOrThrow("issuer");
          final int _cursorIndexOfIssuerName = _cursor.getColumnIndexOrThrow("issuerName");
          final int _cursorIndexOfExternalCampaignID = _cursor.getColumnIndexOrThrow("externalCampaignID");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          // The list is sized to the row count and filled in cursor order, so three rows give
          // three items, and an empty table gives an empty list, never null.
          final List<ActivityLogResult> _result = new ArrayList<ActivityLogResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityLogResult _item;
            _item = new ActivityLogResult();
            // Each column is read the way bind stored it, with getLong for numbers and getString
            // for text, where a NULL text column comes back as null.
            _item.setOrderId(_cursor.getLong(_cursorIndexOfMOrderId));
            _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
            _item.setAmount(_cursor.getLong(_cursorIndexOfAmount));
            _item.setOrderStatus(_cursor.getLong(_cursorIndexOfOrderStatus));
            _item.setOrderStatusName(_cursor.getString(_cursorIndexOfOrderStatusName));
            _item.setPaymentSource(_cursor.getLong(_cursorIndexOfPaymentSource));
            _item.setPaymentSourceName(_cursor.getString(_cursorIndexOfPaymentSourceName));
            _item.setOrderType(_cursor.getLong(_cursorIndexOfOrderType));
            _item.setOrderTypeName(_cursor.getString(_cursorIndexOfOrderTypeName));
            _item.setMachineType(_cursor.getString(_cursorIndexOfMachineType));
            _item.setPrepaidCardID(_cursor.getString(_cursorIndexOfPrepaidCardID));
            _item.setTokenLocatorID(_cursor.getLong(_cursorIndexOfTokenLocatorID));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            _item.setStartingBalance(_cursor.getLong(_cursorIndexOfStartingBalance));
            _item.setEndingBalance(_cursor.getLong(_cursorIndexOfEndingBalance));
            _item.setIssuer(_cursor.getLong(_cursorIndexOfIssuer));
            _item.setIssuerName(_cursor.getString(_cursorIndexOfIssuerName));
            _item.setExternalCampaignID(_cursor.getString(_cursorIndexOfExternalCampaignID));
            _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
            _result.add(_item);
          }
          // Returning inside try still runs finally, so the cursor is closed before the list
          // reaches observers.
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
}
