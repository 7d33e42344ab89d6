package com.lannetro.tools.tools;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;

import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

/**
 * Location fixes from one provider at a time. Reference-counted singleton: each getInstance() must
 * be matched by one release(); listening stops when the count returns to 0.
 */
public final class LocationTool extends ServiceObject {
    /**
     * Milliseconds between updates while listening.
     */
    private static final long INTERVAL_UPDATES = 1000;

    private static LocationTool mInstance = null;
    private static int mNInstance = 0;

    private final LocationManager mLocationManager;
    private Location mLastLocation;
    private boolean mIsListening;

    /**
     * Fires on the main thread for every fix received while listening; getFixedLocation() then
     * gives that fix.
     */
    public final Event<LocationTool> locationChangeEvent;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLastLocation = location;
            locationChangeEvent.invokeAll();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationTool() {
        locationChangeEvent = new Event<>(this);
        mLocationManager = (LocationManager) SystemObjects.getContext().getSystemService(Context.LOCATION_SERVICE);
        mLastLocation = null;
        mIsListening = false;
    }

    public static LocationTool getInstance() {
        if (mInstance == null) mInstance = new LocationTool();
        mNInstance++;
        return mInstance;
    }

    /**
     * Milliseconds since the fix was taken.
     */
    public static long getLocationAge(final Location location) {
        // The boot-time stamp is not moved by clock changes; fixes made by hand may lack it.
        if (location.getElapsedRealtimeNanos() > 0) {
            return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000L;
        }
        return System.currentTimeMillis() - location.getTime();
    }

    /**
     * The newest fix known: the last one received, or the last one a GPS or network provider
     * kept. Null when there is none or the location permission is missing.
     */
    @Nullable
    public final Location getFixedLocation() {
        Location fixedLocation = mLastLocation;
        for (final String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                final Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (fixedLocation == null || location.getTime() > fixedLocation.getTime())) {
                    fixedLocation = location;
                }
            } catch (final Exception exception) {
                // No permission, or no such provider on this device.
            }
        }
        return fixedLocation;
    }

    public final boolean isGpsProviderEnabled() {
        return isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public final boolean isNetworkProviderEnabled() {
        return isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Listens to this provider only; a provider listened to before is dropped.
     */
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public final void startLocationListening(final String provider) {
        stopLocationListening();
        try {
            mLocationManager.requestLocationUpdates(provider, INTERVAL_UPDATES, 0, mLocationListener, Looper.getMainLooper());
            mIsListening = true;
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
        }
    }

    public final void stopLocationListening() {
        if (mIsListening) {
            mLocationManager.removeUpdates(mLocationListener);
            mIsListening = false;
        }
    }

    private boolean isProviderEnabled(final String provider) {
        try {
            return mLocationManager.isProviderEnabled(provider);
        } catch (final Exception exception) {
            return false;
        }
    }

    @Override
    public final void release(final Object object) {
        // A release() with no matching getInstance() is logged and ignored.
        if (mNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        super.release(object);
        locationChangeEvent.detachObservers(object);

        if (--mNInstance == 0) {
            super.release(this);
            stopLocationListening();
            mInstance = null;
        }
    }
}
