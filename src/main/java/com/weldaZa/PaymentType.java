/*
 * Lists the payment methods the app distinguishes, plus an UNKNOWN member.
 */
package com.weldaZa;

public enum PaymentType {
    MONYX,
    PAYPAL,
    CREDIT_CARD,
    PREPAID_CARD,
    ANDROID_PAY,
    SAMSUNG_PAY,
    UNKNOWN
}
