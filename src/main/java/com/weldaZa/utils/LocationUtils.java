/*
 * Finds the device's country from a location that some enabled provider has already cached,
 * without asking for a new fix. The steps run in order: permission check, provider scan, then one
 * reverse-geocode lookup. Any failed step returns null.
 */
package com.weldaZa.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The country the device was last seen in, for the login screen's dial code.
 */
public class LocationUtils {

    /**
     * The English name of the country of the newest last-known location (e.g. "United Kingdom"),
     * or null without location permission, location or geocoder answer.
     */
    public static String getCountryNameFromLastLocation(Context context) {
        // Either coarse or fine permission is enough; null is returned only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location last = null;
        try {
            // Passing true lists only the enabled providers.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the newest fix. For example, network at time 1000 and GPS at 900 picks
                // network.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        // Geocoder.isPresent() is false when the device has no geocoding backend.
        if (last == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            // Locale.ENGLISH makes the country name English whatever the device language is, and
            // at most one address is asked for.
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getCountryName();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
