/*
 * Builds the chapter screens' top share dialog, bottom share dialog and bottom menu, and sends
 * their button clicks to the host Activity, which must implement View.OnClickListener. Shares go
 * through the UMeng ShareAction API: showShareDetail maps a type string to a platform and shares a
 * web page, while sharePic and sharePicTop share the snap_shoot_crop.jpg file that
 * onScreenSnapShootSave also reads back and saves. The dialogs, the top image view, the share
 * callback and the shortened description live in static fields, so each init call replaces the
 * previous dialog, and setShareCallBackListener must run before a share result arrives.
 */
package com.z.pro.app.ych.utils.cartoonchapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.mu.cartoon.app.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.z.common.log.TLog;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.ui.cartoonchapter.CartoonChapterActivity;
import com.z.pro.app.ych.mvp.ui.imageclip.ImageClipActivity;
import com.z.pro.app.ych.utils.BarcodeUtil;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.FileUtils;

public class CartoonChapterDialogUtils {

    /**
     * Static references to the latest dialog of each kind; each init method overwrites only its
     * own field.
     */
    private static AlertDialog mChapterTopShareDialog;
    private static ImageView ivPhoto;
    private static AlertDialog mChapterBottomShareDialog;
    private static AlertDialog mChapterBottomMenuDialog;
    /**
     * Called on each successful share result; it is set only through setShareCallBackListener.
     */
    private static DialogUtils.ShareCallBackListener shareCallBackListener;
    private static String des;

    /**
     * Shows the dialog at once, sliding in from the top with a duration of 5000 passed to the
     * builder, and only then looks up its views. The context must be a ChapterReadActivityV2, or
     * the cast throws ClassCastException.
     */
    public static AlertDialog initChapterTopShareDialog(Context context,int layoutId){
        mChapterTopShareDialog = new AlertDialog.Builder(context)
                .setContentView(layoutId)
                .fullWidth()
                .setCancelable(true)
                .formTop(true)//从顶部弹出
                .setDuration(5000).show();
        // Kept in a static field so that getTopPhoto can hand the image view to callers after the
        // dialog is built.
        ivPhoto = (ImageView)mChapterTopShareDialog.findViewById(R.id.iv_photo);
        ChapterReadActivityV2 fragment = (ChapterReadActivityV2) context;
        mChapterTopShareDialog.findViewById(R.id.active_detail_sharewx_top).setOnClickListener(fragment);
        mChapterTopShareDialog.findViewById(R.id.active_detail_shareqq_top).setOnClickListener(fragment);
        mChapterTopShareDialog.findViewById(R.id.active_detail_sharepyq_top).setOnClickListener(fragment);
        mChapterTopShareDialog.findViewById(R.id.active_detail_shareqqroom_top).setOnClickListener(fragment);
        return mChapterTopShareDialog;
    }

    public static ImageView getTopPhoto(){
        return ivPhoto;
    }

    /**
     * Unlike the top dialog, this one is only created, not shown, so the caller must show the
     * returned dialog. The context must be a CartoonChapterActivity, which receives the clicks for
     * the four share targets, the snapshot save button and the footer.
     */
    public static AlertDialog initChapterBottomShareDialog(Context context,int layoutId){
        mChapterBottomShareDialog = new AlertDialog.Builder(context)
                .setContentView(layoutId)
                .fullWidth()
                .setCancelable(true)
                .formBottom(true,false).create();
        CartoonChapterActivity fragment = (CartoonChapterActivity) context;
        mChapterBottomShareDialog.findViewById(R.id.active_detail_sharewx).setOnClickListener(fragment);
        mChapterBottomShareDialog.findViewById(R.id.active_detail_shareqq).setOnClickListener(fragment);
        mChapterBottomShareDialog.findViewById(R.id.active_detail_sharepyq).setOnClickListener(fragment);
        mChapterBottomShareDialog.findViewById(R.id.active_detail_shareqqroom).setOnClickListener(fragment);
        mChapterBottomShareDialog.findViewById(R.id.active_snapshoot_save).setOnClickListener(fragment);
        mChapterBottomShareDialog.findViewById(R.id.ll_foot).setOnClickListener(fragment);
        return mChapterBottomShareDialog;
    }

    /**
     * Creates a bottom-anchored menu without showing it; its order, sort, scroll, current-position
     * and top controls all report clicks to the CartoonChapterActivity context.
     */
    public static AlertDialog initChapterBottomMenu(Context context,int layoutId){
        mChapterBottomMenuDialog = new AlertDialog.Builder(context)
                .setContentView(layoutId)
                .fullWidth()
                .formBottom(true,true).create();
        CartoonChapterActivity fragment = (CartoonChapterActivity) context;
        mChapterBottomMenuDialog.findViewById(R.id.rl_menu_comicdetail_order).setOnClickListener(fragment);
        mChapterBottomMenuDialog.findViewById(R.id.tv_menu_comicdetail_order).setOnClickListener(fragment);
        mChapterBottomMenuDialog.findViewById(R.id.rl_menu_fall_sort).setOnClickListener(fragment);
        mChapterBottomMenuDialog.findViewById(R.id.tv_menu_fall_sort).setOnClickListener(fragment);
        mChapterBottomMenuDialog.findViewById(R.id.iv_scroll_bottom).setOnClickListener(fragment);
        mChapterBottomMenuDialog.findViewById(R.id.iv_current).setOnClickListener(fragment);
        // This id comes from the com.g.gysdk R class rather than the app's own, so the layout must
        // contain a view with that id.
        mChapterBottomMenuDialog.findViewById(com.g.gysdk.R.id.top).setOnClickListener(fragment);
        return mChapterBottomMenuDialog;
    }

