package com.z.pro.app.advert.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Starts and stops location updates for one GPSLocationListener at a time. Uses GPS when it is
 * on, else the network provider; the last known fix is reported at once.
 */
public class GPSLocationManager {

    private static final long MIN_TIME = 60 * 1000;
    private static final float MIN_DISTANCE = 0;

    private static GPSLocationManager sInstance;

    private LocationManager mLocationManager;
    private GPSLocation mGpsLocation;

    /** Follows the caller's application, so it never holds on to one that is gone. */
    public static synchronized GPSLocationManager getInstances(Context context) {
        if (sInstance == null) {
            sInstance = new GPSLocationManager();
        }
        sInstance.mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return sInstance;
    }

    @SuppressLint("MissingPermission")
    public synchronized void start(GPSLocationListener listener) {
        stop();
        GPSLocation gpsLocation = new GPSLocation(listener);
        String provider = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location last;
        try {
            last = mLocationManager.getLastKnownLocation(provider);
            mLocationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, gpsLocation, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission, or no such provider on this device
            return;
        }
        mGpsLocation = gpsLocation;
        // passed on after registering, so a listener that stops on this fix unregisters
        gpsLocation.onLocationChanged(last);
    }

    public synchronized void stop() {
        if (mGpsLocation != null) {
            mLocationManager.removeUpdates(mGpsLocation);
            mGpsLocation = null;
        }
    }
}
