/*
 * Keeps the app's stored Firebase instance ID token current by writing each refreshed token
 * through SharedPrefImpl. The preferences object arrives either through the constructor or by
 * field injection in onCreate.
 */
package com.weldaZa.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.weldaZa.local.SharedPrefImpl;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class FirebaseInstanceService extends FirebaseInstanceIdService {

    private static final String TAG = FirebaseInstanceService.class.getSimpleName();

    @Inject
    public SharedPrefImpl mSharedPref;


    @Inject
    public FirebaseInstanceService(SharedPrefImpl sharedPref) {
        mSharedPref = sharedPref;
    }

    public FirebaseInstanceService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills mSharedPref for instances the platform builds with the no-argument constructor.
        // onTokenRefresh depends on that field.
        AndroidInjection.inject(this);
    }

    /**
     * Called when the InstanceID token is updated; stores the new token.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // getToken can return null if no token is available yet, and the value is stored as
        // returned.
        mSharedPref.saveRefreshToken(refreshedToken);
    }
}
