/*
 * Reference-counted singleton that gets a device location and turns it into a street address.
 * start() uses a cached fix if it is at most ten minutes old; otherwise it listens on GPS and
 * falls back once to the network provider when GPS gives nothing or a stale fix. Each accepted fix
 * is published on locationChangedObservable and sent to UserRepository for a lookup.
 * addressLookupObserver copies the lookup result into one shared GeoAddress and publishes it on
 * addressReceivedObservable. Each getInstance() must be paired with a release(); the last release
 * detaches the observers and drops the singleton.
 */
package com.weldaZa.utils;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.weldaZa.app.AppController;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.model.geo.Address;
import com.weldaZa.model.geo.AddressComponent;
import com.weldaZa.model.geo.GeoResponse;
import com.weldaZa.network.Resource;
import com.weldaZa.network.Status;
import com.weldaZa.repository.UserRepository;
import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.tools.LocationTool;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class MonyxLocationManager extends ServiceObject {

    private static final String TAG = MonyxLocationManager.class.getSimpleName();

    /**
     * Created lazily by getInstance and cleared when the count returns to zero. A later
     * getInstance then builds a fresh manager with new LiveData objects, and observers of the old
     * LiveData get nothing further.
     */
    private static MonyxLocationManager sInstance = null;
    /**
     * Counts getInstance calls, including the first; release decrements it and tears down only at
     * zero.
     */
    private static int sNInstance = 0;

    /**
     * 600,000 ms. A fix whose age is at most this counts as fresh, so a 9-minute-old fix is used
     * directly while an 11-minute-old one leads to listening.
     */
    private static final long MIN_AGE = 1000 * 60 * 10; // 10 minutes
    /**
     * Divisor that turns the metres from Location.distanceTo into kilometres.
     */
    private static final long KILOMETER = 1000L;

    /**
     * Package-private so the generated MonyxLocationManager_MembersInjector can set it. It is
     * filled at the start of the constructor, before anything reads it.
     */
    @Inject
    UserRepository userRepository;
    /**
     * Null until a fix arrives. The listener stores every non-null fix, stale or not, while start
     * stores only a fresh one.
     */
    private Location mLastLocation;
    /**
     * Provider currently being listened to. The listener reads it to decide whether a fallback to
     * NETWORK_PROVIDER is still possible.
     */
    private String mProvider = LocationManager.GPS_PROVIDER;
    /**
     * Runs on each location event from LocationTool. On GPS, a missing or stale fix switches
     * listening to the network provider and waits for the next event. On the network provider, a
     * stale fix is accepted anyway and a missing one ends with an empty address. Listening stops
     * before the lookup or the empty publication.
     */
    private final Event.Observer<LocationTool> locationChangedObserver = new Event.Observer<LocationTool>(this) {
        @Override
        public void action(final LocationTool locationTool, final Object... params) {
            Auxiliary.logging(Log.DEBUG, TAG, "on location changed");

            // Without either location permission the event is ignored, leaving listening and
            // mProvider as they were.
            if (ActivityCompat.checkSelfPermission(AppController.getInstance(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(AppController.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            @Nullable
            final Location fixedLocation = locationTool.getFixedLocation();
            if (fixedLocation != null) {
                mLastLocation = fixedLocation;
                // Published before the age check, so observers also see stale fixes, including one
                // that triggers the fallback.
                locationChangedObservable.setValue(fixedLocation);

                final long age = LocationTool.getLocationAge(fixedLocation);
                Auxiliary.logging(Log.DEBUG, TAG, "age: " + Auxiliary.timestampToTime(age));
                if (age <= MIN_AGE) {
                    // Location relevant
                    Auxiliary.logging(Log.DEBUG, TAG, "location relevant!!!");
                } else {
                    Auxiliary.logging(Log.DEBUG, TAG, "location not relevant");
                    // Only one fallback is made. Once mProvider is the network provider this
                    // branch is skipped, and the stale fix goes on to the address lookup.
                    if (mProvider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                        mProvider = LocationManager.NETWORK_PROVIDER;
                        Auxiliary.logging(Log.DEBUG, TAG, "start " + mProvider);
                        // The return skips the lookup, so only a fix from a later event is
                        // resolved.
                        mLocationTool.startLocationListening(mProvider);
                        return;
                    }
                }

                // Location is relevant -> Get address

                locationTool.stopLocationListening();

                // Asynchronous: the result comes back through the repository's LiveData into
                // addressLookupObserver.
                userRepository.setAddressLookup(fixedLocation);
            } else {
                Auxiliary.logging(Log.DEBUG, TAG, "no location");
                if (mProvider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                    mProvider = LocationManager.NETWORK_PROVIDER;
                    Auxiliary.logging(Log.DEBUG, TAG, "start " + mProvider);
                    mLocationTool.startLocationListening(mProvider);
                    return;
                }

                // Reached only on the network provider, which means neither provider gave a fix.
                locationTool.stopLocationListening();

                // No location from any provider -> publish an empty address.
                mGeoAddress.clear();
                addressReceivedObservable.setValue(mGeoAddress);
            }
        }
    };

    /**
     * Location manager utilities.
     */
    private LocationTool mLocationTool;

    /**
     * One object is reused for every result. It is cleared and refilled in place and the same
     * reference is published each time, so anyone holding getAddress() sees its fields change.
     */
    private GeoAddress mGeoAddress;
    /**
     * Emits the shared GeoAddress after each lookup; it is empty when the lookup failed or no fix
     * was found. LiveData.setValue throws off the main thread, so the callbacks that publish here
     * must run on it.
     */
    public MutableLiveData<GeoAddress> addressReceivedObservable;
    public MutableLiveData<Location> locationChangedObservable;
    /**
     * Turns a lookup result into GeoAddress fields. The address is cleared first and the finally
     * block publishes it on every path. So a status other than SUCCESS, missing data or an empty
     * list publishes an empty address rather than keeping the previous one.
     */
    private final Observer<Resource<GeoResponse>> addressLookupObserver = resource -> {
        assert resource != null;

        Auxiliary.logging(Log.DEBUG, TAG, "status: " + resource.status);

        mGeoAddress.clear();

        try {
            if (resource.status != Status.SUCCESS) {
                return;
            }
            if (resource.data == null) {
                return;
            }
            final List<Address> addresses = resource.data.getAddresses();
            if (addresses == null) {
                return;
            }
            if (addresses.size() == 0) {
                return;
            }

            // Take first address
            final Address address = addresses.get(0);

            // Iterate components
            for (final AddressComponent component : address.getComponents()) {
                // A component can carry several types, and each matching type sets its field. A
                // later component with the same type overwrites an earlier one.
                for (final String type : component.getTypes()) {
                    Auxiliary.logging(Log.DEBUG, TAG, "type: " + type);
                    switch (type) {
                        case GeoAddress.COUNTRY:
                            mGeoAddress.mCountry = component.getLongName();
                            break;
                        case GeoAddress.CITY:
                            mGeoAddress.mCity = component.getLongName();
                            break;
                        case GeoAddress.ZIP:
                            mGeoAddress.mZip = component.getLongName();
                            break;
                        case GeoAddress.STREET:
                            mGeoAddress.mStreet = component.getLongName();
                            break;

                        case GeoAddress.STREET_NUMBER:
                            mGeoAddress.mStreetNumber = component.getLongName();
                            break;
                    }
                }
            }
        } finally {
            addressReceivedObservable.setValue(mGeoAddress);
        }
    };

    /**
     * Order matters. Injection must come before userRepository is observed, and the GeoAddress and
     * LiveData must exist before either observer can fire. observeForever is not tied to a
     * lifecycle, so release has to remove it.
     */
    private MonyxLocationManager() {
        super();

        // Inject
        AppController.getAppComponent().inject(this);

        // Members
        mGeoAddress = new GeoAddress();
        addressReceivedObservable = new MutableLiveData<>();
        locationChangedObservable = new MutableLiveData<>();
        mLocationTool = LocationTool.getInstance();
        userRepository.getAddressLookup().observeForever(addressLookupObserver);
        mLocationTool.locationChangeEvent.attachObserver(locationChangedObserver);
    }

    @NonNull
    public static MonyxLocationManager getInstance() {
        if (sInstance == null) {
            sInstance = new MonyxLocationManager();
        }
        ++sNInstance;
        return sInstance;
    }

    /**
     * Returns the live shared object, not a snapshot; copy the fields out if they must outlast the
     * next lookup.
     */
    @NonNull
    public final GeoAddress getAddress() {
        return mGeoAddress;
    }

    @Nullable
    public final Location getLastLocation() {
        return mLastLocation;
    }

    public final boolean isLocationEnabled() {
        return mLocationTool.isGpsProviderEnabled() || mLocationTool.isNetworkProviderEnabled();
    }

    /**
     * @return True for starting.
     */
    @RequiresPermission(anyOf = { android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION })
    public final boolean start() {
        Auxiliary.logging(Log.DEBUG, TAG, "start");

        if (ActivityCompat.checkSelfPermission(AppController.getInstance(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AppController.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        final @Nullable Location fixedLocation = mLocationTool.getFixedLocation();
        if (fixedLocation != null) {
            // We have a fixed location
            final long age = LocationTool.getLocationAge(fixedLocation);
            Auxiliary.logging(Log.DEBUG, TAG, "age: " + Auxiliary.timestampToTime(age));
            if (age <= MIN_AGE) {
                // Location relevant
                mLastLocation = fixedLocation;
                locationChangedObservable.setValue(fixedLocation);
                Auxiliary.logging(Log.DEBUG, TAG, "location relevant!!!");

                // Location is relevant & fixed -> Get address

                userRepository.setAddressLookup(fixedLocation);

                return true;
            }
        }
        // Also reached when there is no cached fix at all, not only when it is stale.
        Auxiliary.logging(Log.DEBUG, TAG, "location not relevant");
        if (mLocationTool.isGpsProviderEnabled()) {
            mProvider = LocationManager.GPS_PROVIDER;
            Auxiliary.logging(Log.DEBUG, TAG, "start " + mProvider);
            mLocationTool.startLocationListening(mProvider);
            return true;
        }
        if (mLocationTool.isNetworkProviderEnabled()) {
            mProvider = LocationManager.NETWORK_PROVIDER;
            Auxiliary.logging(Log.DEBUG, TAG, "start " + mProvider);
            mLocationTool.startLocationListening(mProvider);
            return true;
        }

        return false;
    }

    /**
     * Straight-line distance in kilometres; 2,500 metres returns 2.5.
     */
    public static float getDistanceBetweenLocations(@NonNull final Location location, @NonNull final Location other) {
        final float distance = location.distanceTo(other);
        return distance / KILOMETER;
    }

    /**
     * Asks Play services whether the device settings satisfy a balanced-power request. Success
     * does nothing. RESOLUTION_REQUIRED shows the system dialog through the fragment, whose result
     * arrives under requestCode. Every other failure status is dropped.
     */
    public static void turnOnLocation(@NonNull final BaseFragment fragment, final int requestCode) {

        final LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        final Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(fragment.getContext()).checkLocationSettings(builder.build());

        task.addOnCompleteListener(task1 -> {
            try {
                task1.getResult(ApiException.class);

            } catch (ApiException exception) {
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            final ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog; the result arrives in the fragment's onActivityResult().
                            fragment.startIntentSenderForResult(resolvable.getResolution().getIntentSender(), requestCode, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed dialog launch is only logged and reported to Crashlytics;
                            // the caller gets no signal.
                            e.printStackTrace();
                            Crashlytics.log("IntentSender.SendIntentException: " + e.getMessage());
                        }
                        break;
                }
            }
        });
    }

    @SuppressWarnings("unused")
    public final class GeoAddress {
        /**
         * Matched exactly against each address component's types in addressLookupObserver.
         */
        private static final String COUNTRY = "country";
        private static final String CITY = "locality";
        private static final String ZIP = "postal_code";
        private static final String STREET = "route";
        private static final String STREET_NUMBER = "street_number";

        private String mCountry;
        private String mCity;
        private String mZip;
        private String mStreet;
        private String mStreetNumber;

        final void clear() {
            mCountry = null;
            mCity = null;
            mZip = null;
            mStreet = null;
            mStreetNumber = null;
        }

        @Nullable
        public final String getCountry() {
            return mCountry;
        }

        @Nullable
        public final String getCity() {
            return mCity;
        }

        @Nullable
        public final String getZip() {
            return mZip;
        }

        @Nullable
        public final String getStreet() {
            return mStreet;
        }

        @Nullable
        public final String getStreetNumber() {
            return mStreetNumber;
        }
    }

    /**
     * Situation-oriented release.
     * Do not release non-static members on a static-object.
     *
     * @param caller The object that took this manager.
     */
    @SuppressLint("MissingPermission")
    @Override
    @CallSuper
    public final void release(final @Nullable Object caller) {
        if (sNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        super.release(caller);

        if (--sNInstance == 0) {
            // Actual release

            // Observer (instance)
            userRepository.getAddressLookup().removeObserver(addressLookupObserver);

            // Members (instance)
            mLocationTool.release(this);

            // Members (static)
            super.release(this);

            sInstance = null;
        }
    }
}
