/*
 * Builds the app's web clients from the Dagger modules' generated factories, pointed at a
 * BackendStandIn server, and runs one account through sign-in, verification, account fetch, card
 * registration, a wallet charge and a machine purchase. Each call returns LiveData that await
 * drives to an answer on the main looper. Later calls need earlier results: the token from verify,
 * the card's locator and the order's id. Balances trace as 0, then 1000 after the charge, then 750
 * after the 250 purchase, matching the activity log entry.
 */
package com.weldaZa.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.google.gson.Gson;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcard.model.CreditCardRequest;
import com.weldaZa.creditcard.model.CreditCardResponse;
import com.weldaZa.creditcard.model.PaymentCardAfterScan;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.AppModule_ProvideContextFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideGsonFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.NetModule_ProvideOkHttpClientFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideRetrofitFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideWebServiceFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideWebServiceOrdersFactory;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.LoginResponse;
import com.weldaZa.model.VerifyRequestModel;
import com.weldaZa.model.VerifyResponse;
import com.weldaZa.network.Resource;
import com.weldaZa.network.Status;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.ChargeFromCreditCard;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.CreditCardData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendStandIn;
import retrofit2.Retrofit;

/**
 * Signs in, funds the wallet and pays a machine through the app's web clients, wired as Dagger wires
 * them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebClientBackendTest {

    /**
     * Rebuilt in setUp for every test, all sharing one SharedPrefImpl and one Retrofit.
     */
    private WebClientUser mUser;
    private WebClientPurchase mPurchase;
    private WebClientPaymentMethods mPaymentMethods;
    private WebClientActivityLog mActivityLog;

    @Before
    public void setUp() throws Exception {
        // start returns the port the server listens on, which becomes the base URL below.
        int port = BackendStandIn.start(0);
        AppModule appModule = new AppModule();
        NetModule netModule = new NetModule();
        Gson gson = AppModule_ProvideGsonFactory.proxyProvideGson(appModule);
        SharedPrefImpl sharedPref = new SharedPrefImpl(AppModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(
                appModule, AppModule_ProvideContextFactory.proxyProvideContext(appModule, AppController.getInstance())), gson);
        // Stores the local address in the preferences before the OkHttp client that is given them
        // is built.
        sharedPref.setBaseUrl("localhost:" + port);
        // The factory takes providers, passed as lambdas; get() builds the Retrofit instance.
        Retrofit retrofit = NetModule_ProvideRetrofitFactory.create(netModule,
                () -> NetModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(netModule, sharedPref), () -> gson).get();
        // Both service interfaces come from the same Retrofit, so they share the client and base
        // URL.
        WebService webService = NetModule_ProvideWebServiceFactory.proxyProvideWebService(netModule, retrofit);
        WebServiceOrders webServiceOrders = NetModule_ProvideWebServiceOrdersFactory.proxyProvideWebServiceOrders(netModule, retrofit);
        mUser = new WebClientUser(webService, sharedPref);
        mPurchase = new WebClientPurchase(webService, webServiceOrders, sharedPref);
        mPaymentMethods = new WebClientPaymentMethods(webService, sharedPref);
        mActivityLog = new WebClientActivityLog(webService, sharedPref);
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next setUp starts a new server.
        BackendStandIn.stop();
    }

    @Test
    public void signInAndPayAMachineFromTheWallet() {
        LoginResponse login = await(mUser.loginRetrieverApi("+44", "7700 900123", false)).data;
        // The number goes in without its space, with the challenge from login. The code is the one
        // BackendStandIn last sent by SMS.
        VerifyRequestModel verify = new VerifyRequestModel("7700900123", login.getChallenge().getChallenge(), "44", "GB");
        verify.setVerificationCode(BackendStandIn.lastSmsCode());
        VerifyResponse verified = await(mUser.verify(verify)).data;
        // This token authorizes every later call.
        String token = verified.getToken().getToken();
        AccountRequest accountRequest = new AccountRequest(token, "Android", "35", "1.0");
        // A newly signed-in account starts with a balance of 0.
        assertEquals(0, await(mUser.getAccount(accountRequest, "push-token")).data.getAccount().getBalance());

        CreditCardResponse card = await(mPaymentMethods.getCreditCard(token, new CreditCardRequest(
                new PaymentCardAfterScan("4111111111111111", "123", "2030", "12", "jo@example.com"), "imei"))).data;
        // Charges 1000 to the wallet with the registered card's locator and label. This is the
        // starting balance that the log reports below.
        await(mPaymentMethods.chargeBalanceToMonyxFromCreditCard(token, new ChargeFromCreditCard("1000", "USD",
                new CreditCardData(card.getLocator().getLocator(), card.getLocator().getLabel()))));

        // Machine 1023456 vends its product for 250; the order allows up to 500 from the balance.
        Order order = await(mPurchase.postPurchaseOrders("tokenLocator", "1023456", "500", "", null, token,
                null, null, null, null, null)).data;
        Resource<Order> status;
        // An in-progress order comes back from await as LOADING with data, so status is asked
        // again until it settles.
        do {
            status = await(mPurchase.getOrderStatus(order.getId(), token));
        } while (status.status == Status.LOADING);
        assertEquals(Status.SUCCESS, status.status);
        assertEquals(Order.OrderStatus.COMPLETED, status.data.getOrderStatus());
        // The machine's product costs 250, within the 500 the order allowed.
        assertEquals(250, status.data.getChargedAmount());

        AccountModel account = await(mUser.getAccount(accountRequest, "push-token")).data;
        // 1000 - 250 = 750.
        assertEquals(750, account.getAccount().getBalance());
        List<ActivityLogResult> log = await(mActivityLog.getActivityLogs(token)).data;
        // The newest log entry is this order. Its numeric id is compared as a string because the
        // order's id is one.
        assertEquals(order.getId(), String.valueOf(log.get(0).getOrderId()));
        assertEquals(250, log.get(0).getAmount());
        assertEquals("completed", log.get(0).getOrderStatusName());
        assertEquals(1000, log.get(0).getStartingBalance());
        assertEquals(750, log.get(0).getEndingBalance());
    }

    /**
     * Runs the main looper until the request has answered: a value other than the first
     * loading(null). An in-progress order comes back as loading with the order.
     */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) {
        // A no-op observer makes the LiveData active so that its request starts; otherwise
        // getValue could stay null.
        data.observeForever(resource -> { });
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, where answers are delivered to the
            // LiveData.
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = data.getValue();
            // Skips the first loading(null). It returns on any other status, or on LOADING that
            // carries data.
            if (value != null && (value.status != Status.LOADING || value.data != null)) {
                // An answer without data fails here, with the resource's message as the failure
                // text.
                assertNotNull(value.message, value.data);
                return value;
            }
            try {
                // Pauses 10 ms so the request's own threads can progress between looper runs, for
                // up to 10000 ms in all.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no answer: " + data.getValue());
    }
}
