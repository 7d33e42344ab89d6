/*
 * Callback pair: a cancel result flag, or an error message.
 */
package com.weldaZa.widget;

public interface OnCancelOrder {
    void onCancelOrder(boolean isCancelOrder);

    void onFailureCancelOrder(String error);
}
