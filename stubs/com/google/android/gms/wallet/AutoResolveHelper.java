package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Stand-in for Google Pay's result helper (play-services-wallet, not served here; see
 * PaymentsClient). Once the payment task completes, the activity gets it in onActivityResult with
 * the given request code: RESULT_OK with the PaymentData, RESULT_CANCELED when the user cancelled,
 * or RESULT_ERROR with the Status. With no payment sheet to start, the result is handed to the
 * activity directly.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful()) {
                completed.getResult().putInto(data);
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = completed.getException();
                Status status = e instanceof ApiException
                        ? new Status(((ApiException) e).getStatusCode(), ((ApiException) e).getStatusMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                if (status.getStatusCode() == CommonStatusCodes.CANCELED) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    data.putExtra(EXTRA_STATUS, status);
                    resultCode = RESULT_ERROR;
                }
            }
            deliverResult(activity, requestCode, resultCode, data);
        });
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    /**
     * Activity.onActivityResult is protected: called through reflection, it still runs the
     * activity's own override.
     */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing()) return;
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the payment result", e);
        }
    }
}
