package com.weldaZa.prepaidcardinfo.messagemodel;

/**
 * A formatted amount limit that the entered amount broke, and which limit it was.
 */
public class Message {

    private String mMessage;
    private StatusAmount mStatusAmount;

    public Message(String message, StatusAmount statusAmount) {
        mMessage = message;
        mStatusAmount = statusAmount;
    }

    public String getMessage() {
        return mMessage;
    }

    public StatusAmount getStatusAmount() {
        return mStatusAmount;
    }

    public enum StatusAmount {
        MIN,
        MAX
    }
}
