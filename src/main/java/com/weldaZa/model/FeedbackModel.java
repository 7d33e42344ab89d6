/*
 * Read-only feedback submission holding alert type, sender name and email, subject and
 * description, all fixed by the constructor.
 */
package com.weldaZa.model;

public class FeedbackModel {
    private String mAlertType;
    private String mName;
    private String mEmail;
    private String mSubject;
    private String mDescription;

    /**
     * Arguments are stored as given with no checks, so null or empty values reach the getters
     * unchanged.
     */
    public FeedbackModel(String alertType, String name, String email, String subject, String description) {
        this.mAlertType = alertType;
        this.mName = name;
        this.mEmail = email;
        this.mSubject = subject;
        this.mDescription = description;
    }

    public String getAlertType() {
        return mAlertType;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getDescription() {
        return mDescription;
    }
}
