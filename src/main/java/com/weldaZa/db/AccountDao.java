/*
 * Declares Room access to the account_model table: a replacing insert, an update, a live read and
 * a one-off read of a single AccountModel, and two deletes that both empty the table.
 */
package com.weldaZa.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.weldaZa.db.model.AccountModel;

@Dao
public abstract class AccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAccount(AccountModel accountModel);

    @Update()
    public abstract void updateAccount(AccountModel accountModel);

    @Transaction
    public void deleteCreditCard(){}


    /**
     * The transaction commits the delete and the insert together, so the table ends up holding
     * only the given account, and a failed insert keeps the old rows.
     */
    @Transaction
    public void deleteAndInsert(final AccountModel accountModel) {
        deleteAccount();
        insertAccount(accountModel);
    }

    @Query("SELECT * FROM account_model")
    public abstract LiveData<AccountModel> getAccount();

    @Query("SELECT * FROM account_model")
    public abstract AccountModel getAccountWithoutLiveData();

    @Query("DELETE FROM account_model")
    public abstract void deleteAccount();

    @Query("DELETE FROM account_model")
    public abstract void deleteAll();
}
