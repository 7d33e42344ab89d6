/*
 * Callback for a two-button dialog, with one method per button.
 */
package com.weldaZa.utils;

public interface DialogButtonsCallback {

    void onButton1Pressed();

    void onButton2Pressed();
}
