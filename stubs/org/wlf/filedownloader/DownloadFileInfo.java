// Small working replacement for FileDownloader 0.3 (not served): one download record.
package org.wlf.filedownloader;

import java.io.File;

public class DownloadFileInfo {
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PREPARING = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_DOWNLOADING = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_PAUSED = 6;
    public static final int STATUS_ERROR = 7;

    private final String url;
    private final String fileDir;
    private final String fileName;
    volatile long fileSize;
    volatile long downloadedSize;
    volatile int status;

    DownloadFileInfo(String url, String fileDir, String fileName) {
        this.url = url;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }

    /** Where the finished file is: fileDir/fileName. */
    public String getFilePath() {
        return fileDir + File.separator + fileName;
    }

    /** The name used while downloading, in the same dir. */
    public String getTempFileName() {
        return fileName + ".temp";
    }

    public long getFileSizeLong() {
        return fileSize;
    }

    public long getDownloadedSizeLong() {
        return downloadedSize;
    }

    public int getStatus() {
        return status;
    }
}
