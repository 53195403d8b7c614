package com.z.pro.app.ych.mvp.contract;

import com.z.pro.app.global.App;

import java.io.File;

/**
 * Paths and thresholds shared by the ych screens. The paths are resolved at class load through
 * App.getInstance(), so the app instance must exist first.
 */
public class Constants {

    /**
     * The app's external files folder, with a trailing separator; screenshots (snap_shoot.jpg,
     * snap_shoot_crop.jpg) are written here.
     */
    public static final String PATH_SDCARD_PATH = filesDir() + File.separator;

    /**
     * Text file holding the device OAID once it was read.
     */
    public static final String PATH_SDCARD_OAID = PATH_SDCARD_PATH + "oaid.txt";

    /*
     * Home modules by scroll position: offect = SCREEN_HEIGHT / distance scrolled, so module 1 is
     * the first half screen, module 2 up to one screen, module 3 up to 1.5, module 4 up to 2 and
     * module 5 up to 2.5 screens.
     */
    public static final double MODEL_ONE_END = 2.0;
    public static final double MODEL_TWO_START = 1.99;
    public static final double MODEL_TWO_END = 1.0;
    public static final double MODEL_THREE_START = 0.99;
    public static final double MODEL_THREE_END = 0.67;
    public static final double MODEL_FOUR_START = 0.66;
    public static final double MODEL_FOUR_END = 0.5;
    public static final double MODEL_FIVE_START = 0.49;
    public static final double MODEL_FIVE_END = 0.4;

    private static String filesDir() {
        File dir = App.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = App.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
