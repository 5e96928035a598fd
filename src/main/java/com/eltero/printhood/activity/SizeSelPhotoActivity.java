/*
 * Lets the user pick a photo for the print size passed in the "item" extra, or open the list of
 * earlier photo uploads. For size "7", the picker replies under request code 331. The cropped path
 * of the first picked item is decoded to a bitmap and the loading dialog is shown. A worker thread
 * turns the bitmap into Base64 and posts message 126, and the main-thread handler then sends the
 * string to UpLoadUtils.reg under the tag "photonor". A successful "photonor" upload opens
 * SelectPrintActivity with the returned content; any other size is forwarded to
 * ChoosePhotoNextActivity instead.
 */
package com.eltero.printhood.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.PictureSelectorData;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SizeSelPhotoActivity extends BaseActivity implements OnUpLoadFileListener {
    @BindView(R.id.size_sel_photoyi_tv)
    AutoRelativeLayout sizeSelPhotoyiTv;
    @BindView(R.id.size_sel_photochooce_tv)
    AutoRelativeLayout sizeSelPhotochooceTv;
    private List<LocalMedia> selectList = new ArrayList<>();
    private UpLoadUtils upLoadUtils;
    private Dialog loadingdialog;
    private String base64;
    private String size;
    /**
     * Built without a Looper argument, so it is bound to the thread that constructs the activity,
     * the main thread; that is why the upload and the dialog calls are safe to make from
     * handleMessage.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 126 is the message the worker thread in onActivityResult posts once base64 has
                // been assigned.
                case 126:
                    // A null result from the conversion dismisses the dialog and shows a toast
                    // instead of uploading.
                    if (base64 != null) {
                        // The "photonor" tag is the one onSuccessUpLoadFile matches before opening
                        // SelectPrintActivity.
                        upLoadUtils.reg(SizeSelPhotoActivity.this, base64, "photonor", "7", loadingdialog);
                    } else {
                        loadingdialog.dismiss();
                        AToast.showTextToastShor("图片转码中...");
                    }
                    break;
            }
        }
    };

    @Override
    protected String title() {
        return "选择文件";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_size_sel_photo;
    }

    @Override
    protected void initData() {
        super.initData();
        upLoadUtils = new UpLoadUtils(this);
        loadingdialog = DialogUtils.createLoadingDialog(this, "上传中");
        // A missing extra leaves size null, which makes the choose button do nothing (see
        // onViewClicked).
        size = getIntent().getStringExtra("item");
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.size_sel_photochooce_tv, R.id.size_sel_photoyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.size_sel_photochooce_tv://选择图片
                if (size != null) {
                    // Only size "7" uses the in-screen picker; its request code 331 must match the
                    // case in onActivityResult.
                    if (size.equals("7")) {
                        new PictureSelectorData().photoAlbumNine(this, 1, 2, 3, 960, 1440, 331);
                    } else {
                        startActivity(new Intent(this, ChoosePhotoNextActivity.class).putExtra("item", size));
                    }
                }
                break;
            case R.id.size_sel_photoyi_tv://已上传列表
                // Type "2" makes UpLoadListActivity show file_path thumbnails and preview
                // mix_file_path, and the size filters the list.
                startActivity(new Intent(this, UpLoadListActivity.class).putExtra("type", "2").putExtra("item", size));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // resultCode is not checked here.
            case 331://图片选择结果回调
                // Only the first item is used, and only its cropped path.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String cutpath = localMedia.getCutPath();
                    // Decoding runs on the main thread, and the slower Base64 step runs on the
                    // worker below.
                    Bitmap bitmap = BitmapFactory.decodeFile(cutpath);
                    loadingdialog.show();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // base64 is written on the worker thread and read by the handler only
                            // after message 126 arrives.
                            base64 = UIUtils.imgToBase64(bitmap);
                            mhandler.sendEmptyMessage(126);
                        }
                    }.start();
                }
                break;
        }
    }


    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
        // A null model and any tag other than "photonor" are ignored, as is a model with null
        // content.
        if (upLoadModel != null) {
            switch (item) {
                case "photonor":
                    if (upLoadModel.getContent() != null) {
                        startActivity(new Intent(this, SelectPrintActivity.class).putExtra("uploadmodel", upLoadModel.getContent()));
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailureUpLoadFile() {

    }

}
