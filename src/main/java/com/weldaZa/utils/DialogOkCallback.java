/*
 * Callback for a dialog's OK and cancel actions.
 */
package com.weldaZa.utils;

public interface DialogOkCallback {

    void onOkPressed();

    void onCancelPressed();
}
