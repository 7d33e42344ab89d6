package com.weldaZa.db.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's account as the server sends it inside AccountModel. Room keeps it as this JSON text
 * in the account column (AccountTypeConverters), so the keys below are also the stored form.
 * Balance is in minor units of the currency (e.g. 1250 with 2 decimal digits is 12.50).
 */
public class Account {

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("balance")
    private long mBalance;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("currencyDecimalDigits")
    private Long mCurrencyDecimalDigits;

    @SerializedName("paymentCardLocators")
    private List<PaymentCardLocator> mPaymentCardLocators;

    @SerializedName("paypalClientId")
    private String mPaypalClientId;

    /**
     * Null until the user has answered the "stay in touch" question.
     */
    @SerializedName("marketingConfirmation")
    private Boolean mMarketingConfirmation;

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getCountry() {
        return mCountry;
    }

    public long getBalance() {
        return mBalance;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public Long getCurrencyDecimalDigits() {
        return mCurrencyDecimalDigits;
    }

    public List<PaymentCardLocator> getPaymentCardLocators() {
        return mPaymentCardLocators;
    }

    public String getPaypalClientId() {
        return mPaypalClientId;
    }

    public Boolean isMarketingConfirmation() {
        return mMarketingConfirmation;
    }
}
