package com.z.pro.app.view;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where picked or captured pictures are kept.
 */
public class FileUtil {

    public static final String SUGGESTION_SAVED_PICTURE_NAME = "suggestion_picture.png";

    /** The app's picture folder (created if missing), ending with a separator. */
    public static String getHeadPicPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
