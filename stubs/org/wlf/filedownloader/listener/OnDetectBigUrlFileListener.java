// Small working replacement for FileDownloader 0.3 (not served): result of detect(url).
package org.wlf.filedownloader.listener;

public interface OnDetectBigUrlFileListener {
    /** Not yet known: saveDir is the configured download dir. */
    void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize);

    /** Already has a record; start(url) continues it. */
    void onDetectUrlFileExist(String url);

    void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason);

    class DetectBigUrlFileFailReason extends Exception {
        public static final String TYPE_URL_ILLEGAL = "url_illegal";
        public static final String TYPE_NETWORK_DENIED = "network_denied";
        public static final String TYPE_NETWORK_TIMEOUT = "network_timeout";
        public static final String TYPE_UNKNOWN = "unknown";

        private final String url;
        private final String type;

        public DetectBigUrlFileFailReason(String url, String message, String type, Throwable cause) {
            super(message, cause);
            this.url = url;
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
