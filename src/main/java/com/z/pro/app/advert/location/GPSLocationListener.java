/*
 * Callback contract fed by GPSLocation: fixes, raw provider status, and a GPSProviderStatus code.
 */
package com.z.pro.app.advert.location;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {
    void UpdateLocation(Location location);

    void UpdateStatus(String provider, int status, Bundle extras);

    void UpdateGPSProviderStatus(int gpsStatus);
}
