/*
 * Runs a feedback form in which the user picks one of six categories, writes a message and a
 * contact, attaches up to five pictures, and submits. The icons list holds picture paths plus a
 * "-1" placeholder that the grid shows as the add tile, and reSortIconList rebuilds it so the
 * placeholder is last and present only while fewer than five pictures exist. Tapping the
 * placeholder opens a bottom popup to choose the camera or the gallery picker, and
 * onActivityResult appends whatever comes back. Submitting checks the text length, strips the
 * placeholder, then sends at once or first compresses and uploads the pictures. updateImg joins
 * the returned picture addresses and sends the feedback, and updateSuggestion ends the screen.
 */
package com.z.pro.app.ui.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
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
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.mark.multiimage.core.ImageMainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.SuggestionBean;
import com.z.pro.app.mvp.contract.SuggestionContract;
import com.z.pro.app.mvp.presenter.SuggestionPresenter;
import com.z.pro.app.utils.CallSystemCameraOrAlbum;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.view.FileUtil;
import com.z.pro.app.view.ShowSelectedPicsAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import top.zibin.luban.Luban;

/**
 * Serves as the MVP view for the suggestion contract and as the single click listener and
 * popup-dismiss listener for every button on the page, so all taps are routed through onClick by
 * view id.
 */
public class SuggestionFeedbackActivity extends BaseMVPSupportActivity<SuggestionContract.SuggestionPresenter, SuggestionContract.SuggestionModel> implements SuggestionContract.SuggestionView, View.OnClickListener, PopupWindow.OnDismissListener {
    private RelativeLayout rl_titlebar_left_set_about;
    private TextView tv_suggest_function;
    private TextView tv_suggest_payment;
    private TextView tv_suggest_picture_loading;
    private TextView tv_suggest_report_of_works;
    private TextView tv_suggest_good_suggestion;
    private TextView tv_suggest_other;
    private RecyclerView glide_photo_select;
    private View statusBarView;
    private int navigationHeight;
    private TextView submit_suggestion;
    private EditText edit_suggest_text;
    private EditText edit_suggest_contact_way;
    /**
     * Request code for the camera capture, matched in onActivityResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1;
    /**
     * Request code for the gallery picker; onClick passes the literal 2, which must keep matching
     * this value for the result to reach the right branch.
     */
    private static final int REQUEST_PERMISSION_WRITE = 2;
    /**
     * Upper bound for the random part of the capture file name (0 to 98), after the time prefix.
     */
    private static final int N = 99;
    private PopupWindow popupWindow;
    private TextView tv_camera_choose;
    private TextView tv_photo_albm_choose;
    private TextView tv_cancel;
    private ShowSelectedPicsAdapter adapter;
    /**
     * Picture paths chosen so far, possibly with one "-1" placeholder entry; the order of entries
     * is not guaranteed until reSortIconList rebuilds it.
     */
    private List<String> icons = new ArrayList<>();
    /**
     * Output file for a camera capture on platform versions below 24, created under rootFile.
     */
    private File captureFile;
    private File rootFile;
    private Random rand = new Random();
    /**
     * Output file for a camera capture on version 24 and above, shared with the camera through a
     * FileProvider.
     */
    private File cameraFile;
    /**
     * Holds 1 to 6, one value per category tab set in onClick, and is sent with every feedBack
     * call.
     */
    private int suggestionType = 1; //默认为功能类型

