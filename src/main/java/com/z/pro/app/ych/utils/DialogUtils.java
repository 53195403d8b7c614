/*
 * Builds the app's pop-up dialogs and starts social shares. Each init method builds an AlertDialog
 * from a caller-supplied layout, either only creating it for the caller to show or showing it at
 * once. Its buttons are wired to the hosting activity, which the context is cast to, or to inner
 * handlers that dismiss the dialog and then call a static listener. The share methods give a
 * ShareAction either a web link card or the cropped snapshot image, and a finished share calls the
 * single static ShareCallBackListener. Every dialog shares these static listeners, so the most
 * recent setter call decides who receives each click.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.mu.cartoon.app.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.z.pro.app.global.App;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.userinfo.SuggestionFeedbackActivity;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.imageclip.ImageClipActivity;
import com.z.pro.app.ych.mvp.ui.myattention.MyAttentionListActivity;
import com.z.pro.app.ych.mvp.ui.myfanslist.MyFansListActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.mvp.ui.teenagerresetpsw.TeenagerResetPswActivity;

//弹出框工具类

public class DialogUtils {

    /**
     * Receives both button clicks of the collect/logout dialog. It is public and static, so it can
     * be assigned directly as well as through setCustonDialogClickListener, and one instance
     * serves every dialog from initCollect.
     */
    public static CustonDialogClickListener custonDialogClickListener;
    /**
     * Receives the confirm click of the delete dialog, dispatched by the dialog's type; if it is
     * left null, the dialog just closes without a callback.
     */
    public static CustonDeleteDialogClickListener custonDeleteDialogClickListener;

    /**
     * Creates the bottom share sheet without showing it, at full width and cancelable by the user.
     * Every entry, including download and ll_foot, reports to the CartoonDetailActivity the
     * context is cast to, so any other context throws ClassCastException.
     */
    public static AlertDialog initCartoonBottomShare(Context context, int contentView) {
        final AlertDialog mCartoonBottomShareDialog = new AlertDialog.Builder(context)
                .setContentView(contentView)
                .fullWidth()
                .setCancelable(true)
                .formBottom(true, false)
                .create();


        // Each looked-up id must exist in contentView; a missing one makes findViewById return
        // null, and the setOnClickListener call then throws.
        mCartoonBottomShareDialog.findViewById(R.id.active_detail_sharewx).setOnClickListener((CartoonDetailActivity)context);
        mCartoonBottomShareDialog.findViewById(R.id.active_detail_shareqq).setOnClickListener((CartoonDetailActivity)context);
        mCartoonBottomShareDialog.findViewById(R.id.active_detail_sharepyq).setOnClickListener((CartoonDetailActivity)context);
        mCartoonBottomShareDialog.findViewById(R.id.active_detail_shareqqroom).setOnClickListener((CartoonDetailActivity)context);
        mCartoonBottomShareDialog.findViewById(R.id.active_download).setOnClickListener((CartoonDetailActivity)context);
        mCartoonBottomShareDialog.findViewById(R.id.ll_foot).setOnClickListener((CartoonDetailActivity)context);
        return mCartoonBottomShareDialog;
    }

    /**
     * Closes the share sheet, then maps the title key to a platform: SHARE_WECHAT to WEIXIN,
     * SHARE_QQ to QQ, SHARE_WECHAT_FRIEND to WEIXIN_CIRCLE, SHARE_QQ_FRIEND to QZONE and
     * SHARE_SINA to SINA. Every branch shares the same card of cover, name and description, with a
     * detail-page link ending in the cartoon id: id 42 gives a link ending /detailpage/42.
     */
    public static void showShareDetail(String title, AlertDialog shareDialog,CartoonDetailResponse.DataBean bean,int cartoonId,Context context) {
        shareDialog.dismiss();

        // title must be non-null, because a String switch on null throws NullPointerException; an
        // unlisted key leaves the sheet closed and shares nothing.
        switch (title) {
            case "SHARE_WECHAT":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN,bean.getCover_img(),bean.getCartoon_name(),bean.getDescription(),"http://m.comic-share.example/#/category/detailpage/" + cartoonId+"", context);
                break;
            case "SHARE_QQ":
                customShareBoardlistener(SHARE_MEDIA.QQ,bean.getCover_img(),bean.getCartoon_name(),bean.getDescription(),"http://m.comic-share.example/#/category/detailpage/" + cartoonId+"", context);
                break;
            case "SHARE_WECHAT_FRIEND":
                    customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE,bean.getCover_img(),bean.getCartoon_name(),bean.getDescription(),"http://m.comic-share.example/#/category/detailpage/" + cartoonId+"", context);
                break;

            case "SHARE_QQ_FRIEND":

                customShareBoardlistener(SHARE_MEDIA.QZONE,bean.getCover_img(),bean.getCartoon_name(),bean.getDescription(),"http://m.comic-share.example/#/category/detailpage/" + cartoonId+"", context);
                break;
            case "SHARE_SINA":
                customShareBoardlistener(SHARE_MEDIA.SINA,bean.getCover_img(),bean.getCartoon_name(),bean.getDescription(),"http://m.comic-share.example/#/category/detailpage/" + cartoonId+"", context);
                break;
        }
    }



    /**
     * Packs the cover URL as thumbnail, the name as title and the description into a web link
     * card, then starts the share from the CartoonDetailActivity the context is cast to. A failure
     * or cancel only shows a toast.
     */
    private static void customShareBoardlistener(SHARE_MEDIA share_media,String coverImg,String detileName, String describe,String address,Context mContext) {
        UMImage image = new UMImage(mContext, coverImg);
        UMWeb web = new UMWeb(address);

        web.setTitle(detileName);//标题
        web.setThumb(image);//缩略图
        web.setDescription(describe);//描述
        new ShareAction((CartoonDetailActivity)mContext).setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("TAG", "分享onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e("TAG", "分享onResult");
                        // Called without a null check, so setShareCallBackListener must have been
                        // called before any share completes.
                        shareCallBackListener.success();

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.e("TAG", "分享onError");
                        ToastUtils.show(mContext,"分享失败");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("TAG", "分享onCancel");
                        ToastUtils.show(mContext,"分享取消");

                    }
                }).withMedia(web).share();
    }
    //分享图片

    public static void sharePic(SHARE_MEDIA share_media,Context mContext) {
        // Reads the cropped snapshot stored as snap_shoot_crop.jpg under the app's SD-card path,
        // so that file must already exist; the bitmap becomes the shared image itself, not a link
        // card.
        Bitmap bitMap = FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg");
        UMImage image = new UMImage(mContext, bitMap);
        // Only a SINA share gets an explicit thumbnail, taken from a bundled drawable; other
        // platforms get the image alone.
        if (share_media == SHARE_MEDIA.SINA) {
            image.setThumb(new UMImage(mContext, R.drawable.umeng_socialize_weibo));
        }
        // The context must be an ImageClipActivity. Completion calls the same static
        // shareCallBackListener used by the web card share.
        new ShareAction((ImageClipActivity)mContext).setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //分享完成回调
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
                }).withMedia(image).share();
    }

    //漫画顶级菜单分享图片

    public static void sharePicTop(SHARE_MEDIA share_media,Context mContext) {
        // Handles the file and the SINA thumbnail the same way as sharePic, but starts the share
        // from ChapterReadActivityV2, which the context is cast to; the two methods differ only in
        // that cast.
        Bitmap bitMap = FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg");
        UMImage image = new UMImage(mContext, bitMap);
        if (share_media == SHARE_MEDIA.SINA) {
            image.setThumb(new UMImage(mContext, R.drawable.umeng_socialize_weibo));
        }
        new ShareAction((ChapterReadActivityV2)mContext).setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //分享完成回调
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
                }).withMedia(image).share();
    }
    /**
     * Single completion hook for every share path in this class; only onResult reaches it, while
     * errors and cancels only show toasts.
     */
    public interface ShareCallBackListener {
        void success();
    }

    /**
     * Holds only one listener; each setShareCallBackListener call replaces the previous one for
     * all three share methods.
     */
    private static ShareCallBackListener shareCallBackListener;

    public static void setShareCallBackListener(ShareCallBackListener listener) {
        shareCallBackListener = listener;
    }

    // 漫画作品详情底部菜单
    public static AlertDialog initCartoonBottomMenu(Context context, int contentView) {
        // Creates a full-width, full-height bottom menu without showing it. The order, sort,
        // scroll-to-bottom, current-chapter and top views all report to the CartoonDetailActivity
        // the context is cast to.
        final AlertDialog mCartoonBottomMenuDialog = new AlertDialog.Builder(context)
                .setContentView(contentView)
                .fullWidth()
                .fullHeight()
                .formBottom(true, true)
                .create();


        mCartoonBottomMenuDialog.findViewById(R.id.rl_menu_comicdetail_order).setOnClickListener((CartoonDetailActivity) context);
        mCartoonBottomMenuDialog.findViewById(R.id.tv_menu_comicdetail_order).setOnClickListener((CartoonDetailActivity) context);
        mCartoonBottomMenuDialog.findViewById(R.id.rl_menu_fall_sort).setOnClickListener((CartoonDetailActivity) context);
        mCartoonBottomMenuDialog.findViewById(R.id.tv_menu_fall_sort).setOnClickListener((CartoonDetailActivity) context);

        mCartoonBottomMenuDialog.findViewById(R.id.iv_scroll_bottom).setOnClickListener((CartoonDetailActivity) context);//移至底部
        mCartoonBottomMenuDialog.findViewById(R.id.iv_current).setOnClickListener((CartoonDetailActivity) context);//当前章节
        mCartoonBottomMenuDialog.findViewById(com.g.gysdk.R.id.top).setOnClickListener((CartoonDetailActivity) context);

        return mCartoonBottomMenuDialog;
    }

    // 章节目录底部菜单
    public static AlertDialog initChapterBottomMenu(Context context, int contentView) {
        // Same wiring as initCartoonBottomMenu but without fullHeight. It is created but not
        // shown, and context (ChapterContentsActivity or ChapterReadActivity) takes the clicks.
        final AlertDialog mChapterBottomMenuDialog = new AlertDialog.Builder(context)
                .setContentView(contentView)
                .fullWidth()
                .formBottom(true, true)
                .create();


        // Casts to View.OnClickListener rather than a concrete activity, so any context that
        // implements the interface works here.
        mChapterBottomMenuDialog.findViewById(R.id.rl_menu_comicdetail_order).setOnClickListener((View.OnClickListener) context);
        mChapterBottomMenuDialog.findViewById(R.id.tv_menu_comicdetail_order).setOnClickListener((View.OnClickListener) context);
        mChapterBottomMenuDialog.findViewById(R.id.rl_menu_fall_sort).setOnClickListener((View.OnClickListener) context);
        mChapterBottomMenuDialog.findViewById(R.id.tv_menu_fall_sort).setOnClickListener((View.OnClickListener) context);

        mChapterBottomMenuDialog.findViewById(R.id.iv_scroll_bottom).setOnClickListener((View.OnClickListener) context);//移至底部
        mChapterBottomMenuDialog.findViewById(R.id.iv_current).setOnClickListener((View.OnClickListener) context);//当前章节
        mChapterBottomMenuDialog.findViewById(com.g.gysdk.R.id.top).setOnClickListener((View.OnClickListener) context);

        return mChapterBottomMenuDialog;
    }

    //关注弹出框
    public static AlertDialog initAttention(Context context, int contentView, String describe) {
        // Shown at once and not cancelable. It is as wide as the screen minus 200 pixels, so 880
        // pixels on a 1080-pixel screen, and its height wraps the content.
        final AlertDialog mAttentionADialog = new AlertDialog.Builder(context).setContentView(contentView)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽度
                .setCancelable(false)
                .show();


        TextView tvDesc = mAttentionADialog.findViewById(R.id.tv_title);
        // describe fills tv_title; the dialog has no separate body text.
        tvDesc.setText(describe);

        // Both buttons report to OtherHomePageActivity. Nothing here dismisses the dialog on
        // either click, so closing it is up to that activity, through the returned reference.
        mAttentionADialog.findViewById(R.id.tv_cancel).setOnClickListener((OtherHomePageActivity) context);
        mAttentionADialog.findViewById(R.id.tv_submit).setOnClickListener((OtherHomePageActivity) context);


        return mAttentionADialog;
    }

    //我的关注列表弹出框
    public static AlertDialog initAttentions(Context context, int contentView, String describe) {
        // Same as initAttention, but wired to MyAttentionListActivity. Each call builds and
        // returns its own dialog.
        final AlertDialog mAttentionADialog = new AlertDialog.Builder(context).setContentView(contentView)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽度
                .setCancelable(false)
                .show();


        TextView tvDesc = mAttentionADialog.findViewById(R.id.tv_title);
        tvDesc.setText(describe);

        // Here the handler is MyAttentionListActivity; any other context throws
        // ClassCastException.
        mAttentionADialog.findViewById(R.id.tv_cancel).setOnClickListener((MyAttentionListActivity) context);
        mAttentionADialog.findViewById(R.id.tv_submit).setOnClickListener((MyAttentionListActivity) context);


        return mAttentionADialog;
    }
    public static AlertDialog initAttentionFans(Context context, int contentView, String describe) {
        // Same sizing and title handling as initAttention, but the cancel and submit clicks go to
        // MyFansListActivity, which must close the dialog itself.
        final AlertDialog mAttentionADialog = new AlertDialog.Builder(context).setContentView(contentView)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽度
                .setCancelable(false)
                .show();


        TextView tvDesc = mAttentionADialog.findViewById(R.id.tv_title);
        tvDesc.setText(describe);

        mAttentionADialog.findViewById(R.id.tv_cancel).setOnClickListener((MyFansListActivity) context);
        mAttentionADialog.findViewById(R.id.tv_submit).setOnClickListener((MyFansListActivity) context);


        return mAttentionADialog;
    }

    //收藏 / 退出登录
    public static AlertDialog initCollect(Context context, int contentView, int type) {
        // Shown at once and not cancelable, so only its two buttons close it; both dismiss first
        // and then notify custonDialogClickListener if one is set.
        final AlertDialog mCollectDialog = new AlertDialog.Builder(context).setContentView(contentView)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽度
                .setCancelable(false)
                .show();

        TextView tvTitle = mCollectDialog.findViewById(R.id.tv_title);
        TextView tvDescribe = mCollectDialog.findViewById(R.id.tv_describe);
        TextView tvSuppend = mCollectDialog.findViewById(R.id.tv_think_about);
        TextView tvconfirm = mCollectDialog.findViewById(R.id.tv_collect);

        // Type 1 words it as a collect prompt and type 2 as a logout prompt. Any other type keeps
        // whatever text the layout holds, while the buttons still work.
        switch (type) {
            case 1:
                tvTitle.setText("是否收藏该作品");
                tvDescribe.setText("收藏后可直接在书架继续阅读哦~");
                tvSuppend.setText("再想想");
                tvconfirm.setText("收藏");
                break;
            case 2:
                tvTitle.setText("是否退出登录");
                tvDescribe.setText("退出登录后将不可获取积分");
                tvSuppend.setText("再想想");
                tvconfirm.setText("确认");
                break;
        }

        // "Think again" button: the dialog closes even when no listener is registered.
        tvSuppend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCollectDialog.dismiss();
                if (custonDialogClickListener != null) {
                    custonDialogClickListener.thinkAboutClickListener();
                }
            }
        });

        // Confirm button. One callback serves both collecting and logging out, so the listener
        // must know which prompt it opened.
        tvconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCollectDialog.dismiss();
                if (custonDialogClickListener != null) {
                    custonDialogClickListener.collectClickListener();
                }
            }
        });
        return mCollectDialog;
    }

    /**
     * Callbacks for the initCollect dialog, one for each button.
     */
    public interface CustonDialogClickListener {
        void thinkAboutClickListener();

        void collectClickListener();
    }

    /**
     * Replaces the single listener shared by every initCollect dialog.
     */
    public static void setCustonDialogClickListener(CustonDialogClickListener listener) {
        custonDialogClickListener = listener;
    }


    //删除
    public static AlertDialog initDelete(Context context, int contentView, int type) {
        // Shown at once and not cancelable. Cancel only dismisses, while delete dismisses and then
        // calls the listener method chosen by type.
        final AlertDialog mDeleteDialog = new AlertDialog.Builder(context).setContentView(contentView)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽度
                .setCancelable(false)
                .show();

        TextView tvTitle = mDeleteDialog.findViewById(R.id.tv_title);
        TextView tvcancel = mDeleteDialog.findViewById(R.id.tv_cancel);
        TextView tvdelete = mDeleteDialog.findViewById(R.id.tv_delete);

        // Types 1 to 4 all get the same confirm-delete text; other types keep the layout's text.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                tvTitle.setText("确认删除？");
                tvcancel.setText("取消");
                tvdelete.setText("确认");
                break;
        }

        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
            }
        });

        // The click handler captures type, so type 3 calls deleteComicDownloadListener; a type
        // outside 1 to 4, or no registered listener, just closes the dialog.
        tvdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
                if (custonDeleteDialogClickListener != null) {
                    switch (type) {
                        case 1:
                            Log.e("TAG","删除历史数据");
                            custonDeleteDialogClickListener.deleteHistoryListener();
                            break;
                        case 2:
                            custonDeleteDialogClickListener.deleteCollectListener();
                            break;
                        case 3:
                            custonDeleteDialogClickListener.deleteComicDownloadListener();
                            break;
                        case 4:
                            custonDeleteDialogClickListener.deleteDownloadDetailListener();

                            break;
                    }

                }
            }
        });
        return mDeleteDialog;
    }


    /**
     * One callback for each delete type: 1 history, 2 collection, 3 comic downloads, 4 download
     * details.
     */
    public interface CustonDeleteDialogClickListener {
        void deleteHistoryListener();
        void deleteCollectListener();
        void deleteComicDownloadListener();
        void deleteDownloadDetailListener();
    }

    /**
     * Replaces the one delete listener shared by every initDelete dialog.
     */
    public static void setCustonDeleteDialogClickListener(CustonDeleteDialogClickListener listener) {
        custonDeleteDialogClickListener = listener;
    }

    //建议底部菜单
    public static AlertDialog initSuggestBottomMenu(Context context, int contentView) {
        // Shown at once as a full-width bottom sheet. The camera, album and cancel entries go to
        // SuggestionFeedbackActivity, and nothing here dismisses the sheet.
        final AlertDialog mSuggestBottomDialog = new AlertDialog.Builder(context)
                .setContentView(contentView)
                .fullWidth()
                .formBottom(true, true)
                .show();


        mSuggestBottomDialog.findViewById(R.id.tv_camera_choose).setOnClickListener((SuggestionFeedbackActivity) context);
        mSuggestBottomDialog.findViewById(R.id.tv_photo_albm_choose).setOnClickListener((SuggestionFeedbackActivity) context);
        mSuggestBottomDialog.findViewById(R.id.tv_cancel).setOnClickListener((SuggestionFeedbackActivity) context);
        return mSuggestBottomDialog;
    }

    //重置密码
    public static AlertDialog initChangePsd(Context context, int contentView, String describe) {
        // Same sizing and title handling as initAttention; the buttons report to
        // TeenagerResetPswActivity.
        final AlertDialog mChangePsdDialog = new AlertDialog.Builder(context).setContentView(contentView)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽度
                .setCancelable(false)
                .show();


        TextView tvDesc = mChangePsdDialog.findViewById(R.id.tv_title);
        tvDesc.setText(describe);

        mChangePsdDialog.findViewById(R.id.tv_cancel).setOnClickListener((TeenagerResetPswActivity) context);
        mChangePsdDialog.findViewById(R.id.tv_submit).setOnClickListener((TeenagerResetPswActivity) context);

        return mChangePsdDialog;
    }







}
