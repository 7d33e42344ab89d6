package com.weldaZa.dialog;

/**
 * Receives the stay-in-touch dialog's outcome: either approval with the checkbox state, or
 * cancellation.
 */
public interface StayInTouchDialogCallback {

    void onApproved(boolean isChecked);

    void onCanceled();
}
