// Small working replacement for FileDownloader 0.3 (not served): download settings.
package org.wlf.filedownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileDownloadConfiguration {
    final String fileDownloadDir;
    final int downloadTaskSize;

    private FileDownloadConfiguration(Builder builder) {
        fileDownloadDir = builder.fileDownloadDir;
        downloadTaskSize = builder.downloadTaskSize;
    }

    public static class Builder {
        private String fileDownloadDir;
        private int downloadTaskSize = 2;

        public Builder(Context context) {
            File dir = context.getExternalFilesDir(null);
            fileDownloadDir = new File(dir != null ? dir : context.getFilesDir(), "file_downloader").getAbsolutePath();
        }

        /** The saveDir detect() reports for new files. */
        public Builder configFileDownloadDir(String dir) {
            fileDownloadDir = dir;
            return this;
        }

        /** How many files download at the same time (1 to 10). */
        public Builder configDownloadTaskSize(int size) {
            downloadTaskSize = Math.max(1, Math.min(10, size));
            return this;
        }

        public FileDownloadConfiguration build() {
            return new FileDownloadConfiguration(this);
        }
    }

    static String defaultDir() {
        return new File(Environment.getExternalStorageDirectory(), "FileDownloader").getAbsolutePath();
    }
}
