/*
 * Supplies the amount screen with the repository's amount and a currency symbol, plus input limits
 * and a decimal-digit count. The symbol is mapped from the account data, and that mapping also
 * sets the digit count. As a result, getNumberOfDigits reflects the account only after
 * currencySymbol has an active observer and has emitted a value.
 */
package com.weldaZa.amount;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.repository.UserRepositoryImpl;

import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

public class AmountViewModel extends ViewModel {

    final LiveData<String> currencySymbol;
    final MutableLiveData<String> amount;
    UserRepositoryImpl userRepository;
    /**
     * The maximum of 500 holds until setMaxAmount changes it; the minimum of 0.5 has no setter.
     */
    private float mMaxAmount = 500;
    private double mMinAmount = 0.5;
    private long mNumberOfDigits = 2;

    @Inject
    public AmountViewModel(UserRepositoryImpl userRepository) {
        this.userRepository = userRepository;
        amount = this.userRepository.getAmount();
        LiveData<AccountModel> accountData = this.userRepository.getAccount();
        currencySymbol = Transformations.map(accountData, accountModel -> {
            if (accountModel != null) {
                // For example, a currency with 0 decimal digits switches the fragment's zero
                // placeholder to a plain 0.
                mNumberOfDigits = accountModel.getAccount().getCurrencyDecimalDigits();
                return Currency.getInstance(accountModel.getAccount().getCurrency()).getSymbol(Locale.getDefault());
            } else {
                // With no account the dollar sign string is used, and the digit count keeps its
                // previous value.
                return AppController.getInstance().getString(R.string.dollar_sign);
            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }

    public float getMaxAmount() {
        return mMaxAmount;
    }

    public void setMaxAmount(float maxAmount) {
        this.mMaxAmount = maxAmount;
    }
    public double getMinAmount() {
        return mMinAmount;
    }

    public int getNumberOfDigits() {
        return (int) mNumberOfDigits;
    }
}
