/*
 * Feeds Retrofit error responses straight into an anonymous CustomCallback and checks the
 * Throwable its onFailure receives. The test reads the message text and, for some codes, a cause
 * whose message carries a code. failureOf calls onResponse synchronously with a null Call, and
 * onSuccess throws, so an error taken for a success fails the test.
 */
package com.weldaZa.network;

import static org.junit.Assert.assertEquals;

import com.weldaZa.R;
import com.weldaZa.app.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * How the app reads the backend's error answers: the texts and causes the screens act on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCallbackTest {

    @Test
    public void pendingAndBadRequestKeepTheirCode() {
        // A 409 keeps its body as the message and puts the status, "409", in the cause.
        Throwable pending = failureOf(409, "Pending");
        assertEquals("Pending", pending.getMessage());
        assertEquals("409", pending.getCause().getMessage());
        assertEquals("Credit card limit exceeded", failureOf(400, "Credit card limit exceeded").getMessage());
        // A 400 body of "error 102" is replaced by "Bad Request" with cause "-102", while the
        // plain 400 body above is passed through as the message.
        Throwable coded = failureOf(400, "error 102");
        assertEquals("Bad Request", coded.getMessage());
        assertEquals("-102", coded.getCause().getMessage());
    }

    @Test
    public void depositLimitCodesBecomeTheirMessages() {
        // A 412 body is a code mapped to a string resource: "2" and "4" get their own texts, and
        // "9" gets the generic try-later text.
        assertEquals(text(R.string.exceeded_deposit_limit), failureOf(412, "2").getMessage());
        assertEquals(text(R.string.deposit_over_daily_balance), failureOf(412, "4").getMessage());
        assertEquals(text(R.string.oops_please_try_again_later), failureOf(412, "9").getMessage());
    }

    @Test
    public void upgradeAndUnauthorized() {
        assertEquals(text(R.string.update_app_version), failureOf(426, "").getMessage());
        // For a 488, the JSON "code" decides the text: "Need Upgrade" gives the same upgrade text
        // as a 426, and anything else gives the unexpected-error text.
        assertEquals(text(R.string.update_app_version), failureOf(488, "{\"code\":\"Need Upgrade\"}").getMessage());
        assertEquals(text(R.string.unexpected_error), failureOf(488, "{\"code\":\"other\"}").getMessage());
        assertEquals(text(R.string.unauthorized), failureOf(401, "").getMessage());
        // A 410 yields a fixed English text, not a resource.
        assertEquals("Machine Not Connected", failureOf(410, "").getMessage());
    }

    /**
     * Expected texts come from the app's own resources, so they follow its strings and locale.
     */
    private static String text(int id) {
        return AppController.getInstance().getString(id);
    }

    private static Throwable failureOf(int code, String body) {
        // A one-slot array, because the anonymous callback can only capture effectively final
        // locals. It stays null if onFailure is never called.
        final Throwable[] failure = new Throwable[1];
        new CustomCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                throw new AssertionError("success for " + code);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                failure[0] = t;
            }
        }.onResponse(null, Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), body)));
        return failure[0];
    }
}
