/*
 * Screen for writing a comment on a cartoon, or on one of its chapters, with up to nine attached
 * photos. Photos come from the camera or an album picker and are kept in two lists: a display list
 * that holds a "-1" add-button placeholder, and an upload list that holds only real paths. On
 * send, photos are compressed off the main thread and uploaded through the presenter, and the
 * comment goes out with the returned image strings. Without photos, the comment is sent directly.
 * After a successful send, the presenter is asked for a points operation, and the screen closes
 * whether that request succeeds or fails.
 */
package com.z.pro.app.ych.mvp.ui.publishcommet;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import cn.com.mark.multiimage.core.ImageMainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityPublishCommentBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.appupdate.utils.ToastUtils;
import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.utils.CallSystemCameraOrAlbum;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.view.FileUtil;
import com.z.pro.app.ych.mvp.adapter.SelectedPictureAdapter;
import com.z.pro.app.ych.mvp.contract.publishcomment.PublishCommentContract;
import com.z.pro.app.ych.mvp.contract.publishcomment.PublishCommentPresenter;
import com.z.pro.app.ych.mvp.response.UpLoadImgResponse;
import com.z.pro.app.ych.utils.ButtonUtil;
import com.z.pro.app.ych.utils.HudUtil;
import com.z.pro.app.ych.utils.KeyboardUtils;
import com.z.pro.app.ych.utils.SimpleTextWatcher;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class PublishCommentActivity extends BaseActivity<PublishCommentPresenter> implements View.OnClickListener, PublishCommentContract.View, BaseView, PopupWindow.OnDismissListener {

    private ActivityPublishCommentBinding binding;
    /**
     * Read from the launch extras; a missing key leaves 0.
     */
    private int cartoonId;
    /**
     * 0 means a comment on the cartoon as a whole and picks the shorter points call in
     * sendCommentSuccess.
     */
    private int chapterId = 0;
    /**
     * Fetched once in initView and reused for both the image upload and the comment send.
     */
    private String mRequestId;
    /**
     * Set only when send is tapped and read again later, when the asynchronous upload finishes.
     */
    private String content;
    private PopupWindow popupWindow;
    private TextView tv_camera_choose;
    private TextView tv_photo_albm_choose;
    private TextView tv_cancel;
    private static final int TEMP_FILE_RANDOM_BOUND = 99;
    private Random rand = new Random();
    /**
     * Camera output file used below Android N; the name is built on every capture, on all
     * versions.
     */
    private File captureFile;
    /**
     * Camera output file used on Android N and above, shared through a FileProvider URI.
     */
    private File cameraFile;
    /**
     * TakePhotoPic directory on external storage that holds the pre-N captures.
     */
    private File rootFile;
    /**
     * Adapter-facing list; it also holds the "-1" placeholder, so its size is the photo count plus
     * one while fewer than nine photos are shown.
     */
    private List<String> icons = new ArrayList<>();
    /**
     * Real file paths only, in the order added; this is the list that gets compressed and
     * uploaded.
     */
    private List<String> uploadicons = new ArrayList<>();
    /**
     * Scratch copy from reSortIconList whose indices match what the grid shows when an item is
     * tapped.
     */
    private List<String> arrays = new ArrayList<>();
    private SelectedPictureAdapter mAdapter;
    private final String mPageName = "PublishCommentActivity";

    @InjectPresenter
    private PublishCommentPresenter mPresenter;

    private static final int REQUEST_PERMISSION_CAMERA = 1;
    private static final int REQUEST_PERMISSION_WRITE = 2;


    /**
     * Not registered to receive events, though sendCommentSuccess still posts one through the
     * default bus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
    @Override
    public void showMessage(String message) {
        // Hides any progress HUD before showing the text, so an error reported during a send does
        // not leave the spinner on screen.
        HudUtil.dismissHud(this);
        ToastUtils.show(this, message);
    }
    @Override
    protected void onEventComming(EventCenter center) {

    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }
    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, com.z.common.R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // binding stays null until this runs, and initView dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_comment);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        cartoonId = extras.getInt("CARTOONID");
        chapterId = extras.getInt("CHAPTERID", 0);
        Log.e("TAG", "cartoonId值：" + cartoonId);
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initView() {
        // A fresh ID is not fetched per send, so a retry after a failed upload reuses this value.
        mRequestId = RequestIDUtils.getRequestID(mContext);
        binding.commentHeader.tvTittle.setText("发表话题");
        binding.commentHeader.rlBack.setOnClickListener(this);

        binding.commentHeader.tvSend.setVisibility(View.VISIBLE);
        binding.commentHeader.tvSend.setOnClickListener(this);

        binding.rvPhotoSelect.setNestedScrollingEnabled(false);

        KeyboardUtils.showSoftInputFromWindow(this, binding.etText);

        binding.etText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter label refreshes only while the text is 500 characters or fewer; past
                // that it keeps its last value.
                if (s.toString().length() <= 500) {
                    binding.tvText.setText(s.toString().length() + "/200");
                }
            }
        });

        initRecycler();
    }

    private void initRecycler() {
        // The "-1" entry is the add-photo tile, so an empty grid still shows one cell.
        icons.add("-1");

        rootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TakePhotoPic");

        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }

        mAdapter = new SelectedPictureAdapter(R.layout.selected_picture_item);
        binding.rvPhotoSelect.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotoSelect.setAdapter(mAdapter);
        mAdapter.setNewData(icons);
        // Tapping a real photo's background does nothing; only the placeholder tile opens the
        // picker popup.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rebuilt on each tap so that position indexes the reordered list the adapter was last
            // given, not the raw icons list.
            arrays = reSortIconList();
            switch (view.getId()) {

                case R.id.iv_bg:
                    if ("-1".equals(mAdapter.getItem(position))) {
                        openPopupWindow(view);
                    }
                    break;

                case R.id.iv_delete:
                    // arrays.remove(int) returns the path string, so uploadicons uses the Object
                    // overload and drops the first equal entry; with a duplicate path, only one
                    // copy goes.
                    uploadicons.remove(arrays.remove(position));
                    icons.clear();
                    // After a removal from a full grid of nine photos, this puts the add tile
                    // back: 9 - 1 = 8 photos, plus "-1" gives 9 entries.
                    if (arrays.size() < 10) {
                        if (!arrays.contains("-1")) {
                            arrays.add("-1");
                        }
                    }
                    // From here on, icons carries the placeholder at its end instead of at index
                    // 0; later reSortIconList calls move it to the end again anyway.
                    icons = arrays;
                    mAdapter.setNewData(arrays);
                    break;
            }

        });
    }

    /**
     * Moves the placeholder to the end. For example, icons ["-1","a","b"] becomes ["a","b","-1"].
     */
    private List<String> reSortIconList() {
        List<String> tempList = new ArrayList<>();
        for (String path : icons) {
            if (!"-1".equals(path)) {
                tempList.add(path);
            }
        }
        // The size count includes the placeholder, so at ten entries (nine photos) no add tile is
        // appended and the grid is full.
        if (icons.size() < 10) {
            tempList.add("-1");
        }
        return tempList;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The comment is already stored at this point; the event-18 broadcast lets other screens react
     * before the points request starts.
     */
    @Override
    public void sendCommentSuccess(String flag) {
        HudUtil.dismissHud(this);
        EventBus.getDefault().post(new EventCenter(18));
        // Chapter 0 means a cartoon-level comment, so the chapter argument is left out.
        if (chapterId == 0) {
            mPresenter.getIntegralOperate(RequestIDUtils.getRequestID(this), "commentCartoon", String.valueOf(cartoonId));
        } else {
            mPresenter.getIntegralOperate(RequestIDUtils.getRequestID(this), "commentCartoon", String.valueOf(cartoonId), String.valueOf(chapterId));
        }
    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {
        // Shows the task name and the gained and current scores from the points response, then
        // closes the screen.
        TaskToast.show(getApplicationContext(), getLayoutInflater(), bean.getData().getTask_name(), bean.getData().getTask_score(), bean.getData().getCurrent_score(),bean.getData().getRead_chapter());
        finish();
    }

    @Override
    public void getIntegralOperateFalse(String message) {
        // A failed points request still means the comment itself went through, so a success toast
        // is shown and the screen closes.
        ToastUtils.show(this,"评论成功");
        finish();
    }

    @Override
    public void upLoadImgSuccess(UpLoadImgResponse result) {
        Log.e("TAG", "已经上传了图片！！！！！！！");
        // Passes the server's image and thumbnail strings, not local paths, together with the text
        // captured when send was tapped.
        mPresenter.sendComment(mRequestId, result.getData().getImages(), result.getData().getThumb(), cartoonId, chapterId, content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_camera_choose:
                popupWindow.dismiss();

                // The camera is probed by really opening it; if that fails, an explanatory dialog
                // replaces the capture.
                if (isCameraCanUse()) {
                    cameraPromissionAllowed();
                }else {
                    new AlertDialog.Builder(this)
                            .setMessage("无法使用相机，请开启相机权限后重试")
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

                break;


            case R.id.tv_photo_albm_choose:
                popupWindow.dismiss();
                Intent intent = new Intent(PublishCommentActivity.this, ImageMainActivity.class);
                intent.putExtra("action-original", true);
                // icons counts the placeholder: with two photos, the size is 3, so 10 - 3 = 7 more
                // may be picked, nine in all.
                intent.putExtra("MAX_SEND", 10 - icons.size());
                startActivityForResult(intent, 2);
                break;

            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;

            case R.id.tv_send:
                // Rejects a second tap arriving too soon after the first, so one comment is not
                // sent twice.
                if (ButtonUtil.isFastDoubleClick(v.getId())) {
                    ToastUtils.show(this, "操作太过频繁，请稍后再试");
                    return;
                }
                // Every space is ignored for the check, not only the ones at the ends, so text made
                // only of spaces counts as empty.
                content = binding.etText.getText().toString();
                // Tabs and line breaks are not removed, so text made only of those passes this
                // check.
                if (TextUtils.isEmpty(content.replaceAll(" ", ""))) {
                    ToastUtils.show(this, "发布内容不能为空");
                    return;
                }
                HudUtil.showHUD(this, "请稍候...");
                // More than one entry means at least one real photo sits beside or in place of the
                // placeholder, so the upload path is taken.
                if (icons.size() > 1) {
                    compressWithRx(uploadicons);
                } else {
                    if (icons.get(0).equals("-1")) {
                        mPresenter.sendComment(mRequestId, "", "", cartoonId, chapterId, content);
                    }
                }
                break;
        }
    }

    private void compressWithRx(List<String> imgList) {
        // observeOn(io) moves the map step, which does the blocking Luban compression, onto an I/O
        // thread; the result returns to the main thread before the presenter is called.
        Flowable.just(imgList)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // get() compresses synchronously and returns one output file per input
                        // path, in a form the presenter uploads.
                        return Luban.with(PublishCommentActivity.this).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) throws Exception {
                        mPresenter.getUpLoadImg(list,mRequestId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a compression error the HUD is hidden and the throwable is only
                        // logged, so the user sees no message and can tap send again.
                        HudUtil.dismissHud(PublishCommentActivity.this);
                        TLog.e("" + throwable);
                    }
                });
    }

    private void cameraPromissionAllowed() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtil.getHeadPicPath(this), FileUtil.SUGGESTION_SAVED_PICTURE_NAME)));
        // The capture itself is started by takePhoto, which builds its own intent.
        takePhoto();
    }

    private void takePhoto() {
        popupWindow.dismiss();
        // Without mounted external storage, the capture is skipped with no feedback.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        // nextInt(99) gives 0 to 98 after a time prefix, e.g. "1500000000000_42temp.png" inside
        // TakePhotoPic, so a later capture does not overwrite an earlier one.
        captureFile = new File(rootFile, System.currentTimeMillis() + "_" + rand.nextInt(TEMP_FILE_RANDOM_BOUND) + "temp.png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            cameraFile = CallSystemCameraOrAlbum.createImageFile();
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority must match a FileProvider registered for this package, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this, App.getInstance().getPackageName() + ".fileprovider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            TLog.e("" + photoURI.toString());


        } else {
            TLog.e(captureFile.getPath());
            intent.putExtra("output", Uri.fromFile(captureFile)); // 传递路径
        }

        // Request code 1 is read back in onActivityResult, which picks cameraFile or captureFile
        // with the same SDK check used here.
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or picker returns a different code, so both lists stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        TLog.e(FileUtil.getHeadPicPath(this) + FileUtil.SUGGESTION_SAVED_PICTURE_NAME);
                        // The path goes to both lists: icons feeds the grid, uploadicons feeds
                        // compression.
                        icons.add(cameraFile.getPath());
                        uploadicons.add(cameraFile.getPath());
                    } else {
                        icons.add((captureFile.getPath())); // 保存文件的路径
                        uploadicons.add((captureFile.getPath())); // 保存文件的路径

                    }

                    mAdapter.setNewData(reSortIconList());
                    break;

                case 2:
                    // Expects the picker to return a "result" list of Uris; each Uri's getPath()
                    // is taken as a local file path.
                    ArrayList<Uri> images = data.getParcelableArrayListExtra("result");
                    TLog.e("images.size():" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        icons.add(path);
                        uploadicons.add(path);
                    }
                    // The grid gets a reordered copy while icons keeps its own order, so the
                    // placeholder shows last without moving in icons.
                    mAdapter.setNewData(reSortIconList());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 判断相机是否可用
     */
    public static boolean isCameraCanUse() {
        // Returns false when opening the camera or reading and writing its parameters throws.
        // Camera.open() returns null when there is no back-facing camera, and the following
        // getParameters call then throws and lands here as well.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // Releasing is needed on both outcomes, or the camera stays locked for the capture app
        // that follows.
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟页面时长统计
        MobclickAgent.onPageStart(mPageName);
        // Each onPageStart here is paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟页面时长统计
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    private void openPopupWindow(View anchor) {
        // Ignores a second tap while the popup is open; otherwise a new popup and view are built
        // on each open.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // 利用布局文件获得View
        View popView = LayoutInflater.from(this).inflate(R.layout.selecter_photo_way, null);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BootomAnimStyle);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popView);
        // Dims the activity window while the popup is up; onDismiss restores full opacity.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Routes the three popup options to this activity's onClick; the fields are rebound on each
     * open because the view is re-inflated.
     */
    private void setOnPopupViewClick(View view) {
        //获得PopupWindow布局中的控件
        tv_camera_choose = view.findViewById(R.id.tv_camera_choose);
        tv_photo_albm_choose = view.findViewById(R.id.tv_photo_albm_choose);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_camera_choose.setOnClickListener(this);
        tv_photo_albm_choose.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Alpha ranges from 0 (transparent) to 1 (opaque) and applies to the whole activity window.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Runs on any dismissal, whether by an option tap, cancel, or an outside touch, so the
        // dimming never stays.
        setBackgroundAlpha(1f);
    }
}
