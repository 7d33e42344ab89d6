/*
 * Pairs a main-menu payment method with a rotation angle in degrees and keeps the angle it held
 * before the last change.
 */
package com.weldaZa.utils;

import com.weldaZa.model.PaymentMethodForMainMenu;

public class CurrentViewPaymentMethod {

    private int mDegrees;

    private int mStartDegrees;

    private PaymentMethodForMainMenu mPaymentMethodForMainMenu;

    public CurrentViewPaymentMethod(int degrees, PaymentMethodForMainMenu paymentMethodForMainMenu) {
        mDegrees = degrees;
        mStartDegrees = degrees;
        mPaymentMethodForMainMenu = paymentMethodForMainMenu;
    }

    public int getDegrees() {
        return mDegrees;
    }

    public void setDegrees(int degrees) {
        // Copies the current angle into the start value before overwriting it. Built with 90,
        // setDegrees(180) leaves start 90 and degrees 180, and a following setDegrees(270) leaves
        // start 180.
        setStartDegrees(mDegrees);
        mDegrees = degrees;
    }

    public PaymentMethodForMainMenu getPaymentMethodForMainMenu() {
        return mPaymentMethodForMainMenu;
    }

    public void setPaymentMethodForMainMenu(PaymentMethodForMainMenu paymentMethodForMainMenu) {
        mPaymentMethodForMainMenu = paymentMethodForMainMenu;
    }

    public int getStartDegrees() {
        return mStartDegrees;
    }

    public void setStartDegrees(int startDegrees) {
        mStartDegrees = startDegrees;
    }
}
