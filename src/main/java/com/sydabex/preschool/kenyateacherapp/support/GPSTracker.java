package com.sydabex.preschool.kenyateacherapp.support;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * Device position from the LocationManager. On creation it takes the last known location of the
 * GPS and network providers (GPS preferred) and asks both for updates, which replace it.
 * getLatitude/getLongitude give 0.0 while there is no fix. Needs ACCESS_FINE/COARSE_LOCATION;
 * without them it simply has no fix.
 */
public class GPSTracker implements LocationListener {
    private static final long MIN_TIME_MS = 1000 * 60;
    private static final float MIN_DISTANCE_M = 10;

    private final LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // network first, so a GPS reading, when there is one, is the one kept
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    // Updates are delivered on the main thread, whichever thread made this tracker.
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = last;
                    }
                }
            } catch (SecurityException e) {
                Log.e("GPSTracker", provider + ": " + e.getMessage());
            }
        }
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }

    public void stopUsingGPS() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    // Declared for devices before API 30, where these are not default methods.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
