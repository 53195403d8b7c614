/*
 * Shows a saved snapshot in a crop view and turns the user's crop into a shareable picture. The
 * crop button stores the cropped bitmap in cropBitMap and opens the centre dialog. Either button
 * in that dialog reads the typed remark and passes the crop, the QR content, the bracketed name
 * and the remark to BarcodeUtil.createBitmap. It then opens the bottom dialog, which offers five
 * share targets plus save and close. Both dialogs are built once in initView. initBinding must run
 * before initView, because initView uses binding.
 */
package com.z.pro.app.ych.mvp.ui.imageclip;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityImageClipBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.contract.imageclip.ImageClipPresenter;
import com.z.pro.app.ych.utils.BarcodeUtil;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.FileUtils;

import java.io.FileInputStream;

/**
 * 图片裁剪界面
 */

public class ImageClipActivity extends BaseActivity<ImageClipPresenter> implements View.OnClickListener,DialogUtils.ShareCallBackListener {

    private ActivityImageClipBinding binding;
    private Bitmap bitmap;
    private Bitmap cropBitMap;
    private AlertDialog dialogCenter;
    private AlertDialog dialogBottom;
    private EditText etSay;
    private  String sayContent;
    private  String carName;
    /**
     * Default QR content, kept when the launching bundle has no "qrCodeContent" entry.
     */
    private  String qrCodeContent = "1111111111111";
    private FileInputStream fis = null;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_clip);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Stays null if the bundle has no "car_name" entry, and the title built in saveSharePic
        // then reads "《null》".
        carName = extras.getString("car_name");
        qrCodeContent = extras.getString("qrCodeContent", qrCodeContent);
    }

    @Override
    protected void initView() {
        binding.rlReset.setOnClickListener(this);
        binding.llFinish.setOnClickListener(this);
        binding.llSaveShare.setOnClickListener(this);
        // Registers this activity so that success() can close the bottom share dialog.
        DialogUtils.setShareCallBackListener(this);
        initDialogCenter();

        // Loads snap_shoot.jpg from PATH_SDCARD_PATH as the image to crop. The reset button
        // reloads the same file.
        binding.cropImg.setImageBitmap(FileUtils.getBitMap(Constants.PATH_SDCARD_PATH +"snap_shoot.jpg"));
    }

    /**
     * Both dialogs are non-cancelable, so they close only through the clicks handled in onClick or
     * through success().
     */
    private void initDialogCenter() {
        dialogCenter = new AlertDialog.Builder(this)
                .setContentView(R.layout.image_clip_center_dialog)
                .setCancelable(false)
                .create();
        dialogCenter.setOnClickListener(R.id.tv_jump,this);
        dialogCenter.setOnClickListener(R.id.tv_save_share,this);
        // The remark field lives inside the centre dialog, so it can only be looked up after
        // create().
        etSay = (EditText) dialogCenter.findViewById(R.id.et_say);


        // Full-width dialog shown from the bottom, holding the share targets, the save option and
        // the ll_foot close area.
        dialogBottom = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_image_clip_bottom_share)
                .fullWidth()
                .setCancelable(false)
                .formBottom(true, false)
                .create();
        dialogBottom.findViewById(R.id.active_detail_sharewx).setOnClickListener(this);
        dialogBottom.findViewById(R.id.active_detail_shareqq).setOnClickListener(this);

        dialogBottom.findViewById(R.id.active_detail_sharepyq).setOnClickListener(this);
        dialogBottom.findViewById(R.id.active_detail_shareqqroom).setOnClickListener(this);

        dialogBottom.findViewById(R.id.active_save_pic).setOnClickListener(this);
        dialogBottom.findViewById(R.id.active_detail_shareweibo).setOnClickListener(this);
        dialogBottom.findViewById(R.id.ll_foot).setOnClickListener(this);

    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_reset:
                // Discards the crop by reloading the original snapshot file into the crop view.
                binding.cropImg.setImageBitmap(FileUtils.getBitMap(Constants.PATH_SDCARD_PATH +"snap_shoot.jpg"));
                break;
            case R.id.ll_finish:
                this.finish();
                break;

            case R.id.tv_jump:
            // Both centre-dialog buttons take the same path; the remark may be empty and is still
            // passed on.
            case R.id.tv_save_share:
                saveSharePic();
                break;
            case R.id.ll_save_share:
                // cropBitMap must be set here before saveSharePic runs. This case is the only
                // place the centre dialog is shown, so the order always holds.
                cropBitMap = binding.cropImg.getCroppedBitmap();
                binding.cropImg.setImageBitmap(cropBitMap);
                dialogCenter.show();
                break;

            case R.id.active_detail_sharepyq:
                DialogUtils.sharePic(SHARE_MEDIA.WEIXIN_CIRCLE,mContext);
                break;

            case R.id.active_detail_shareqq:
                DialogUtils.sharePic(SHARE_MEDIA.QQ,mContext);
                break;

            case R.id.active_detail_shareqqroom:
                DialogUtils.sharePic(SHARE_MEDIA.QZONE,mContext);
                break;

            case R.id.active_detail_shareweibo:
                DialogUtils.sharePic(SHARE_MEDIA.SINA,mContext);
                break;

            case R.id.active_detail_sharewx:
                DialogUtils.sharePic(SHARE_MEDIA.WEIXIN,mContext);
                break;
            case R.id.active_save_pic:
                dialogBottom.dismiss();
                // Saves the bitmap read from snap_shoot_crop.jpg, not cropBitMap, then closes the
                // screen.
                FileUtils.saveCropImageToPhoto(this,FileUtils.getBitMap(Constants.PATH_SDCARD_PATH+"snap_shoot_crop.jpg"));
                this.finish();
                break;
            case R.id.ll_foot:
                dialogBottom.dismiss();
                break;
            default:break;
        }
    }

    /**
     * Closes the centre dialog, builds the share picture from the crop and the remark, then opens
     * the share targets.
     */
    private void saveSharePic() {
        dialogCenter.dismiss();
        sayContent = etSay.getText().toString();
        // The name is wrapped in 《》; for example, carName "A" becomes "《A》".
        BarcodeUtil.createBitmap(mContext, cropBitMap, qrCodeContent, "《" + carName + "》", sayContent);
        dialogBottom.show();
    }

    /**
     * 分享成功
     */
    @Override
    public void success() {
        dialogBottom.dismiss();
    }
}
