// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a host service that cannot be had here: the device is reported as not supported.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
