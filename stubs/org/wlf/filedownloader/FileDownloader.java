// Small working replacement for FileDownloader 0.3 (not served): downloads with OkHttp on worker
// threads into dir/fileName (a ".temp" name until done), resumes with a Range header, and reports
// status to listeners on the main thread. Records are kept in memory only.
package org.wlf.filedownloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener.DetectBigUrlFileFailReason;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, DownloadFileInfo> RECORDS = new ConcurrentHashMap<>();
    private static final Map<String, Task> TASKS = new ConcurrentHashMap<>();
    private static final List<OnFileDownloadStatusListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<OnDownloadFileChangeListener> CHANGE_LISTENERS = new CopyOnWriteArrayList<>();
    private static FileDownloadConfiguration sConfig;
    private static ExecutorService sExecutor;
    private static OkHttpClient sClient;

    private FileDownloader() {
    }

    /** Records are not persisted here: a (new) app's init starts with none, as on a fresh install. */
    public static synchronized void init(FileDownloadConfiguration configuration) {
        sConfig = configuration;
        RECORDS.clear();
    }

    private static synchronized ExecutorService executor() {
        if (sExecutor == null) sExecutor = Executors.newFixedThreadPool(sConfig != null ? sConfig.downloadTaskSize : 2);
        return sExecutor;
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
        }
        return sClient;
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        if (!STATUS_LISTENERS.contains(listener)) STATUS_LISTENERS.add(listener);
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    public static void registerDownloadFileChangeListener(OnDownloadFileChangeListener listener) {
        if (!CHANGE_LISTENERS.contains(listener)) CHANGE_LISTENERS.add(listener);
    }

    public static void unregisterDownloadFileChangeListener(OnDownloadFileChangeListener listener) {
        CHANGE_LISTENERS.remove(listener);
    }

    /** Tells whether url already has a record, or else asks the server for its name and size. */
    public static void detect(final String url, final OnDetectBigUrlFileListener listener) {
        if (RECORDS.containsKey(url)) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDetectUrlFileExist(url);
                }
            });
            return;
        }
        executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = client().newCall(new Request.Builder().url(url).build()).execute();
                    final long size;
                    try {
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        size = response.body() != null ? response.body().contentLength() : -1;
                    } finally {
                        response.close();
                    }
                    String name = Uri.parse(url).getLastPathSegment();
                    final String fileName = name != null ? name : String.valueOf(url.hashCode());
                    final String dir = sConfig != null ? sConfig.fileDownloadDir : FileDownloadConfiguration.defaultDir();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDetectNewDownloadFile(url, fileName, dir, size);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDetectUrlFileFailed(url, new DetectBigUrlFileFailReason(url, e.getMessage(), failType(e), e));
                        }
                    });
                }
            }
        });
    }

    /** Makes a new record for url (saved as saveDir/fileName) and starts it. */
    public static void createAndStart(String url, String saveDir, String fileName) {
        Task running = TASKS.get(url);
        if (running != null && !running.canceled) return;
        final DownloadFileInfo info = new DownloadFileInfo(url, saveDir, fileName);
        RECORDS.put(url, info);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (OnDownloadFileChangeListener l : CHANGE_LISTENERS) l.onDownloadFileCreated(info);
            }
        });
        start(url);
    }

    /** Starts or resumes the recorded download of url; nothing happens when it is already running. */
    public static void start(String url) {
        DownloadFileInfo info = RECORDS.get(url);
        if (info == null) {
            status(null, DownloadFileInfo.STATUS_ERROR, url, new FileDownloadStatusFailReason(url,
                    "no download record for url", FileDownloadStatusFailReason.TYPE_URL_ILLEGAL, null), 0, 0);
            return;
        }
        Task previous = TASKS.get(url);
        if (previous != null && !previous.canceled) return;
        Task task = new Task(info, previous);
        TASKS.put(url, task);
        status(info, DownloadFileInfo.STATUS_WAITING, url, null, 0, 0);
        executor().execute(task);
    }

    /** Stops the download of url, keeping the partial file for a later start. */
    public static void pause(String url) {
        Task task = TASKS.get(url);
        if (task != null) task.cancel();
    }

    /** Pauses and forgets the given urls; deleteDownloadedFile also removes their files. */
    public static void delete(List<String> urls, final boolean deleteDownloadedFile, final OnDeleteDownloadFilesListener listener) {
        final List<DownloadFileInfo> all = new ArrayList<>();
        for (String url : urls) {
            pause(url);
            DownloadFileInfo info = RECORDS.get(url);
            if (info != null) all.add(info);
        }
        executor().execute(new Runnable() {
            @Override
            public void run() {
                final List<DownloadFileInfo> deleted = new ArrayList<>();
                final List<DownloadFileInfo> skipped = new ArrayList<>();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onDeleteDownloadFilesPrepared(all);
                    }
                });
                for (final DownloadFileInfo info : all) {
                    boolean ok = true;
                    if (deleteDownloadedFile) {
                        File file = new File(info.getFilePath());
                        File temp = new File(info.getFileDir(), info.getTempFileName());
                        ok = (!file.exists() || file.delete()) & (!temp.exists() || temp.delete());
                    }
                    if (ok) {
                        RECORDS.remove(info.getUrl());
                        deleted.add(info);
                    } else {
                        skipped.add(info);
                    }
                    final boolean done = ok;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (done) for (OnDownloadFileChangeListener l : CHANGE_LISTENERS) l.onDownloadFileDeleted(info);
                            if (listener != null) listener.onDeletingDownloadFiles(all, deleted, skipped, info);
                        }
                    });
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onDeleteDownloadFilesCompleted(all, deleted);
                    }
                });
            }
        });
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }

    private static String failType(Exception e) {
        if (e instanceof IllegalArgumentException) return FileDownloadStatusFailReason.TYPE_URL_ILLEGAL;
        if (e instanceof SocketTimeoutException) return FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT;
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return FileDownloadStatusFailReason.TYPE_NETWORK_DENIED;
        }
        if (e.getMessage() != null && e.getMessage().contains("ENOSPC")) {
            return FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL;
        }
        return FileDownloadStatusFailReason.TYPE_UNKNOWN;
    }

    /** Sets info's status on the calling thread and tells the listeners on the main thread. */
    private static void status(final DownloadFileInfo info, final int status, final String url,
                               final FileDownloadStatusFailReason reason, final float speed, final long remaining) {
        if (info != null) info.status = status;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (OnFileDownloadStatusListener l : STATUS_LISTENERS) {
                    // No case here is for retrying and nothing in this stub retries, so
                    // onFileDownloadStatusRetrying never fires; the library calls it when it
                    // retries a failed download.
                    switch (status) {
                        case DownloadFileInfo.STATUS_WAITING:
                            l.onFileDownloadStatusWaiting(info);
                            break;
                        case DownloadFileInfo.STATUS_PREPARING:
                            l.onFileDownloadStatusPreparing(info);
                            break;
                        case DownloadFileInfo.STATUS_PREPARED:
                            l.onFileDownloadStatusPrepared(info);
                            break;
                        case DownloadFileInfo.STATUS_DOWNLOADING:
                            l.onFileDownloadStatusDownloading(info, speed, remaining);
                            break;
                        case DownloadFileInfo.STATUS_PAUSED:
                            l.onFileDownloadStatusPaused(info);
                            break;
                        case DownloadFileInfo.STATUS_COMPLETED:
                            l.onFileDownloadStatusCompleted(info);
                            break;
                        default:
                            l.onFileDownloadStatusFailed(url, info, reason);
                            break;
                    }
                }
                if (info != null) {
                    OnDownloadFileChangeListener.Type type = status == DownloadFileInfo.STATUS_DOWNLOADING
                            ? OnDownloadFileChangeListener.Type.DOWNLOADED_SIZE : OnDownloadFileChangeListener.Type.DOWNLOAD_STATUS;
                    for (OnDownloadFileChangeListener l : CHANGE_LISTENERS) l.onDownloadFileUpdated(info, type);
                }
            }
        });
    }

    private static class Task implements Runnable {
        private final DownloadFileInfo info;
        private final Task previous;
        private final CountDownLatch finished = new CountDownLatch(1);
        private volatile boolean canceled;
        private volatile Call call;

        /** previous: a paused task of the same url that must stop writing the file first. */
        Task(DownloadFileInfo info, Task previous) {
            this.info = info;
            this.previous = previous;
        }

        void cancel() {
            canceled = true;
            Call c = call;
            if (c != null) c.cancel();
        }

        @Override
        public void run() {
            try {
                if (previous != null) previous.finished.await();
                download();
            } catch (InterruptedException ignored) {
                TASKS.remove(info.getUrl(), this);
            } finally {
                finished.countDown();
            }
        }

        private void download() {
            String url = info.getUrl();
            try {
                if (canceled) throw new IOException("paused");
                status(info, DownloadFileInfo.STATUS_PREPARING, url, null, 0, 0);
                File dir = new File(info.getFileDir());
                if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File temp = new File(dir, info.getTempFileName());
                long start = temp.exists() ? temp.length() : 0;
                Request.Builder request = new Request.Builder().url(url);
                if (start > 0) request.header("Range", "bytes=" + start + "-");
                call = client().newCall(request.build());
                if (canceled) call.cancel();
                Response response = call.execute();
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    boolean append = response.code() == 206;
                    if (!append) start = 0;
                    ResponseBody body = response.body();
                    long length = body.contentLength();
                    info.downloadedSize = start;
                    info.fileSize = length >= 0 ? start + length : -1;
                    status(info, DownloadFileInfo.STATUS_PREPARED, url, null, 0, 0);
                    copy(body.byteStream(), new FileOutputStream(temp, append));
                } finally {
                    response.close();
                }
                File target = new File(info.getFilePath());
                if (target.exists()) target.delete();
                if (!temp.renameTo(target)) throw new IOException("cannot rename " + temp);
                info.fileSize = target.length();
                info.downloadedSize = info.fileSize;
                TASKS.remove(url, this);
                status(info, DownloadFileInfo.STATUS_COMPLETED, url, null, 0, 0);
            } catch (Exception e) {
                TASKS.remove(url, this);
                if (canceled) {
                    status(info, DownloadFileInfo.STATUS_PAUSED, url, null, 0, 0);
                } else {
                    status(info, DownloadFileInfo.STATUS_ERROR, url,
                            new FileDownloadStatusFailReason(url, e.getMessage(), failType(e), e), 0, 0);
                }
            }
        }

        private void copy(InputStream in, FileOutputStream out) throws IOException {
            byte[] buf = new byte[16 * 1024];
            long lastTime = System.currentTimeMillis();
            long lastSize = info.downloadedSize;
            try {
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (canceled) throw new IOException("paused");
                    out.write(buf, 0, n);
                    info.downloadedSize += n;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= 300) {
                        float speed = (info.downloadedSize - lastSize) / 1024f / ((now - lastTime) / 1000f);
                        long remaining = info.fileSize > 0 && speed > 0
                                ? (long) ((info.fileSize - info.downloadedSize) / 1024f / speed) : -1;
                        status(info, DownloadFileInfo.STATUS_DOWNLOADING, info.getUrl(), null, speed, remaining);
                        lastTime = now;
                        lastSize = info.downloadedSize;
                    }
                }
                status(info, DownloadFileInfo.STATUS_DOWNLOADING, info.getUrl(), null, 0, 0);
            } finally {
                out.close();
            }
        }
    }
}
