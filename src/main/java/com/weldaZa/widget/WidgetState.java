/*
 * Five widget states; WidgetPresenter.checkState returns one of them.
 */
package com.weldaZa.widget;

public enum WidgetState {
    LOGGED_OUT,
    SELECT_MACHINE,
    ADD_PAYMENT,
    ACTIVE,
    PAY
}
