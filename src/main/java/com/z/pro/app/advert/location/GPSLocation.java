/*
 * Adapts Android location callbacks into calls on a GPSLocationListener, so one receiver gets
 * fixes, raw provider status and a reduced provider state from GPSProviderStatus. Each callback
 * forwards straight to the listener given at construction, and nothing is kept between calls.
 */
package com.z.pro.app.advert.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

public class GPSLocation implements LocationListener {
    /**
     * Receiver for every forwarded event. It is set once by the constructor and dereferenced by
     * each callback, so it must not be null.
     */
    private GPSLocationListener mGpsLocationListener;

    public GPSLocation(GPSLocationListener gpsLocationListener) {
        mGpsLocationListener = gpsLocationListener;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are dropped, so the receiver only sees a real Location.
        if (location != null) {
            mGpsLocationListener.UpdateLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // The raw status is forwarded first. Codes outside the three cases below get only this
        // call and no mapped state.
        mGpsLocationListener.UpdateStatus(provider, status, extras);
        switch (status) {
            case LocationProvider.AVAILABLE:// 当前服务可用
                mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_AVAILABLE);
                break;
            case LocationProvider.OUT_OF_SERVICE:// 当前服务不可用
                mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_OUT_OF_SERVICE);
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:// 当前服务暂时不可用
                mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_TEMPORARILY_UNAVAILABLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_ENABLED);
    }

    @Override
    public void onProviderDisabled(String provider) {
        mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_DISABLED);
    }
}
