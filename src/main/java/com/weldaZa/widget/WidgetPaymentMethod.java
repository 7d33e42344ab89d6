/*
 * Mutable holder that pairs a main-menu payment method with a Type tag; the constructor sets both
 * values, setters can replace them, and there are no null checks.
 */
package com.weldaZa.widget;

import com.weldaZa.model.PaymentMethodForMainMenu;

public class WidgetPaymentMethod {

    private PaymentMethodForMainMenu mPaymentMethodForMainMenu;
    private Type mType;

    public WidgetPaymentMethod(PaymentMethodForMainMenu paymentMethodForMainMenu, Type type) {
        mPaymentMethodForMainMenu = paymentMethodForMainMenu;
        mType = type;
    }

    public PaymentMethodForMainMenu getPaymentMethodForMainMenu() {
        return mPaymentMethodForMainMenu;
    }

    public void setPaymentMethodForMainMenu(PaymentMethodForMainMenu paymentMethodForMainMenu) {
        mPaymentMethodForMainMenu = paymentMethodForMainMenu;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    /**
     * The enum is package-private, so code outside this package can call getType but cannot name
     * its constants.
     */
    enum Type {
        MONYX,
        FIRST,
        SECOND
    }
}
