// Stand-in for the Tencent GDT (Youlianghui) ad SDK, a host service that cannot be had here: no ad is ever filled.
package com.qq.e.comm.pi;

public interface SOI {
    interface AdProductType {
        int UNKNOWN = 0;
        int APP = 1;
        int MINI_PROGRAM = 2;
    }
}
