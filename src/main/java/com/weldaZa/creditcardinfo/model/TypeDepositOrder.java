package com.weldaZa.creditcardinfo.model;

/**
 * Tells deposits and orders apart among {@link com.weldaZa.prepaidcardinfo.prepaidmodel.DepositsAndOrders}.
 */
public enum TypeDepositOrder {
    DEPOSIT,
    ORDER
}
