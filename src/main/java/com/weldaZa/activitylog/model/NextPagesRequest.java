/*
 * Bundles the parameters for asking for another page of results, each kept as a string: a limit
 * and a date, plus an optional payment source and card id.
 */
package com.weldaZa.activitylog.model;

public class NextPagesRequest {

    private String mLimit;
    private String mDate;
    private String mPaymentSource;
    private String mCardId;

    /**
     * This form leaves payment source and card id null; use the four-argument constructor or the
     * setters to filter by them.
     */
    public NextPagesRequest(String limit, String date) {
        mLimit = limit;
        mDate = date;
    }

    public NextPagesRequest(String limit, String date, String paymentSrc, String cardId) {
        mLimit = limit;
        mDate = date;
        mPaymentSource = paymentSrc;
        mCardId = cardId;
    }

    public String getLimit() {
        return mLimit;
    }

    public void setLimit(String limit) {
        mLimit = limit;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getPaymentSource() {
        return mPaymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        mPaymentSource = paymentSource;
    }

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }
}
