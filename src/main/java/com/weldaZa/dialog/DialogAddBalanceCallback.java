package com.weldaZa.dialog;

public interface DialogAddBalanceCallback {

    /**
     * The sum arrives as text; parsing it is left to the implementer.
     */
    void onOkPressedWithCheckbox(String sum);

    void onOkPressed();

}
