/*
 * Passes a status code and a result bundle from a Google Play services identity call back to an
 * Activity. Code 1 is returned as an activity result under request code zzj. Any other code is
 * resolved through the pending intent the bundle carries, if there is one. The activity can be
 * swapped with setActivity, and every delivery goes through whichever activity is set when the
 * callback runs.
 */
package com.google.android.gms.internal.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class zzf extends zzh {
    private Activity mActivity;
    private final int zzj;

    public zzf(int i, Activity activity) {
        this.zzj = i;
        this.mActivity = activity;
    }

    /**
     * Swaps the activity that later callbacks deliver to.
     */
    final void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public final void zza(int i, Bundle bundle) {
        // For code 1, the bundle becomes the extras of a pending result sent to the activity with
        // result code 1. A null pending result means nothing is sent.
        if (i == 1) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            PendingIntent createPendingResult = this.mActivity.createPendingResult(this.zzj, intent, 1073741824);
            if (createPendingResult == null) {
                return;
            }
            try {
                createPendingResult.send(1);
            } catch (PendingIntent.CanceledException e) {
            }
            return;
        }
        PendingIntent pendingIntent;
        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable("com.google.android.gms.identity.intents.EXTRA_PENDING_INTENT");
        } else {
            pendingIntent = null;
        }
        // Any other code becomes the ConnectionResult status, paired with the pending intent under
        // EXTRA_PENDING_INTENT when the bundle has one. If that gives a resolution, the activity
        // starts it. Otherwise a result with result code 1 and no extras is sent.
        ConnectionResult connectionResult = new ConnectionResult(i, pendingIntent);
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this.mActivity, this.zzj);
            } catch (IntentSender.SendIntentException e2) {
            }
            return;
        }
        try {
            PendingIntent createPendingResult2 = this.mActivity.createPendingResult(this.zzj, new Intent(), 1073741824);
            if (createPendingResult2 != null) {
                createPendingResult2.send(1);
            }
        } catch (PendingIntent.CanceledException e3) {
        }
    }
}
