/*
 * Lets the user pick a new avatar, either one of the built-in drawables shown in a sectioned
 * four-column grid or a photo from the camera or gallery that is then cropped to 300x300, and
 * uploads the result. A grid tap records a resource id, while camera, gallery and crop results
 * arrive through onActivityResult keyed by the request codes below. The two int fields isResource
 * and getType carry the chosen source between those callbacks and the change button. On upload
 * success the presenter calls avatarEditSuccess, which updates the cached user, posts it on
 * EventBus and closes the screen.
 */
package com.z.pro.app.ui.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.contract.EditChildInfoContract;
import com.z.pro.app.mvp.presenter.EditChildInfoPresenter;
import com.z.pro.app.ui.userinfo.adapter.ChooseHeaderAdapter;
import com.z.pro.app.ui.userinfo.bean.HeaderImg;
import com.z.pro.app.ui.userinfo.bean.SectionBean;
import com.z.pro.app.utils.CallSystemCameraOrAlbum;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 换头像界面
 */
public class UserInfoPhotoActivity extends BaseMVPSupportActivity<EditChildInfoContract.EditChildInfoPresenter, EditChildInfoContract.IEditChildInfoModel> implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, EditChildInfoContract.IEditChildInfoView, PopupWindow.OnDismissListener {

