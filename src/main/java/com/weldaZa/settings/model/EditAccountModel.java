package com.weldaZa.settings.model;

/**
 * The profile fields a user edits. Note the constructor order: e-mail first.
 */
public class EditAccountModel {

    private String mEmail;
    private String mFirstName;
    private String mLastName;

    public EditAccountModel(String email, String firstName, String lastName) {
        mEmail = email;
        mFirstName = firstName;
        mLastName = lastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }
}
