/*
 * Retrofit callback that maps each HTTP status either to onSuccess, for 200 only, or to onFailure
 * with a Throwable whose message is a localized string from the app resources. Subclasses supply
 * both handlers, and onResponse does all the routing. For 488, 412, 400 and 409 it reads the error
 * body to choose or build the message. Transport errors reach onFailure straight from Retrofit
 * without passing through onResponse.
 */
package com.weldaZa.network;

import com.weldaZa.R;
import com.weldaZa.app.AppController;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CustomCallback<T> implements Callback<T> {

    private static final String TAG = "CustomCallback";
    /**
     * Compared, ignoring case, with the "code" field of a 488 error body.
     */
    public static final String NEED_UPGRADE = "need upgrade";

    public CustomCallback() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Branches are tested in order, so the exact codes must stay ahead of the 4xx and 5xx
        // range checks at the end, which would otherwise catch them.
        if (response.code() == 200) {
            onSuccess(response);
        } else if (response.code() == 404) { // 404 Page not found
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.page_not_found)));
        } else if (response.code() == 426) { // 426 Deprecated version;
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.update_app_version)));
        } else if (response.code() == 426) { // 426 update is needed
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.update_app_version)));
        } else if (response.code() == 401) { // 401 unauthorized
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.unauthorized)));
        } else if (response.code() == 410) { // machine not connected
            onFailure(call, new Throwable("Machine Not Connected"));
        } else if (response.code() == 406) { // Account has been suspended
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.account_suspended)));
        } else if (response.code() == 488) { // 488 update is needed
            // The 488 body must be JSON with a string "code". A match with NEED_UPGRADE gives the
            // update message. A different code, a missing body, an unreadable body, invalid JSON
            // or an absent "code" key all give the unexpected-error message.
            try {
                if (response.errorBody() != null) {
                    // string() reads and closes the OkHttp body, so it can be consumed only once
                    // per response.
                    String json = response.errorBody().string();
                    JSONObject jObject = new JSONObject(json);
                    if (jObject.getString("code").equalsIgnoreCase(NEED_UPGRADE)) {
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.update_app_version)));
                    } else {
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.unexpected_error)));
                    }
                } else {
                    onFailure(call, new Throwable(AppController.getInstance().getString(R.string.unexpected_error)));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                onFailure(call, new Throwable(AppController.getInstance().getString(R.string.unexpected_error)));
            }
        } else if (response.code() == 412) { // Precondition failed.
            // The 412 body must be a bare integer, for example "3" gives the balance-limit message
            // and "9" falls to default. Text such as "3\n", a non-number or a null body throws and
            // lands in the catch, which gives the same try-again message as default.
            try {
                String codes = response.errorBody().string();
                switch (Integer.parseInt(codes)) {
                    case 1:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.one_purchase_needed)));
                        break;
                    case 2:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.exceeded_deposit_limit)));
                        break;
                    case 3:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.deposit_over_balance_limit)));
                        break;
                    case 4:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.deposit_over_daily_balance)));
                        break;
                    case 5:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.not_allowed_credit_card_at_moment)));
                        break;
                    case 6:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.deposit_error_6)));
                        break;
                    default:
                        onFailure(call, new Throwable(AppController.getInstance().getString(R.string.oops_please_try_again_later)));
                        break;
                }
            } catch (Exception e) {
                onFailure(call, new Throwable(AppController.getInstance().getString(R.string.oops_please_try_again_later)));
            }
        } else if (response.code() == 400) { // 400 bad request
            // Stays null when there is no body or reading it fails, so the cause's message is then
            // null.
            String finalError = null;
            try {
                if (response.errorBody() != null) {
                    String error = response.errorBody().string();
                    if (error != null) {
                        // These two exact texts skip digit extraction and are passed on as both
                        // the message and the cause message.
                        if (error.equals("Item1 not found") || error.equals("Credit card limit exceeded")) {
                            onFailure(call, new Throwable(error, new Throwable(error)));
                            return;
                        }
                        // keep only the digits of the error, prefixed with a minus sign
                        String numbers = error.replaceAll("[^0-9]", "");
                        // For example, "Error 12-b3" keeps "123" and becomes "-123". A body with
                        // no digits stays "" rather than "-".
                        finalError = numbers.length() > 0 ? "-" + numbers : numbers;
                    }
                }
            } catch (IOException e) {
            }
            // The message is always the fixed "Bad Request", and the extracted code, or null, is
            // carried as the cause's message.
            onFailure(call, new Throwable("Bad Request", new Throwable(finalError)));
        } else if (response.code() == 409) { // 409 conflict
            try {
                String error = response.errorBody().string();
                // The raw body becomes the message, and the cause message "409" tags the status.
                onFailure(call, new Throwable(error, new Throwable("409")));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.code() >= 400 && response.code() < 500) { // 4xx unexpected errors
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.unauthorized)));
        } else if (response.code() >= 500) { // 5xx internal server error
            onFailure(call, new Throwable(AppController.getInstance().getString(R.string.general_error)));
        }
    }

    /**
     * Called only for status 200, with the whole Response, so the subclass reads body() itself.
     */
    public abstract void onSuccess(Response<T> response);

    /**
     * Redeclared abstract so that every subclass must handle both Retrofit transport errors and
     * the HTTP errors mapped above.
     */
    @Override
    public abstract void onFailure(Call<T> call, Throwable t);

}