    /**
     * Code 1 serves both as the EasyPermissions request code and as the camera activity result
     * code, so a grant in onPermissionsGranted calls takePhoto again.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 0x01;
    /**
     * Code 2 likewise serves both as a permission request code and as the gallery pick result
     * code.
     */
    private static final int REQUEST_PERMISSION_WRITE = 0x02;
    /**
     * Crop results use code 3, which keeps them apart from the camera and gallery codes in
     * onActivityResult.
     */
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Exclusive bound for the random file name prefix, so names run from "0temp.png" to
     * "98temp.png" and a later capture can reuse an earlier name.
     */
    private static final int RAND_BOUND = 99;
    private RelativeLayout rl_titlebar_left_photo;
    private LinearLayout lly_camera;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the grid adapter, filled by getListData; the adapter gets this same
     * instance, so the flags changed by listSetFalse are what the adapter draws.
     */
    private List<SectionBean> list = new ArrayList<>();
    private ImageView iv_choosed_photo;
    // 记录改的是图片还是从相机相册中选的头像
    private int isResource;
    // 所选头像的资源id，0为未选
    private int headerImgRes = 0;
    private Button bt_change_photo;
    // 记录相机相册跳转
    private int getType = 0;
    // 相机后面参数在cropPhoto中用过，这里也要用。所以设全局变量
    private File captureFile;
    /**
     * Only cropPhoto stores its intent here; startPhotoCrop builds a local one.
     */
    private Intent intent;
    // 裁剪后的储存位置
    private File cropFile;
    // 相册相机后储存位置
    private File rootFile;
    /**
     * Set only by startPhotoCrop to a fixed file in the storage root, then read back on API 24+
     * camera paths by onActivityResult and saveImage.
     */
    private Uri uritempFile;
    private PopupWindow popupWindow;
    private TextView tv_camera_choose;
    private TextView tv_photo_albm_choose;
    private TextView tv_cancel;
    private Random rand = new Random();
    private View statusBarView;
    /**
     * Absolute path of the last crop shown through setImg2Head(String); it is the upload source
     * for gallery and pre-24 camera photos.
     */
    private String picPath;
    /**
     * Created on API 24+ before the camera starts; onActivityResult and startPhotoCrop turn it
     * into a content Uri again, so it must still be set when the result arrives.
     */
    private File cameraFile;
    //虚拟按键的高度
    private int navigationHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_userinfo_photo);

        //获取虚拟按键的高度
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier looks up the platform dimen by name at run time, because it has no public
        // R constant.
        navigationHeight = getResources().getDimensionPixelSize(resourceId);

        // The grid and preview are built before EventBus registration and before the photo
        // directory exists; the directory is first needed only once a camera or crop flow starts.
        initView();
        EventBus.getDefault().register(this);
        // Directory for pre-24 camera captures and for crop outputs named with a random prefix.
        rootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TakePhotoPic");

        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
    }

    // 初始化view
    private void initView() {

        statusBarView = findViewById(R.id.status_bar_view);

        rl_titlebar_left_photo = (RelativeLayout) findViewById(R.id.rl_titlebar_left_photo);
        rl_titlebar_left_photo.setOnClickListener(this);
        lly_camera = (LinearLayout) findViewById(R.id.lly_camera);
        lly_camera.setOnClickListener(this);
        bt_change_photo = (Button) findViewById(R.id.bt_change_photo);
        bt_change_photo.setOnClickListener(this);

        iv_choosed_photo = findViewById(R.id.iv_choosed_photo);

        User user = AccountHelper.getUser();

        TLog.d(user.getPortrait());

        // The current portrait is drawn circle-cropped, with the placeholder shown while it loads.
        Glide.with(this).load(user.getPortrait())
                .placeholder(R.mipmap.personal_head_logout)
                .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                .into(iv_choosed_photo);

        // 列表
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_photo);
        // Four columns, scrolling vertically; section headers take the same grid slots as avatars.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        List<SectionBean> dataList = getListData();
        // The first layout is for avatar tiles and the second is for section headers.
        final ChooseHeaderAdapter chooseHeaderAdapter = new ChooseHeaderAdapter(R.layout.item_chooseheader_image_recyclerview,
                R.layout.item_chooseheader_header_recyclerview, dataList);
        chooseHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the full data list including headers, and taps on headers
                // change nothing.
                SectionBean sectionBean = (SectionBean) baseQuickAdapter.getData().get(i);
                if (!sectionBean.isHeader) {

                    // Tapping the already selected tile deselects it: isResource becomes 2, so the
                    // change button reports no change, and the preview returns to the current
                    // portrait.
                    if (sectionBean.t.isChoose()) {
                        isResource = 2;
                        listSetFalse();
                        sectionBean.t.setChoose(false);
                        User user = AccountHelper.getUser();
                        Glide.with(UserInfoPhotoActivity.this).load(user.getPortrait())
                                .placeholder(R.mipmap.personal_head_login)
                                .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                                .into(iv_choosed_photo);
                        baseQuickAdapter.notifyDataSetChanged();
                    } else {
                        // Clearing every flag before setting this one keeps at most one tile
                        // selected; setImg2Head records the resource id and sets isResource to 0.
                        listSetFalse();
                        setImg2Head(sectionBean.t.getHeaderResource());
                        sectionBean.t.setChoose(true);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                }
                // The returned background is discarded.
                view.getBackground();
            }
        });
        mRecyclerView.setAdapter(chooseHeaderAdapter);
    }

    // 监听
    @Override
    public void onClick(View view) {
        // One handler serves the title bar, the camera row, the change button and the three popup
        // text views wired in setOnPopupViewClick.
        int id = view.getId();
        switch (id) {
            case R.id.rl_titlebar_left_photo:
                finish();
                break;
            case R.id.lly_camera: // 弹出选择框
                openPopupWindow(view);
                break;
            case R.id.tv_camera_choose: // 拍照
                // popupWindow is non-null here, because these three ids exist only inside the
                // popup view.
                popupWindow.dismiss();
                takePhoto(); // 调用系统拍照
                break;
            case R.id.tv_photo_albm_choose:// 从相册选择
                popupWindow.dismiss();
                choosePhoto();
                break;
            case R.id.tv_cancel:// 取消
                popupWindow.dismiss();
                break;
            case R.id.bt_change_photo:// 点击修改
                // isResource is 0 for a built-in avatar and 1 for a finished crop; 2 (deselected
                // tile or crop pending) falls to the default branch.
                switch (isResource) {
                    case 0://资源
                        // A headerImgRes of 0 means no tile was ever chosen.
                        if (headerImgRes != 0) {
                            File file = res2File(headerImgRes);
                            TLog.d(file + "");
                            // res2File returns null on a write failure, and that null is passed
                            // straight to the presenter.
                            mPresenter.avatarEdit(file, "1",
                                    RequestIDUtils.getRequestID(getApplicationContext()));
                        } else {
                            ToastUtils.show(this, "您未做修改");
                        }
                        break;
                    case 1://是相机或相册的另做处理
                        // getType is 1 after a camera result and 2 after a gallery pick; 0 means
                        // neither.
                        switch (getType) {
                            default:
                                ToastUtils.show(this, "您未做修改");
                                break;
                            case 1:
                                // On API 24+ the camera crop was written to uritempFile; saveImage
                                // ignores the path string on this branch and decodes uritempFile
                                // itself, then writes the bitmap to cropFile.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    String path = uritempFile + "";
                                    File file = path2File(path);
                                    mPresenter.avatarEdit(file, "1",
                                            RequestIDUtils.getRequestID(getApplicationContext()));
                                } else {
                                    // Before API 24, picPath already points at cropFile, so
                                    // saveImage decodes it and rewrites the same file.
                                    File file = path2File(picPath);
                                    TLog.d(file + "");
                                    mPresenter.avatarEdit(file, "1",
                                            RequestIDUtils.getRequestID(getApplicationContext()));
                                }
                                break;
                            case 2:
                                // A gallery crop also lives in cropFile via picPath, so the same
                                // re-save path applies.
                                File file = path2File(picPath);
                                TLog.d(file + "");
                                mPresenter.avatarEdit(file, "1",
                                        RequestIDUtils.getRequestID(getApplicationContext()));
                                break;
                        }
                        break;
                    default:
                        ToastUtils.show(this, "您未做修改");
                        break;
                }
        }
    }

    /**
     * 拍照弹起对话框
     */

    private void openPopupWindow(View view) {
        // A second tap while the popup is showing would otherwise stack another window and dim the
        // screen again.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.selecter_photo_way, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets the outside-touch and focus settings dismiss the
        // popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BootomAnimStyle);

        // The anchor view only supplies the window token, and the popup sits along the bottom
        // edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


        // Dismissal by any route, including a tap outside or back, restores full window alpha in
        // onDismiss.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popView);
        // Dims the activity window to half opacity while the popup is open.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置弹窗中各按钮的点击监听
     *
     * @param popView
     */

    private void setOnPopupViewClick(View popView) {
        // These fields are reassigned each time the popup opens, because each opening inflates a
        // fresh view.
        tv_camera_choose = (TextView) popView.findViewById(R.id.tv_camera_choose);
        tv_photo_albm_choose = (TextView) popView.findViewById(R.id.tv_photo_albm_choose);
        tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);

        tv_camera_choose.setOnClickListener(this);
        tv_photo_albm_choose.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // Window alpha ranges from 0 (transparent) to 1 (opaque) and applies to the whole activity
        // window.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    // PopupWindow 对话框消失的监听
    @Override
    public void onDismiss() {
        setBackgroundAlpha(1);
    }

    // 设置头像---资源
    private void setImg2Head(int resource) {
        // Selects built-in mode; picPath keeps any older value, but the change button ignores it
        // while isResource is 0.
        isResource = 0;
        headerImgRes = resource;
        Glide.with(this)
                .load(resource)
                .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                .into(iv_choosed_photo);
    }

    // 设置头像---相机或相册
    private void setImg2Head(String tempPhoto) {
        // Selects photo mode and clears the grid flags so that no tile looks chosen; the grid is
        // not refreshed here.
        isResource = 1;
        picPath = tempPhoto;
        listSetFalse();
        Glide.with(this)
                .load(tempPhoto)
                .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                .into(iv_choosed_photo);
    }

    // 将资源图片写入文件并返回该文件
    private File res2File(int resId) {
        // One fixed file on the external storage, so each upload of a built-in avatar overwrites
        // the same file. Returns null on IOException.
        File file = new File(Environment.getExternalStorageDirectory(), "photoselect.png");
        try {
            // The raw resource is decoded through BitmapDrawable and re-encoded as PNG, where the
            // quality value 100 has no effect because PNG is lossless.
            InputStream is = getResources().openRawResource(resId);
            BitmapDrawable drawable = new BitmapDrawable(is);
            Bitmap bitmap = drawable.getBitmap();
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            return file;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存path
    private File path2File(String path) {
        // saveImage returns null when storage is unmounted, decoding fails or writing fails, and
        // callers pass that null on to avatarEdit.
        path = saveImage(path);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file;
    }

    // 将List全部变为false
    private void listSetFalse() {
        // Header entries hold no HeaderImg and are skipped; redrawing the grid is left to the
        // caller.
        for (int i = 0; i < list.size(); i++) {
            SectionBean sectionBean = list.get(i);
            if (!sectionBean.isHeader) {
                sectionBean.t.setChoose(false);
            }
        }
    }

    @Override
    public void onResume() {

        TLog.i(toString());
        super.onResume();

        //状态栏字体颜色黑色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        ImmersionBar.with(this);

        //添加视图到状态栏视图
        ImmersionBar.setStatusBarView(this, new View[]{statusBarView});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    // 初始化List
    public List<SectionBean> getListData() {

        // Each call appends 27 entries (3 headers and 24 avatars) to the field list rather than
        // rebuilding it; initView calls this once.
        list.add(new SectionBean(true, "新品尝鲜"));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire1, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire2, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire3, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire4, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire5, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire6, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire7, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.fire8, false)));
        list.add(new SectionBean(true, "羞涩boy"));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy1, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy2, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy3, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy4, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy5, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy6, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy7, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.boy8, false)));
        list.add(new SectionBean(true, "可愛girl"));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl1, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl2, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl3, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl4, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl5, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl6, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl7, false)));
        list.add(new SectionBean(new HeaderImg(R.drawable.girl8, false)));

        return list;
    }

    // 相册
    private void choosePhoto() {
        // The picked image's content Uri comes back under code 2 and goes to cropPhoto.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PERMISSION_WRITE);
    }

    // Android7.0要做适配，不然报错
    private void takePhoto() {

        // With storage unmounted the tap does nothing and shows no message.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // 7.0以上要做适配--FileProvider
        captureFile = new File(rootFile, rand.nextInt(RAND_BOUND) + "temp.png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Android N之后对共享文件也需要处理，禁止向App暴露file://URI
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a content Uri from the package's ".fileprovider" authority replaces the
            // file Uri, and the write grant lets the camera app save into cameraFile.
            cameraFile = CallSystemCameraOrAlbum.createImageFile();
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri photoMC = FileProvider.getUriForFile(this, App.getInstance().getPackageName() + ".fileprovider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoMC);
            TLog.e(photoMC.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }
        // The capture result arrives under code 1, where onActivityResult routes it to a crop.
        startActivityForResult(intent, REQUEST_PERMISSION_CAMERA);
    }

    // 裁剪
    private void cropPhoto(Uri uri) {

        // Setting isResource to 2 while the crop is pending means pressing the change button
        // meanwhile reports no change.
        isResource = 2;
        // A fresh random name per crop, for example "17avatar.png".
        cropFile = new File(rootFile, rand.nextInt(RAND_BOUND) + "avatar.png");

        intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); // 可用可不用
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // return-data false makes the cropper write to the EXTRA_OUTPUT file instead of returning
        // a bitmap in the intent.
        intent.putExtra("return-data", false);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());  // 注意两个参数
        intent.putExtra("noFaceDetection", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    // 返回值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PERMISSION_CAMERA:
                    // Camera results go through startPhotoCrop on API 24+, which crops cameraFile
                    // into uritempFile, and through cropPhoto with a file Uri below that.
                    getType = 1;
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri photoMC = FileProvider.getUriForFile(this, App.getInstance().getPackageName() + ".fileprovider", cameraFile);
                        startPhotoCrop(photoMC);
                    } else {
                        Uri fromFile = Uri.fromFile(captureFile);
                        cropPhoto(fromFile);
                    }
                    break;
                case REQUEST_PERMISSION_WRITE:
                    getType = 2;
                    // data carries the content Uri of the picked image.
                    cropPhoto(data.getData());
                    break;
                case CROP_REQUEST_CODE:
                    // Marks the crop as done, which re-enables the photo branch of the change
                    // button.
                    isResource = 1;
                    //显示裁剪后的图片
                    if (getType == 1) {
                        // The API 24+ camera crop is decoded from uritempFile and shown directly,
                        // without updating picPath; the upload later reads uritempFile again.
                        if (Build.VERSION.SDK_INT >= 24) {
                            try {
                                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                                Glide.with(this)
                                        .load(bitmap)
                                        .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                                        .into(iv_choosed_photo);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The pre-24 camera crop and the gallery crop both land in cropFile,
                            // whose path setImg2Head stores in picPath.
                            setImg2Head(cropFile.getAbsolutePath());
                        }
                    } else {
                        setImg2Head(cropFile.getAbsolutePath());
                    }
                    break;
                default:
                    // Any other request code clears the recorded source.
                    getType = 0;
                    break;
            }
        }
        // Called after the switch in every case, including cancelled results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 将图片保存到裁剪文件中并返回其路径
    public String saveImage(String path) {
        // 外部存储不可用时返回null
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        Bitmap bitmap;
        // These branches mirror onActivityResult: only the API 24+ camera case reads uritempFile,
        // and every other case decodes the given path.
        if (getType == 1) {
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                } catch (FileNotFoundException e) {
                    bitmap = null;
                    e.printStackTrace();
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        // A crop that cannot be read saves nothing.
        if (bitmap == null) {
            return null;
        }

        // Re-encodes the bitmap as PNG into cropFile and returns its path; when the source is
        // cropFile itself, the full bitmap is already in memory before the file is overwritten.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cropFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return cropFile.getAbsolutePath();
    }

    // 权限
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // A grant retries the action tied to the request code.
            takePhoto();
        } else if (requestCode == REQUEST_PERMISSION_WRITE) {
            choosePhoto();
        }
    }

    // 拒绝
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    // 初始化Presenter
    @Override
    public BasePresenter initPresenter() {
        // Builds the presenter that serves avatarEdit calls and reports back through
        // avatarEditSuccess.
        return EditChildInfoPresenter.newInstance();
    }

    // 头像修改成功
    @Override
    public void avatarEditSuccess(String res) {

        TLog.e(res);
        // Result code 1 is RESULT_FIRST_USER, not RESULT_OK.
        setResult(1);

        User user = AccountHelper.getUser();
        // res becomes the stored portrait, the cache is updated, and the user is posted on
        // EventBus before the screen closes.
        user.setPortrait(res);
        AccountHelper.updateUserCache(user);
        EventBus.getDefault().post(user);

        ToastUtils.show(UserInfoPhotoActivity.this, "头像已更新");

        finish();
    }

    @Override
    public boolean isVisiable() {
        // This screen always reports itself as not visible to the base class.
        return false;
    }

    @Override
    public void showNetworkError() {

    }

    @Subscribe
    public void changePhoto(User message) {
    }

    public void startPhotoCrop(Uri uri) {

        // Same pending-crop state and random output name as cropPhoto, although this crop writes
        // its output to uritempFile.
        isResource = 2;
        cropFile = new File(rootFile, rand.nextInt(RAND_BOUND) + "avatar.png");

        Intent intent = new Intent("com.android.camera.action.CROP");

        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The content Uri is rebuilt from cameraFile, so cameraFile must still hold the capture
        // from takePhoto.
        Uri imageUri = FileProvider.getUriForFile(this, App.getInstance().getPackageName() + ".fileprovider", cameraFile);//通过FileProvider创建一个content类型的Uri

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(imageUri, "image/*");

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputFormat", "PNG");// 返回格式
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);//输出的pix值
        // A fixed file named small.jpg in the storage root, so every API 24+ camera crop
        // overwrites the previous one.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "small.jpg");
        TLog.e(uritempFile + "");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        // A later putExtra with the same key replaces the earlier value; both calls set
        // outputFormat to "PNG".
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);


    }
}
