/*
 * Turns a payment method into one row of the main menu list, holding display text, card
 * identifiers, balances and an adapter view type. The PaymentMethod constructor branches on type:
 * credit cards and PayPal are read as PaymentCardLocator and keep a locator, while other types are
 * read as PrepaidCard and keep a card id, formatted amount and issuer. The view-type constructor
 * builds special rows such as the add entries, and the five-argument constructor fills display
 * fields directly. equals compares every field, so two rows match only when all their data agree.
 */
package com.weldaZa.model;

import android.support.annotation.Nullable;

import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.utils.PaymentMethodUtils;

import java.util.List;
import java.util.Objects;

/**
 * adds to {@link com.weldaZa.db.model.PaymentCardLocator} needed fields
 * to display payment method icon in main menu
 */
public class PaymentMethodForMainMenu {

    /**
     * adapter view types available
     */
    public enum PaymentMethodViewType {
        /**
         * EXISTING is the default row kind; the other constants are set only through the view-type
         * constructor or the setter.
         */
        EXISTING, ADD_VISA, ADD_PAYPAL, GOODIES, MONYX
    }

    /**
     * Defaults to EXISTING, so every constructor except the view-type one produces an
     * existing-method row.
     */
    private PaymentMethodViewType mPaymentMethodType = PaymentMethodViewType.EXISTING;

    /**
     * Locator of a credit card or PayPal method; blanked to an empty string for prepaid and MONYX
     * rows.
     */
    private String mLocator;

    private PaymentType mPaymentType;
    /**
     * Text form of the numeric prepaid card id; empty for the other mapped types.
     */
    private String mCardId;
    /**
     * Display text: label formatted into a string resource for credit cards, formatted amount for
     * prepaid and MONYX, empty for PayPal.
     */
    private String mCardInfo;
    private String mCardIssuerName;

    /**
     * Holds the prepaid card's list reference; null unless a PREPAID_CARD was mapped or the setter
     * was called.
     */
    private List<Long> mFullTreeOperatorsField;

    private long mPrepaidStatus;
    /**
     * No constructor sets this; it stays 0 until setDegree is called.
     */
    private int mDegree;


    /**
     * Raw long amounts that stay 0 unless a prepaid or MONYX card fills them; only PREPAID_CARD
     * sets the limit.
     */
    private long mCardBalance = 0;
    private long mCardLimit = 0;


    public PaymentMethodForMainMenu() {
    }

    /**
     * builds the main menu item from a credit card, paypal or prepaid payment method
     */
    public PaymentMethodForMainMenu(PaymentMethod paymentMethod) {
        // A null method fails this test and falls to the else branch, where it returns early.
        if (paymentMethod != null && (paymentMethod.getType() == PaymentType.CREDIT_CARD ||
                paymentMethod.getType() == PaymentType.PAYPAL)) {
            PaymentCardLocator creditCard = (PaymentCardLocator) paymentMethod;
            this.mLocator = creditCard.getLocator();
            // Locator-based methods have no card id, so it is blanked instead of left null.
            this.mCardId = "";

            // Starts empty so PayPal rows show no card text; only credit cards overwrite it below.
            this.mCardInfo = "";
            this.mPaymentType = creditCard.getType();
            if (paymentMethod.getType() == PaymentType.CREDIT_CARD) {
                this.mCardIssuerName = creditCard.getIssuer();
                // Inserts the card label into a format string looked up through the AppController
                // singleton.
                this.mCardInfo = String.format(AppController.getInstance().getString(R.string.dots_for_creit_card), creditCard.getLabel());
            }
        } else {

            // Casting null succeeds, but a non-null method that is not a PrepaidCard throws
            // ClassCastException here.
            PrepaidCard card = (PrepaidCard) paymentMethod;
            // A null argument ends here, leaving every field at its default.
            if (card == null) return;
            // Only PREPAID_CARD and MONYX are handled; any other type leaves the row with default
            // fields.
            switch (card.getType()) {
                case PREPAID_CARD:
                    mPrepaidStatus = card.getCardStatus();
                    mFullTreeOperatorsField = card.getFullTreeOperatorsField();
                    this.mLocator = "";
                    this.mCardId = String.valueOf(card.getCardId());
                    this.mPaymentType = PaymentType.PREPAID_CARD;
                    // Display text uses getUserBalance, while mCardBalance below stores
                    // getBalance, so the shown amount and the stored balance may differ.
                    this.mCardInfo = PaymentMethodUtils.getAmount(card.getUserBalance(), (int) card.getCurrency().getDecimalDigits(), card.getCurrency().getCode());
                    this.mCardIssuerName = card.getCardIssuerName();
                    this.mCardBalance = card.getBalance();
                    this.mCardLimit = card.getCardLimit();
                    break;

                case MONYX:
                    this.mLocator = "";
                    this.mCardId = "";
                    this.mPaymentType = PaymentType.MONYX;
                    // MONYX text formats getBalance, the same value stored in mCardBalance, and no
                    // limit is recorded.
                    this.mCardInfo = PaymentMethodUtils.getAmount(card.getBalance(), (int) card.getCurrency().getDecimalDigits(), card.getCurrency().getCode());
                    this.mCardIssuerName = "";
                    this.mCardBalance = card.getBalance();
                    break;
            }
        }
    }

