/*
 * Constants naming the screens a navigation step can move to; no behaviour.
 */
package com.weldaZa.utils;

public enum NavigatorStates {
    MOVE_TO_LOGIN,
    MOVE_TO_MACHINES,
    MOVE_TO_PAYMENT_METHODS,
    MOVE_TO_SETTINGS,
    MOVE_TO_AMOUNT,
    MOVE_TO_GOODIES,
    MOVE_TO_ADD_CREDIT_CARD,
    MOVE_TO_ADD_PAYPAL,
    MOVE_TO_MONYX_INFO;
}
