/*
 * Maps PrepaidCard objects to and from rows of the prepaid_card_model table through Room. The
 * constructor builds three reusable statements: a 12-column insert-or-replace, a delete keyed on
 * mCardId, and a whole-table delete. The write methods run these inside transactions, so each call
 * commits fully or not at all. Reads come in two forms: LiveData queries that re-run whenever the
 * invalidation tracker reports a change to the table, and a blocking list query. Currency, the
 * operator tree and revalue are converted between object and column form in matching ways on write
 * and on read.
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

import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.mainmenu.modelprepaid.TypeConverterPrepaidCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class PrepaidCardDao_Impl extends PrepaidCardDao {
  // Database that every statement, transaction and query in this class runs against; the adapters
  // below are tied to it in the constructor.
  private final RoomDatabase __db;

  // Reused for every insert; each execution binds one PrepaidCard into the 12 placeholders in
  // column order.
  private final EntityInsertionAdapter<PrepaidCard> __insertionAdapterOfPrepaidCard;

  // Matches rows by mCardId only, so a PrepaidCard passed for deletion needs just its card id set
  // and its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<PrepaidCard> __deletionAdapterOfPrepaidCard;

  // Shared whole-table delete used by both deletePrepaids and deleteAll; each acquire must be
  // paired with a release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePrepaids;

  public PrepaidCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrepaidCard = new EntityInsertionAdapter<PrepaidCard>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary-key
        // constraint overwrites it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `prepaid_card_model`(`cardNumber`,`balance`,`cardHolderName`,`mCardId`,`cardIssuerName`,`cardLimit`,`cardStatus`,`cardType`,`createdTime`,`currency`,`fullTreeOperatorsField`,`revalue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrepaidCard value) {
        // Placeholders are 1-based and must follow the column list above; nullable object fields
        // bind NULL, while values from primitive getters such as balance are always bound as
        // numbers.
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
        stmt.bindLong(2, value.getBalance());
        if (value.getCardHolderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardHolderName());
        }
        stmt.bindLong(4, value.getCardId());
        if (value.getCardIssuerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardIssuerName());
        }
        stmt.bindLong(6, value.getCardLimit());
        stmt.bindLong(7, value.getCardStatus());
        stmt.bindLong(8, value.getCardType());
        if (value.getCreatedTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedTime());
        }
        // The string produced here is what the read methods later pass to the matching
        // string-to-object converter, so both directions must stay in step.
        final String _tmp = TypeConverterPrepaidCard.currencyToString(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = TypeConverterPrepaidCard.fullTreeOperatorsFieldToString(value.getFullTreeOperatorsField());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // Nullable Boolean stored as an INTEGER: true becomes 1, false 0 and null stays NULL, so
        // the column keeps three distinct states.
        final Integer _tmp_2;
        if (value.getRevalue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRevalue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfPrepaidCard = new EntityDeletionOrUpdateAdapter<PrepaidCard>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `prepaid_card_model` WHERE `mCardId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrepaidCard value) {
        // Only the id placeholder is bound; if no row has that mCardId the delete changes nothing
        // and raises no error.
        stmt.bindLong(1, value.getCardId());
      }
    };
    this.__preparedStmtOfDeletePrepaids = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM prepaid_card_model";
        return _query;
      }
    };
  }

  @Override
  public void insertPrepaidCards(List<PrepaidCard> prepaidCards) {
    // One transaction for the whole batch means the entire list lands or none of it does; an
    // exception skips setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrepaidCard.insert(prepaidCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrepaidCard(PrepaidCard prepaidCard) {
    __db.beginTransaction();
    try {
      // Binds this card's id and executes the delete for that single card.
      __deletionAdapterOfPrepaidCard.handle(prepaidCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsert(List<PrepaidCard> prepaidCards) {
    __db.beginTransaction();
    try {
      // The superclass steps run inside this transaction, so a failure part way through rolls back
      // every change they made.
      super.deleteAndInsert(prepaidCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrepaids() {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrepaids.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrepaids.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same statement and same effect as deletePrepaids: every row of the table is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrepaids.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrepaids.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PrepaidCard>> getAll() {
    final String _sql = "SELECT * FROM prepaid_card_model";
    // The query has no arguments, hence 0 bindings; the pooled query object lives as long as this
    // LiveData and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PrepaidCard>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PrepaidCard> compute() {
        // The observer is registered on the first compute only; weak registration lets the tracker
        // drop it once this LiveData is no longer reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("prepaid_card_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() makes compute run again, so any write to prepaid_card_model, for
              // example deleteAll, pushes a fresh list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per query rather than once per row;
          // getColumnIndexOrThrow throws if the result lacks one of these columns.
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
          final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
          final int _cursorIndexOfCardHolderName = _cursor.getColumnIndexOrThrow("cardHolderName");
          final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("mCardId");
          final int _cursorIndexOfCardIssuerName = _cursor.getColumnIndexOrThrow("cardIssuerName");
          final int _cursorIndexOfCardLimit = _cursor.getColumnIndexOrThrow("cardLimit");
          final int _cursorIndexOfCardStatus = _cursor.getColumnIndexOrThrow("cardStatus");
          final int _cursorIndexOfCardType = _cursor.getColumnIndexOrThrow("cardType");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
          final int _cursorIndexOfRevalue = _cursor.getColumnIndexOrThrow("revalue");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<PrepaidCard> _result = new ArrayList<PrepaidCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrepaidCard _item;
            _item = new PrepaidCard();
            _item.setCardNumber(_cursor.getString(_cursorIndexOfCardNumber));
            _item.setBalance(_cursor.getLong(_cursorIndexOfBalance));
            _item.setCardHolderName(_cursor.getString(_cursorIndexOfCardHolderName));
            _item.setCardId(_cursor.getLong(_cursorIndexOfCardId));
            _item.setCardIssuerName(_cursor.getString(_cursorIndexOfCardIssuerName));
            _item.setCardLimit(_cursor.getLong(_cursorIndexOfCardLimit));
            _item.setCardStatus(_cursor.getLong(_cursorIndexOfCardStatus));
            _item.setCardType(_cursor.getLong(_cursorIndexOfCardType));
            _item.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(TypeConverterPrepaidCard.stringToCurrency(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFullTreeOperatorsField);
            _item.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_tmp_1));
            final Integer _tmp_2;
            // The NULL check comes first because an int cannot carry NULL, and revalue must keep
            // its null state when read back.
            if (_cursor.isNull(_cursorIndexOfRevalue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRevalue);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              // Any nonzero value reads as true, for example 1 or 2 give true and 0 gives false,
              // matching the 1/0 written by the insertion binder.
              _tmp_3 = _tmp_2 != 0;
            }
            _item.setRevalue(_tmp_3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the statement itself is kept because
          // compute may run again after a later invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this LiveData object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<PrepaidCard> getAllSync() {
    final String _sql = "SELECT * FROM prepaid_card_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks until all rows are read; unlike getAll it does not
    // watch for later changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCardHolderName = _cursor.getColumnIndexOrThrow("cardHolderName");
      final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("mCardId");
      final int _cursorIndexOfCardIssuerName = _cursor.getColumnIndexOrThrow("cardIssuerName");
      final int _cursorIndexOfCardLimit = _cursor.getColumnIndexOrThrow("cardLimit");
      final int _cursorIndexOfCardStatus = _cursor.getColumnIndexOrThrow("cardStatus");
      final int _cursorIndexOfCardType = _cursor.getColumnIndexOrThrow("cardType");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
      final int _cursorIndexOfRevalue = _cursor.getColumnIndexOrThrow("revalue");
      final List<PrepaidCard> _result = new ArrayList<PrepaidCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrepaidCard _item;
        _item = new PrepaidCard();
        _item.setCardNumber(_cursor.getString(_cursorIndexOfCardNumber));
        _item.setBalance(_cursor.getLong(_cursorIndexOfBalance));
        _item.setCardHolderName(_cursor.getString(_cursorIndexOfCardHolderName));
        _item.setCardId(_cursor.getLong(_cursorIndexOfCardId));
        _item.setCardIssuerName(_cursor.getString(_cursorIndexOfCardIssuerName));
        _item.setCardLimit(_cursor.getLong(_cursorIndexOfCardLimit));
        _item.setCardStatus(_cursor.getLong(_cursorIndexOfCardStatus));
        _item.setCardType(_cursor.getLong(_cursorIndexOfCardType));
        _item.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(TypeConverterPrepaidCard.stringToCurrency(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullTreeOperatorsField);
        _item.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRevalue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfRevalue);
        }
        final Boolean _tmp_3;
        if (_tmp_2 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_2 != 0;
        }
        _item.setRevalue(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once because this query object serves a single call.
      _statement.release();
    }
  }

  @Override
  public LiveData<PrepaidCard> getPrepaidById(long cardId) {
    final String _sql = "SELECT * FROM prepaid_card_model WHERE mCardId= ?";
    // One binding slot, filled with the card id on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    return new ComputableLiveData<PrepaidCard>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PrepaidCard compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("prepaid_card_model") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
          final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
          final int _cursorIndexOfCardHolderName = _cursor.getColumnIndexOrThrow("cardHolderName");
          final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("mCardId");
          final int _cursorIndexOfCardIssuerName = _cursor.getColumnIndexOrThrow("cardIssuerName");
          final int _cursorIndexOfCardLimit = _cursor.getColumnIndexOrThrow("cardLimit");
          final int _cursorIndexOfCardStatus = _cursor.getColumnIndexOrThrow("cardStatus");
          final int _cursorIndexOfCardType = _cursor.getColumnIndexOrThrow("cardType");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfFullTreeOperatorsField = _cursor.getColumnIndexOrThrow("fullTreeOperatorsField");
          final int _cursorIndexOfRevalue = _cursor.getColumnIndexOrThrow("revalue");
          final PrepaidCard _result;
          // Only the first matching row is read; if none matches, the LiveData emits null instead
          // of failing.
          if(_cursor.moveToFirst()) {
            _result = new PrepaidCard();
            _result.setCardNumber(_cursor.getString(_cursorIndexOfCardNumber));
            _result.setBalance(_cursor.getLong(_cursorIndexOfBalance));
            _result.setCardHolderName(_cursor.getString(_cursorIndexOfCardHolderName));
            _result.setCardId(_cursor.getLong(_cursorIndexOfCardId));
            _result.setCardIssuerName(_cursor.getString(_cursorIndexOfCardIssuerName));
            _result.setCardLimit(_cursor.getLong(_cursorIndexOfCardLimit));
            _result.setCardStatus(_cursor.getLong(_cursorIndexOfCardStatus));
            _result.setCardType(_cursor.getLong(_cursorIndexOfCardType));
            _result.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrency);
            _result.setCurrency(TypeConverterPrepaidCard.stringToCurrency(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFullTreeOperatorsField);
            _result.setFullTreeOperatorsField(TypeConverterPrepaidCard.stringToFullTreeOperatorsField(_tmp_1));
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRevalue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRevalue);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _result.setRevalue(_tmp_3);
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
}
