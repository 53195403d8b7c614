/*
 * Plain int codes, 0 to 4, that GPSLocation passes to UpdateGPSProviderStatus when provider state
 * changes.
 */
package com.z.pro.app.advert.location;

public class GPSProviderStatus {
    public static final int GPS_ENABLED = 0;
    public static final int GPS_DISABLED = 1;
    public static final int GPS_OUT_OF_SERVICE = 2;
    public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
    public static final int GPS_AVAILABLE = 4;
}
