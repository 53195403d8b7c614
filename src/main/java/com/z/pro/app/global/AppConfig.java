package com.z.pro.app.global;

import java.io.File;

/**
 * Storage folders for chapter images. Resolved at class load through App.getInstance(), so the app
 * instance must exist first. No trailing separator: callers append File.separator and ids.
 */
public class AppConfig {

    private static final String ROOT = rootDir();

    /**
     * Chapter images ready to read, as cartoonId/chapterNum/page.jpg.
     */
    public static final String IMG_COMICS_PATH = ROOT + File.separator + "comics";

    /**
     * Downloaded chapter archives unzipped here before their pages are copied to IMG_COMICS_PATH.
     */
    public static final String IMG_TEMPCOMICS_PATH = ROOT + File.separator + "tempcomics";

    private static String rootDir() {
        File dir = App.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = App.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
