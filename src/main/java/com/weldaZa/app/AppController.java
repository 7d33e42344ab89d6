package com.weldaZa.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;
import android.util.Base64;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldaZa.R;
import com.weldaZa.dagger.component.AppComponent;
import com.weldaZa.dagger.component.DaggerAppComponent;
import com.lannetro.tools.helpers.ArraysManager;
import com.lannetro.tools.helpers.ReliableClock;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.ThreadsManager;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application entry point that builds the Dagger component, hands out the Activity, Service and
 * BroadcastReceiver injectors, and sends a screen view hit each time any activity is created.
 */
public class AppController extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, HasActivityInjector, HasBroadcastReceiverInjector, HasServiceInjector {
    private static final String TAG = "AppController";
    // A nonce is a random number used once. In practice, the application should use a different
    // nonce for every SafetyNet call and also confirm that the value matches what it expects. Also,
    // for greater security and to prevent replay attacks, the nonce should be created in the server
    private static final byte[] NOUNCE = new byte[16];

    /**
     * Holds null until onCreate runs, so getInstance must not be used before then.
     */
    private static AppController sInstance;



    private static final String BASIC_INTEGRITY = "basicIntegrity";
    private static final String IS_ROOTED_USER_PROPERTY = "is_rooted";
    private static final String CTS_PROFILE_MATCH = "ctsProfileMatch";



    public static AppController getInstance() {
        return sInstance;
    }
    /**
     * Built once in onCreate, so getAppComponent returns null before then.
     */
    private static AppComponent sAppComponent;
    //Make this available everywhere
    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    private static FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Override
    public void onCreate() {
        super.onCreate();
        // init the instance
        sInstance = this;
        sAppComponent = DaggerAppComponent.builder().application(this).build();
        // inject fills the three injector fields, so it must run before any activity, service or
        // receiver asks for its injector.
        sAppComponent.inject(this);
        // onActivityCreated relies on sAnalytics, which is set further down. This works because
        // Android creates activities only after Application.onCreate returns.
        registerActivityLifecycleCallbacks(this);


        // Obtain the FirebaseAnalytics instance and set it to be used in all Activities.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Fabric.with(new Fabric.Builder(this)
                .kits(new Crashlytics())
                .debuggable(true)  // Enable crashlytics debugging
                .build());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //Obtain the shared GoogleAnalytics instance for all Activities
        sAnalytics = GoogleAnalytics.getInstance(this);
        //This enables automatic activity tracking.
        sAnalytics.enableAutoActivityReports(this);

        // Initialize Object which needs Context to work
        SystemObjects.setContext(getApplicationContext());
        ReliableClock.init();
        Auxiliary.init();
        ThreadsManager.init();
        ArraysManager.init();

        // Runs last and returns at once. The result arrives later on the success listener, which
        // needs mFirebaseAnalytics to be set already.
        checkDeviceRooted();

    }



    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingBroadcastAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceAndroidInjector;
    }

    /**
     * @return the FirebaseAnalytics instance for this app
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    /**
     * Static and uses mFirebaseAnalytics directly, so it is valid only after onCreate has set it.
     * The event is logged with an empty parameter bundle.
     */
    public static void setFirebaseAnalytics(String event){
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(event, params);

    }

    /**
     * The value goes under the fixed parameter name "KEY", whatever the event is.
     */
    public static void setFirebaseAnalytics(String event, String a){
        Bundle params = new Bundle();
        params.putString("KEY",a);
        mFirebaseAnalytics.logEvent(event, params);

    }
    /**
     * The interface {@link Tracker} offers the tracking features of Google Analytics.
     *
     * @return Tracker
     */
    synchronized public Tracker getDefaultTracker() {
        // The tracker is created lazily, and synchronized ensures that concurrent first calls
        // create only one. sAnalytics must already be set by onCreate.
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            sTracker.enableAdvertisingIdCollection(true); //Allow collection of advertisement ID.
            sTracker.enableAutoActivityTracking(true); // Enable Activity Tracking [Tracks the Screen View Hits]
        }
        return sTracker;
    }
    private void checkDeviceRooted() {
        // Only success is handled. If the call fails, is_rooted is never set for this run.
        SafetyNet.getClient(this).attest(NOUNCE, getString(R.string.safetynet_api_key))
                .addOnSuccessListener(response -> {
                    String jwsResult = response.getJwsResult();
                    if (jwsResult == null) {
                        // Nothing to process
                        return;
                    }
                    // The SafetyNet Attestation result is a JSON Web Signature (JWS) that contains the following parts:
                    // <Base64url encoded header>.<Base64url encoded payload>.<Base64url encoded signature>
                    String jwsResultDecoded;
                    jwsResultDecoded = this.decodeJws(jwsResult);

                    // A malformed result leaves the user property unset rather than guessing a
                    // value.
                    if (jwsResultDecoded == null) {
                        // Nothing to process
                        return;
                    }
                    try {
                        JSONObject resultsJson = new JSONObject(jwsResultDecoded);
                        // getBoolean throws JSONException if the field is missing or is not a
                        // boolean. The catch below then leaves the property unset.
                        boolean ctsProfileMatch = resultsJson.getBoolean(CTS_PROFILE_MATCH);
                        boolean basicIntegrity = resultsJson.getBoolean(BASIC_INTEGRITY);
                        // The device counts as rooted only when both checks fail. For example,
                        // ctsProfileMatch false and basicIntegrity true gives false.
                        boolean deviceIsRooted = !(ctsProfileMatch || basicIntegrity);
                        // Set user property to know if user device is rooted
                        mFirebaseAnalytics.setUserProperty(IS_ROOTED_USER_PROPERTY, Boolean.toString(deviceIsRooted));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Returns the middle segment decoded, or null when the input is null or does not split into
     * exactly three parts.
     */
    private static String decodeJws(String jwsResult) {

        if (jwsResult == null) {
            // Nothing to process
            return null;
        }
        // The dot is escaped because split takes a regex. Trailing empty strings are dropped, so
        // "a.b." yields 2 parts and returns null.
        String[] jwtParts = jwsResult.split("\\.");
        if (jwtParts.length == 3) {
            // The SafetyNet Attestation Result is in JWS format, but we only need to process the JWT payload.
            return new String(Base64.decode(jwtParts[1], Base64.URL_SAFE));
        }
        return null;
    }



    // [START screen_view_hit]
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set screen name.
        getDefaultTracker().setScreenName(activity.getLocalClassName());
        // Send a screen view.
        getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
    // [END screen_view_hit]
    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * The remaining lifecycle callbacks exist only to satisfy the interface and do nothing.
     */
    @Override
    public void onActivityResumed(Activity activity) {



    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
