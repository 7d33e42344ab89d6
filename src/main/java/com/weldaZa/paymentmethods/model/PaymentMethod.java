/*
 * Contract for any payment method to report its PaymentType.
 */
package com.weldaZa.paymentmethods.model;

import com.weldaZa.PaymentType;

public interface PaymentMethod {

    public PaymentType getType();
}
