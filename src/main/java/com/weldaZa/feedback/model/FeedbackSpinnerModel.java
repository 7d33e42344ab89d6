/*
 * Holds a code and its display text for one spinner entry; there are no setters, so neither
 * changes after construction.
 */
package com.weldaZa.feedback.model;

public class FeedbackSpinnerModel {

    private String mCode;
    private String mSpinnerText;

    public FeedbackSpinnerModel(String code, String spinnerText) {
        mCode = code;
        mSpinnerText = spinnerText;
    }

    public String getCode() {
        return mCode;
    }

    public String getSpinnerText() {
        return mSpinnerText;
    }
}