    /**
     * Dismisses the dialog before sharing, then maps the type string to an index and the index to
     * a UMeng platform. A type outside the five listed leaves the index at -1, and nothing is
     * shared. For example, "SHARE_QQ_FRIEND" gives 3, which shares to QZONE. Every platform gets
     * the same cover, name, description and detail-page link ending in detailId.
     */
    public static void showShareDetail(String type, AlertDialog dialog , CartoonDetailResponse.DataBean bean, int detailId, Context mContext) {
        dialog.dismiss();
        int actionType = -1;
        // type must not be null, because switching on a null String throws NullPointerException.
        switch (type) {
            case "SHARE_WECHAT":
                actionType = 0;
                break;
            case "SHARE_QQ":
                actionType = 1;
                break;
            case "SHARE_WECHAT_FRIEND":
                actionType = 2;
                break;
            case "SHARE_QQ_FRIEND":
                actionType = 3;
                break;
            case "SHARE_SINA":
                actionType = 4;
        }
        switch (actionType) {
            case 0:
                customShareBoardlistener(SHARE_MEDIA.WEIXIN, bean.getCover_img(), bean.getCartoon_name(), bean.getDescription(), "http://m.comic.example/#/category/detailpage/" + detailId,mContext);
                break;
            case 1:
                customShareBoardlistener(SHARE_MEDIA.QQ, bean.getCover_img(), bean.getCartoon_name(), bean.getDescription(), "http://m.comic.example/#/category/detailpage/" + detailId,mContext);
                break;
            case 2:
                customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE, bean.getCover_img(), bean.getCartoon_name(), bean.getDescription(), "http://m.comic.example/#/category/detailpage/" + detailId,mContext);
                break;
            case 3:
                customShareBoardlistener(SHARE_MEDIA.QZONE, bean.getCover_img(), bean.getCartoon_name(),bean.getDescription(), "http://m.comic.example/#/category/detailpage/" + detailId,mContext);
                break;
            case 4:
                customShareBoardlistener(SHARE_MEDIA.SINA, bean.getCover_img(), bean.getCartoon_name(), bean.getDescription(), "http://m.comic.example/#/category/detailpage/" + detailId,mContext);
                break;
        }

    }
    /**
     * Wraps the link in a UMWeb with a title, a description and the cover image as its thumbnail,
     * then starts the share. mContext must be a CartoonChapterActivity for the ShareAction cast.
     */
    private static void customShareBoardlistener(final SHARE_MEDIA shareMedia,String image_url,String title,String summary,String wx_url,final Context mContext) {
        UMImage thumb = new UMImage(mContext,image_url);
        UMWeb web = new UMWeb(wx_url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(summary);
        new ShareAction((CartoonChapterActivity)mContext).setPlatform(shareMedia).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Only a successful result reaches shareCallBackListener; errors and cancels just
                // show a toast.
                shareCallBackListener.success();
                TLog.e("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.show(mContext,"分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.show(mContext,"分享取消");
            }
        }).withMedia(web).share();

    }

    public static void sharePic(final SHARE_MEDIA share_media, final Context mContext) {
        // Reads the cropped snapshot from the SD card path. This method matches sharePicTop except
        // that its context must be an ImageClipActivity.
        Bitmap bmpUrl = FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg");
        UMImage thumb = new UMImage(mContext,bmpUrl);
        // For Sina, the shared image gets the bundled weibo drawable as its thumbnail; other
        // platforms get no separate thumbnail.
        if(share_media == SHARE_MEDIA.SINA){
            thumb.setThumb(new UMImage(mContext, R.drawable.umeng_socialize_weibo));
        }
        new ShareAction((ImageClipActivity)mContext).setPlatform(share_media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                shareCallBackListener.success();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.show(mContext,"图片分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.show(mContext,"图片分享取消");
            }
        }).withMedia(thumb).share();
    }

    /**
     * Same flow as sharePic, but the context must be a CartoonChapterActivity.
     */
    public static void sharePicTop(final SHARE_MEDIA share_media, final Context mContext) {
        Bitmap bmpUrl = FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg");
        UMImage thumb = new UMImage(mContext,bmpUrl);
        if(share_media == SHARE_MEDIA.SINA){
            thumb.setThumb(new UMImage(mContext, R.drawable.umeng_socialize_weibo));
        }
        new ShareAction((CartoonChapterActivity)mContext).setPlatform(share_media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                shareCallBackListener.success();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.show(mContext,"图片分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.show(mContext,"图片分享取消");
            }
        }).withMedia(thumb).share();
    }

    /**
     * Stores a DialogUtils listener in a static field, where it stays until another call replaces
     * it.
     */
    public static void setShareCallBackListener(DialogUtils.ShareCallBackListener mShareCallBackListener) {
        shareCallBackListener = mShareCallBackListener;
    }

    public interface ShareCallBackListener {
        void success();
    }

    /**
     * The order matters. The activity is captured and saved to the gallery, and the description is
     * shortened. BarcodeUtil then builds the share image from the capture, key, title and
     * description. Only after that is snap_shoot_crop.jpg read back and saved as a photo.
     */
    public static void onScreenSnapShootSave(Activity activity,final String deString,String key,String chapterName){
        //截图保存
        Bitmap bitmap = FileUtils.shotActivity(activity);
        FileUtils.saveImageToGallery(activity,bitmap);
        // A description of 82 or more characters keeps its first 82 plus an ellipsis, so a
        // 100-character text becomes 85 characters, while an 81-character text is kept whole.
        // deString must not be null.
        if (deString.length()>=82){
            des = deString.substring(0,82)+"...";
        }else {
            des = deString;
        }
        BarcodeUtil.createBitmap(activity,bitmap,key,"《"+chapterName+"》",des);
        FileUtils.saveCropImageToPhoto(activity,FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg"));
    }
}
