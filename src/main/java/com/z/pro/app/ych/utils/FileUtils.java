/*
 * Static helpers for files and images on external storage. One helper writes a text once to a
 * fixed path, another reads a text file line by line, one captures an activity's window as a
 * bitmap, and others write bitmaps as JPEGs under fixed names in one directory. The crop helpers
 * work as a pair: saveCropImageToGallery must write snap_shoot_crop.jpg before
 * saveCropImageToPhoto copies that file into the media store. saveCropImageToPhoto reports its
 * result through the static listener, so setSavePictureListener should be called first.
 */
package com.z.pro.app.ych.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.z.pro.app.ych.mvp.contract.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {
    /**
     * Static listener shared by every caller and kept until it is replaced. Only
     * saveCropImageToPhoto reads it, and while it is null, results are dropped silently.
     */
    public static SavePictureListener savePictureListeners;

    /**
     * 存储信息
     * @param info
     */
    public static void getString(String info){
        // Writes only when external storage is mounted; otherwise it logs and returns without
        // writing.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            String path = Constants.PATH_SDCARD_OAID;
            try {
                File file = new File(path);
                // The text is written only once: an existing file is left as it is, so calling
                // with "a" and then "b" leaves "a" stored.
                if (!file.exists()) {
                    // 文件不存在，则创建所在文件夹和文件
                    new File(file.getParent()).mkdirs();
                    file.createNewFile();
                    FileOutputStream fo = new FileOutputStream(file);
                    // getBytes() encodes with the platform default charset, so the reader must
                    // decode the same way.
                    fo.write(info.getBytes());
                    fo.close();
                }else{
                    Log.e("TAG", "文件已经存在");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            Log.e("TAG", "外部存储卡不可用");
        }
    }

    //读取指定文件的文本内容
    public static String ReadTxtFile(String strFilePath)
    {
        String path = strFilePath;
        // The result stays "" when the path is a directory, the file is missing or reading fails,
        // so an empty file and a failure look the same to the caller.
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory())
        {
            Log.d("TestFile", "The FileManager doesn't not exist.");
        }
        else
        {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while (( line = buffreader.readLine()) != null) {
                    // readLine strips line endings and each line gets "\n" back, so a file holding
                    // "a\r\nb" is returned as "a\nb\n".
                    content += line + "\n";

                }
                instream.close();
            }
            catch (FileNotFoundException e)
            {
                Log.d("TestFile", "The FileManager doesn't not exist.");
            }
            catch (IOException e)
            {
                Log.d("TestFile", String.valueOf(e.getMessage()));
            }
        }
        return content;
    }

    /**
     * activity 截屏
     * @param activity
     * @return
     */
    public static Bitmap shotActivity(Activity activity) {
        //获得根view
        View rootView = activity.getWindow().getDecorView();
        // 开启cache
        rootView.setDrawingCacheEnabled(true);
        // 调用方法建立cache
        rootView.buildDrawingCache();
        // 获取cache中创建的位图
        Bitmap drawingCache = rootView.getDrawingCache();
        // 获取根view的尺寸
        int measuredWidth = rootView.getMeasuredWidth();
        // The copy is cut from the cache at (0,0) to the decor view's measured size, and
        // createBitmap needs that rectangle to fit inside the cache bitmap.
        int measuredHeight = rootView.getMeasuredHeight();
        // 根据根view和cache位图的参数创建一个新的位图
        Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, measuredWidth, measuredHeight);
        // 关闭cache
        rootView.setDrawingCacheEnabled(false);
        // The bitmap was copied before the cache is destroyed, so the returned bitmap stays usable
        // after the cache is released.
        rootView.destroyDrawingCache();
        return bitmap;
    }
    /**
     * 保存位图到本地
     */
    public static void saveImageToGallery(Context context,Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Constants.PATH_SDCARD_PATH);
        // Fixed file name, so each call replaces the previous screenshot. The directory is not
        // created here, so it must already exist; otherwise the stream throws and the error is
        // only printed.
        File file = new File(appDir, "snap_shoot.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality; the stream is flushed before closing so all
            // compressed bytes reach the file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     * @param context
     * @param bmp
     */
    public static void saveCropImageToGallery(Context context,Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Constants.PATH_SDCARD_PATH);
        // Writes snap_shoot_crop.jpg, the same file that saveCropImageToPhoto later reads from
        // this directory.
        File file = new File(appDir, "snap_shoot_crop.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存相册
     * @param context
     * @param bmp
     */
    public static void saveCropImageToPhoto(Context context,Bitmap bmp) {
        File appDir = new File(Constants.PATH_SDCARD_PATH);
        File file = new File(appDir, "snap_shoot_crop.jpg");
        try {
            // insertImage copies the file at this path into the media store. A null return and a
            // FileNotFoundException for a missing file both lead to savePictureError.
            String insertedUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(), "snap_shoot_crop.jpg", null);
            if(insertedUrl == null){
                if(savePictureListeners != null){
                    savePictureListeners.savePictureError("保存失败");
                }
            }else if(savePictureListeners != null){
                savePictureListeners.savePictureSuccess();
            }
        } catch (FileNotFoundException e) {
            if(savePictureListeners != null){
                savePictureListeners.savePictureError("保存失败");
            }
            e.printStackTrace();
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }


    /**
     * 把本地路径拼装成一个Bitmap
     */
    public static Bitmap getBitMap(String inPath) {

        Bitmap iBitmap = null;
        try {
            // Returns null when the file can't be opened or decoded; the finally closes the stream
            // even if decoding throws.
            InputStream iStream = new FileInputStream(inPath);
            try {
                iBitmap = BitmapFactory.decodeStream(iStream);
            } finally {
                iStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iBitmap;

    }

    /**
     * 将File转成共享的content Uri
     */
    public static Uri changeUri(Context context, File file){
        // Returns null for a missing file. The authority string must match a FileProvider declared
        // with that authority, and the file must lie under one of its configured paths, or
        // getUriForFile throws.
        if (file.exists()) {
            // 通过FileProvider创建一个content类型的Uri
            Uri contentUri = FileProvider.getUriForFile(context, "com.mu.cartoon.app.bd.provider", file);
            return contentUri;
        } else {
            Log.e("TAG", "文件不存在");
        }
        return null;
    }

    /**
     * 设置保存图片的监听器
     * @param savePictureListener
     */
    public static void setSavePictureListener(SavePictureListener savePictureListener){
        // Replaces the single static listener; passing null stops the callbacks.
        FileUtils.savePictureListeners = savePictureListener;
    }

    /**
     * 保存图片监听器
     */
    public interface SavePictureListener{
        //保存图片成功回调
        void savePictureSuccess();
        //保存图片失败回调
        void savePictureError(String msg);
    }
}
