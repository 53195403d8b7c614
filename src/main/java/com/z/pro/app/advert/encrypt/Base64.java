package com.z.pro.app.advert.encrypt;

/** Standard Base64 (with padding, no line breaks) for the ad request/response codecs. */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
