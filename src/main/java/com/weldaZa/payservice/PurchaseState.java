/*
 * Enumerates purchase stages that PayViewModel stores and returns through its purchase state
 * accessors.
 */
package com.weldaZa.payservice;

public enum PurchaseState {
    START,
    AUTHORIZED,
    AUTHORIZED_FROM_APP,
    COMPLETED,
    FREE_TRANSACTION,
    CANCELLED,
    LIMIT_EXCEEDED,
    ENDED,
    ORDER_DELETED,
    STATE_CARD_NOT_ALLOWED
}