    /**
     * Returns early while the popup is already showing so repeated taps do not stack popups.
     * Otherwise it inflates the chooser, shows it full width at the bottom, wires its rows and
     * dims the window to half opacity until onDismiss restores it.
     */
    private void openPopupWindow(View parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.selecter_photo_way, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BootomAnimStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view);
        setBackgroundAlpha(0.5f);
    }

    /**
     * The ids are looked up in the inflated popup view, not the activity layout, because these
     * rows exist only inside the popup; each row reports to this activity's onClick.
     */
    private void setOnPopupViewClick(View view) {
        tv_camera_choose = (TextView) view.findViewById(R.id.tv_camera_choose);
        tv_photo_albm_choose = (TextView) view.findViewById(R.id.tv_photo_albm_choose);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_camera_choose.setOnClickListener(this);
        tv_photo_albm_choose.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * initView must run before the placeholder is added, because it creates the adapter that
     * setNewData is called on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode
                (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.setting_suggestion_feedback);
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = getResources().getDimensionPixelSize(resourceId);
        // Directory for capture files on versions below 24; it is created up front so takePhoto
        // can write into it.
        rootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TakePhotoPic");
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        initView();
        // Seeds the grid with only the add tile, so an empty form shows a single placeholder cell.
        icons.add("-1");
        adapter.setNewData(icons);
    }

    private void initView() {
        statusBarView = (View) findViewById(R.id.status_bar_view);
        edit_suggest_text = (EditText) findViewById(R.id.edit_suggest_text);
        edit_suggest_contact_way = (EditText) findViewById(R.id.edit_suggest_contact_way);
        // Shows an email-style keyboard for the contact field while still accepting any text.
        edit_suggest_contact_way.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        submit_suggestion = (TextView) findViewById(R.id.submit_suggestion);
        submit_suggestion.setOnClickListener(this);
        rl_titlebar_left_set_about = (RelativeLayout) findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        tv_suggest_function = (TextView) findViewById(R.id.tv_suggest_function);
        tv_suggest_function.setOnClickListener(this);
        tv_suggest_payment = (TextView) findViewById(R.id.tv_suggest_payment);
        tv_suggest_payment.setOnClickListener(this);
        tv_suggest_picture_loading = (TextView) findViewById(R.id.tv_suggest_picture_loading);
        tv_suggest_picture_loading.setOnClickListener(this);
        tv_suggest_report_of_works = (TextView) findViewById(R.id.tv_suggest_report_of_works);
        tv_suggest_report_of_works.setOnClickListener(this);
        tv_suggest_good_suggestion = (TextView) findViewById(R.id.tv_suggest_good_suggestion);
        tv_suggest_good_suggestion.setOnClickListener(this);
        tv_suggest_other = (TextView) findViewById(R.id.tv_suggest_other);
        tv_suggest_other.setOnClickListener(this);
        glide_photo_select = (RecyclerView) findViewById(R.id.glide_photo_select);
        adapter = new ShowSelectedPicsAdapter(R.layout.show_selected_pic_item);
        // Four columns, so with five cells (four pictures plus the placeholder, or five pictures)
        // the grid wraps to a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        glide_photo_select.setLayoutManager(manager);
        glide_photo_select.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // Positions are resolved against a freshly rebuilt list because the adapter was
                // last given reSortIconList output, whose order can differ from icons itself.
                List data = reSortIconList();
                String path = (String) data.get(position);
                switch (view.getId()) {
                    // Example: pictures [a, b, c, d, e] with no placeholder; deleting position 1
                    // leaves [a, c, d, e], which has four entries and no "-1", so the placeholder
                    // is appended to give [a, c, d, e, "-1"].
                    case R.id.mine_sugguest_delete_iv:
                        // 从列表中移除位置为position的图片路径
                        data.remove(position);
                        icons.clear();
                        /**
                         * 判断是否有"-1" && 是否少于5个
                         * 如果不行就存储该字符串
                         */
                        if (data.size() < 5 && !data.contains("-1")) {
                            data.add("-1");
                        }
                        // icons now refers to the rebuilt list, so the next position lookup and
                        // the MAX_SEND count see the deletion.
                        icons = data;
                        adapter.setNewData(data);
                        break;
                    // Tapping an existing picture does nothing; only the placeholder opens the
                    // source chooser, and the keyboard is hidden first so it does not sit over the
                    // popup.
                    case R.id.mine_sugguest_icon_iv:
                        hideKeybord();
                        if ("-1".equals(path)) {
                            openPopupWindow(view);
                        }
                        break;
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Dark status-bar text, with statusBarView used as the spacer under the system status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this,statusBarView);
    }

    /**
     * Dispatches by view id for the back button, the three popup rows, the submit button and the
     * six category tabs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left_set_about:
                hideKeybord();
                finish();
                break;

            case R.id.tv_camera_choose:
                popupWindow.dismiss();
                // The camera is probed first; if it cannot be opened, only a dialog is shown
                // asking the user to enable camera permission, and no capture starts.
                if(isCameraCanUse()){
                    cameraPromissionAllowed();
                }else{
                    new AlertDialog.Builder(SuggestionFeedbackActivity.this).setMessage("无法使用相机，请开启相机权限后重试")
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                break;
            case R.id.tv_photo_albm_choose:
                popupWindow.dismiss();
                Intent intent = new Intent(this, ImageMainActivity.class);
                // Asks the picker to return original images rather than reduced ones.
                intent.putExtra("action-original", true);
                // icons may still hold the placeholder, which is not counted. Example: [a, b, "-1"]
                // gives 5 - 2 = 3 more pictures allowed.
                intent.putExtra("MAX_SEND", 5-(icons.contains("-1") ? icons.size() - 1 : icons.size()));
                // The literal 2 equals REQUEST_PERMISSION_WRITE, so the picker result is handled
                // in that branch of onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.submit_suggestion:
                String str_suggest_contact_way = edit_suggest_contact_way.getText().toString();
                TLog.e(RequestIDUtils.getRequestID(getApplicationContext())+"---"+edit_suggest_text.getText().toString()+"---"+suggestionType+"---"+str_suggest_contact_way);

                // Accepts a message of 5 to 200 characters inclusive; 4 gives the too-short toast
                // and 201 the too-long toast, and neither sends anything.
                if(edit_suggest_text.getText().length()<5){
                    showToast(R.string.suggestion_hint_less_word);
                }else if(edit_suggest_text.getText().length()>200){
                    showToast(R.string.suggestion_hint_most_word);
                }else{
                    // The progress dialog stays up until updateSuggestion, showError or
                    // showImgError hides it.
                    showProgressDialog("正在提交...");
                    // 这里得去掉占位用的"-1"
                    for (int i = 0; i <icons.size(); i++) {
                        if ("-1".equals(icons.get(i))) {
                            icons.remove(i);
                        }
                    }
                    TLog.e(icons.size()+"");
                    // With no pictures the feedback is sent at once with a null image string;
                    // otherwise the pictures are compressed and uploaded first, and updateImg
                    // later sends the feedback.
                    if(icons.size()==0){
                        mPresenter.feedBack(null,suggestionType,edit_suggest_text.getText().toString(),edit_suggest_contact_way.getText().toString(), RequestIDUtils.getRequestID(getApplicationContext()));
                    }else{
                        compressWithRx(icons);
                    }

                }
                break;
            // Each of the six tab cases sets suggestionType and gives its own tab the pressed
            // background and colour, resetting the other five to normal. The values run 1 to 6:
            // function, payment, picture loading, report of works, good suggestion, other.
            case R.id.tv_suggest_function:
                suggestionType = 1;
                tv_suggest_function.setBackground(getResources().getDrawable(R.drawable.suggtion_text_press_shape));
                tv_suggest_function.setTextColor(getColor(R.color.suggestion_pressed));
                tv_suggest_payment.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_payment.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_picture_loading.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_picture_loading.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_report_of_works.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_report_of_works.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_good_suggestion.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_good_suggestion.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_other.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_other.setTextColor(getColor(R.color.suggestion_normal));
                break;
            case R.id.tv_suggest_payment:
                suggestionType = 2;
                tv_suggest_payment.setBackground(getResources().getDrawable(R.drawable.suggtion_text_press_shape));
                tv_suggest_payment.setTextColor(getColor(R.color.suggestion_pressed));
                tv_suggest_function.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_function.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_picture_loading.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_picture_loading.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_report_of_works.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_report_of_works.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_good_suggestion.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_good_suggestion.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_other.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_other.setTextColor(getColor(R.color.suggestion_normal));
                break;
            case R.id.tv_suggest_picture_loading:
                suggestionType = 3;
                tv_suggest_picture_loading.setBackground(getResources().getDrawable(R.drawable.suggtion_text_press_shape));
                tv_suggest_picture_loading.setTextColor(getColor(R.color.suggestion_pressed));
                tv_suggest_function.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_function.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_payment.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_payment.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_report_of_works.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_report_of_works.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_good_suggestion.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_good_suggestion.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_other.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_other.setTextColor(getColor(R.color.suggestion_normal));
                break;
            case R.id.tv_suggest_report_of_works:
                suggestionType = 4;
                tv_suggest_report_of_works.setBackground(getResources().getDrawable(R.drawable.suggtion_text_press_shape));
                tv_suggest_report_of_works.setTextColor(getColor(R.color.suggestion_pressed));
                tv_suggest_function.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_function.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_payment.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_payment.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_picture_loading.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_picture_loading.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_good_suggestion.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_good_suggestion.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_other.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_other.setTextColor(getColor(R.color.suggestion_normal));
                break;
            case R.id.tv_suggest_good_suggestion:
                suggestionType = 5;
                tv_suggest_good_suggestion.setBackground(getResources().getDrawable(R.drawable.suggtion_text_press_shape));
                tv_suggest_good_suggestion.setTextColor(getColor(R.color.suggestion_pressed));
                tv_suggest_function.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_function.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_payment.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_payment.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_picture_loading.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_picture_loading.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_report_of_works.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_report_of_works.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_other.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_other.setTextColor(getColor(R.color.suggestion_normal));
                break;
            case R.id.tv_suggest_other:
                suggestionType = 6;
                tv_suggest_other.setBackground(getResources().getDrawable(R.drawable.suggtion_text_press_shape));
                tv_suggest_other.setTextColor(getColor(R.color.suggestion_pressed));
                tv_suggest_function.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_function.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_payment.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_payment.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_picture_loading.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_picture_loading.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_report_of_works.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_report_of_works.setTextColor(getColor(R.color.suggestion_normal));
                tv_suggest_good_suggestion.setBackground(getResources().getDrawable(R.drawable.suggtion_text_normal_shape));
                tv_suggest_good_suggestion.setTextColor(getColor(R.color.suggestion_normal));
                break;
        }

    }

    /**
     * Changes the alpha of the whole activity window; it is 0.5 while the source popup is open and
     * 1.0 after it is dismissed.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results are handled, so a cancelled capture or picker leaves icons
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PERMISSION_CAMERA:
                    // The capture went to cameraFile on version 24 and above and to captureFile
                    // below, so the path is taken from the field that takePhoto used on this
                    // device.
                    if(Build.VERSION.SDK_INT >=24 ){
                        TLog.e(FileUtil.getHeadPicPath(this)+FileUtil.SUGGESTION_SAVED_PICTURE_NAME);
                        icons.add(cameraFile.getPath());
                    }else{
                        icons.add(captureFile.getPath());
                    }
                    // The new path lands after the existing "-1", so the adapter gets a reordered
                    // copy; example: icons [a, "-1", b] is shown as [a, b, "-1"]. icons itself
                    // keeps its old order, which is why the click listener rebuilds the list
                    // before indexing it.
                    adapter.setNewData(reSortIconList());

                    break;
                case REQUEST_PERMISSION_WRITE:
                    // The picker returns its selection as a list of Uri under "result", and each
                    // Uri's path is stored as a picture path.
                    ArrayList images = data.getParcelableArrayListExtra("result");
                    TLog.e("images.size():" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        String path = ((Uri) images.get(i)).getPath();
                        icons.add(path);
                    }
                    adapter.setNewData(reSortIconList());

                    break;
            }
        }
        // The superclass is called after the local handling, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重新整理数据源目录
     */
    private List<String> reSortIconList() {
        // Copies every entry except "-1" in its current order, then appends one placeholder if
        // fewer than five pictures remain. Example: ["-1", a, b] gives [a, b, "-1"], while five
        // pictures give the same five and no add tile.
        List<String> temp = new ArrayList<>();

        for (String s : icons) {
            if (!"-1".equals(s)) {
                temp.add(s);
            }

        }
        if (temp.size() < 5) {
            temp.add("-1");
        }

        return temp;
    }

    /**
     * Closes the chooser if it is still open, then starts the capture through takePhoto.
     */
    private void cameraPromissionAllowed(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtil.getHeadPicPath(this), FileUtil.SUGGESTION_SAVED_PICTURE_NAME)));
        takePhoto();


    }

    /**
     * Opens the default camera and writes its own parameters back to it as a probe. Any exception,
     * including a null camera when none can be opened, yields false. The camera is released
     * whenever it was obtained, so the capture activity can open it afterwards.
     */
    public static boolean isCameraCanUse(){
        boolean canUse=true;
        Camera mCamera=null;
        try{
            mCamera=Camera.open();
            Camera.Parameters mParameters=mCamera.getParameters();
            mCamera.setParameters(mParameters);

        }catch(Exception e){
            canUse=false;
        }
        if (mCamera!=null){
            mCamera.release();
        }
        return canUse;
    }

    /**
     * Returns without starting the camera when external storage is not mounted, and the user gets
     * no message in that case.
     */
    private void takePhoto() {

        popupWindow.dismiss();

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // Example name: "1500000000000_42temp.png" under TakePhotoPic. The time prefix keeps a
        // later capture from reusing the file.
        captureFile = new File(rootFile, System.currentTimeMillis() + "_" + rand.nextInt(N) + "temp.png");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On version 24 and above a file Uri cannot be handed to another app, so a FileProvider
        // content Uri with a write grant is used. Its authority must match the one declared for
        // the package.
        if(Build.VERSION.SDK_INT >=24 ){
            cameraFile = CallSystemCameraOrAlbum.createImageFile();
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, App.getInstance().getPackageName() + ".fileprovider",
                    cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            TLog.e(""+uri.toString());
        }else{
            TLog.e(captureFile.getPath());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }

        SuggestionFeedbackActivity.this.startActivityForResult(intent, REQUEST_PERMISSION_CAMERA);
    }

    /**
     * Emits the whole path list once, moves to an IO thread where Luban compresses every picture
     * synchronously, then returns to the main thread to hand the compressed files to the presenter
     * for upload. Any exception along the way goes to showImgError, which also hides the progress
     * dialog.
     */
    private void compressWithRx(List<String> path) {
        Flowable.just(path)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // 同步方法直接返回压缩后的文件
                        return Luban.with(SuggestionFeedbackActivity.this).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) throws Exception {
                        mPresenter.getImg(list, RequestIDUtils.getRequestID(getApplicationContext()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showImgError();
                    }
                });
    }
    /**
     * Restores full window opacity when the source popup closes by any means.
     */
    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);
    }

    @Override
    public BasePresenter initPresenter() {
        return SuggestionPresenter.newInstance();
    }

    /**
     * Receives the successful submission: hides the progress dialog, shows a centred custom toast
     * built from the success layout, and closes the screen.
     */
    @Override
    public void updateSuggestion() {
        hideProgressDialog();
        View view = getLayoutInflater().inflate(R.layout.dialog_submit_sucess,
                (ViewGroup) findViewById(R.id.rl_sucess_toast));
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        finish();
    }

    /**
     * Joins the uploaded picture addresses with commas and no trailing separator. Example: [u1,
     * u2, u3] gives "u1,u2,u3", and an empty list gives "". It then sends the feedback with that
     * string in place of the null used when there are no pictures.
     */
    @Override
    public void updateImg(SuggestionBean bean) {
        TLog.e(bean.getImgurl().size()+"");
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < bean.getImgurl().size(); i++) {
            if(i==0){
                strBuf.append(bean.getImgurl().get(i));
            }else{
                strBuf.append(","+bean.getImgurl().get(i));
            }
        }
        Log.e("TAG", "images值：" + strBuf.toString());

        TLog.e("已经上传了图片！！！！！！！");
        // The category, text and contact are read again here, so they are taken from the fields as
        // they stand once the upload has finished.
        mPresenter.feedBack(strBuf.toString(),suggestionType,edit_suggest_text.getText().toString(),edit_suggest_contact_way.getText().toString(),RequestIDUtils.getRequestID(getApplicationContext()));
    }

    /**
     * Only hides the progress dialog; the user sees no message, and the form stays as it was so it
     * can be submitted again.
     */
    @Override
    public void showError() {
        hideProgressDialog();
    }

    /**
     * Hides the progress dialog and tells the user the picture upload failed; the feedback itself
     * is not sent.
     */
    @Override
    public void showImgError() {
        hideProgressDialog();
        showToast("图片上传失败");
    }



}
