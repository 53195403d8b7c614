// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a host service that cannot be had here: the device is reported as not supported.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
