// Small working replacement for ZipManager (not served): progress callbacks, on the main thread.
package com.leo618.zip;

public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
