package com.weldaZa.dialog;

public interface DialogAddBalanceCallback {

    /**
     * Hands back the key under which the "don't show again" choice is stored: the issuer name or
     * the card id.
     */
    void onOkPressedWithCheckbox(String dontShowAgainKey);

    void onOkPressed();

}
