package com.weldaZa.prepaidcardinfo.prepaidmodel;

import com.weldaZa.creditcardinfo.model.TypeDepositOrder;

/**
 * An entry of a balance's history: a deposit or an order.
 */
public interface DepositsAndOrders {

    TypeDepositOrder getType();
}