    /**
     * Sets only the view type; payment fields stay null and amounts stay 0.
     */
    public PaymentMethodForMainMenu(PaymentMethodViewType paymentMethodViewType) {
        this.mPaymentMethodType = paymentMethodViewType;
    }

    /**
     * Fills display fields only; balances, limit, status and degree stay 0 and the operators list
     * stays null.
     */
    public PaymentMethodForMainMenu(String locator, PaymentType paymentType, String cardId, String cardInfoName, String cardIssuerName) {
        this.mLocator = locator;
        this.mPaymentType = paymentType;
        this.mCardId = cardId;
        this.mCardInfo = cardInfoName;
        this.mCardIssuerName = cardIssuerName;
    }

    public List<Long> getFullTreeOperatorsField() {
        return mFullTreeOperatorsField;
    }

    public void setFullTreeOperatorsField(List<Long> mFullTreeOperatorsField) {
        this.mFullTreeOperatorsField = mFullTreeOperatorsField;
    }

    public long getPrepaidStatus() {
        return mPrepaidStatus;
    }

    public void setPrepaidStatus(long mPrepaidStatus) {
        this.mPrepaidStatus = mPrepaidStatus;
    }

    public String getCardIssuerName() {
        return mCardIssuerName;
    }

    public void setCardIssuerName(String mCardIssuerName) {
        this.mCardIssuerName = mCardIssuerName;
    }

    public String getLocator() {
        return mLocator;
    }

    public void setLocator(String mLocator) {
        this.mLocator = mLocator;
    }

    /**
     * May be null: the no-argument and view-type constructors never set it, nor does the mapping
     * constructor for unhandled types.
     */
    @Nullable
    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public void setPaymentType(PaymentType mPaymentType) {
        this.mPaymentType = mPaymentType;
    }

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String mCardId) {
        this.mCardId = mCardId;
    }

    public String getCardInfo() {
        return mCardInfo;
    }

    public void setCardInfo(String mCardInfo) {
        this.mCardInfo = mCardInfo;
    }

    public PaymentMethodViewType getPaymentMethodViewType() {
        return mPaymentMethodType;
    }

    public void setPaymentMethodViewType(PaymentMethodViewType mPaymentMethodType) {
        this.mPaymentMethodType = mPaymentMethodType;
    }

    public long getCardBalance() {
        return mCardBalance;
    }

    public void setCardBalance(long cardBalance) {
        this.mCardBalance = cardBalance;
    }

    public long getmCardLimit() {
        return mCardLimit;
    }

    public void setmCardLimit(long cardLimit) {
        this.mCardLimit = cardLimit;
    }

    public int getDegree() {
        return mDegree;
    }

    public void setDegree(int mDegree) {
        this.mDegree = mDegree;
    }

    @Override
    public boolean equals(Object o) {
        // Primitives and enums compare with ==, while strings and the operators list use
        // Objects.equals, which treats two nulls as equal and compares lists by content.
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a base-class
        // instance.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentMethodForMainMenu that = (PaymentMethodForMainMenu) o;
        return mPrepaidStatus == that.mPrepaidStatus &&
                mDegree == that.mDegree &&
                mCardBalance == that.mCardBalance &&
                mCardLimit == that.mCardLimit &&
                mPaymentMethodType == that.mPaymentMethodType &&
                Objects.equals(mLocator, that.mLocator) &&
                mPaymentType == that.mPaymentType &&
                Objects.equals(mCardId, that.mCardId) &&
                Objects.equals(mCardInfo, that.mCardInfo) &&
                Objects.equals(mCardIssuerName, that.mCardIssuerName)
                && Objects.equals(mFullTreeOperatorsField, that.mFullTreeOperatorsField);
    }

    @Override
    public String toString() {
        // Prints every field, wrapping strings in single quotes and showing nulls as null.
        return "PaymentMethodForMainMenu{" +
                "mPaymentMethodType=" + mPaymentMethodType +
                ", mLocator='" + mLocator + '\'' +
                ", mPaymentType=" + mPaymentType +
                ", mCardId='" + mCardId + '\'' +
                ", mCardInfo='" + mCardInfo + '\'' +
                ", mCardIssuerName='" + mCardIssuerName + '\'' +
                ", mFullTreeOperatorsField=" + mFullTreeOperatorsField +
                ", mPrepaidStatus=" + mPrepaidStatus +
                ", mDegree=" + mDegree +
                ", mCardBalance=" + mCardBalance +
                ", mCardLimit=" + mCardLimit +
                '}';
    }
}
