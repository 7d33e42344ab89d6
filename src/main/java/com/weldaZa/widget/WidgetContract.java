/*
 * Declares both sides of the widget contract. WidgetService receives order status, cancel
 * availability, data updates, failures and logout. WidgetPresenter answers login, machine, payment
 * method, account, token and prepaid card queries, and returns a WidgetState.
 */
package com.weldaZa.widget;

import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.PurchaseRequest;
import com.weldaZa.paymentmethods.model.PaymentMethod;

import java.util.List;

public interface WidgetContract {

    interface WidgetService {
        void updatePayStatus(Order order);

        void setCancellable(String orderId);

        /**
         * data is declared as Object, so nothing here ties its runtime class to updateType;
         * implementations must agree on the pairing themselves.
         */
        void updateData(Object data, UpdateWidgetService.UpdateType updateType);

        void setFailureMessage(String message);

        void logOut();

    }

    interface WidgetPresenter {

        boolean isLoggedIn();

        void fetchingCurrenciesAndAccount(String currencyCode);

        void setMachineModel(String machineId);

        List<Machine> getMachinesList();

        void setPaymentMethod(String paymentMethodId);

        void setPayRequest();

        PurchaseRequest getPurchaseRequest();

        WidgetState checkState();

        List<PaymentMethod> getAllPaymentMethods();

        Machine getMachineModel();

        AccountModel getAccountModel();

        String getToken();

        WidgetPaymentMethod getPaymentMethods();

        List<PrepaidCard> getPrepaidCards();

        int getNumberOfDigits();
    }
}
