/*
 * States of the card screen's content area, read by the activity's navigation observer.
 */
package com.weldaZa.prepaidcardinfo;

public enum PrepaidCardInfoNavigation {
    ADD_BALANCE,
    CARD_INFO,
    ACTIVITY_TO_ADD_BALANCE_STATE,
}
