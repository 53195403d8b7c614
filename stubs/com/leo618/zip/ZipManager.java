// Small working replacement for ZipManager (not served): unzips on a background thread with
// java.util.zip and reports start/progress/finish on the main thread.
package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unzips on a new background thread and reports to the callback through one shared main-looper
 * Handler: start first, then a percent whenever it changes (done * 100 / total, so 3 entries give
 * 33, 66, 100), then finish(true), or finish(false) on any IOException or RuntimeException,
 * including an entry that resolves outside the destination folder; a null callback hears nothing.
 */
public class ZipManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void unzip(final String targetZipFilePath, final String destinationFolderPath, final IZipCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(callback, -1, false);
                boolean ok;
                try {
                    unzipNow(targetZipFilePath, destinationFolderPath, callback);
                    ok = true;
                } catch (IOException | RuntimeException e) {
                    ok = false;
                }
                post(callback, -2, ok);
            }
        }, "ZipManager").start();
    }

    private static void unzipNow(String zipPath, String destPath, IZipCallback callback) throws IOException {
        File dest = new File(destPath);
        if (!dest.exists() && !dest.mkdirs()) throw new IOException("cannot create " + destPath);
        String root = dest.getCanonicalPath() + File.separator;
        ZipFile zip = new ZipFile(zipPath);
        try {
            int total = Math.max(1, zip.size());
            int done = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    InputStream in = zip.getInputStream(entry);
                    OutputStream os = new FileOutputStream(out);
                    try {
                        int n;
                        while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                    } finally {
                        os.close();
                        in.close();
                    }
                }
                int percent = ++done * 100 / total;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(callback, percent, false);
                }
            }
        } finally {
            zip.close();
        }
    }

    /** what: -1 start, -2 finish (with ok), else progress percent. */
    private static void post(final IZipCallback callback, final int what, final boolean ok) {
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (what == -1) {
                    callback.onStart();
                } else if (what == -2) {
                    callback.onFinish(ok);
                } else {
                    callback.onProgress(what);
                }
            }
        });
    }
}
