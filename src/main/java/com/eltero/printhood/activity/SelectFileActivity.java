/*
 * Offers the sources a print file can come from and passes the chosen file on to
 * SelectPrintActivity. The phone, WeChat, QQ and uploaded options just open other activities. The
 * USB option sends a request through CopyAndUsbImpl, and its "fuyin4" reply is handled in
 * onSuccess. The photo option opens the picture selector; the picked image is decoded,
 * Base64-encoded on a worker thread and returned through mhandler to UpLoadUtils, and the
 * "phototest" reply is handled in onSuccessUpLoadFile. imgBase64 is the state shared by the worker
 * thread and the handler.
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

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.mode.CopyAndUsbModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.network.presenter.impl.CopyAndUsbImpl;
import com.eltero.printhood.network.presenter.impl.UpLoadSingImpl;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.PictureSelectorData;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 选择打印文件界面
 */

public class SelectFileActivity extends BaseActivity implements OnUpLoadFileListener{
    //本地文件
    @BindView(R.id.choose_file_phone)
    AutoLinearLayout chooseFilePhone;
    //微信文件
    @BindView(R.id.choose_file_weixin)
    AutoLinearLayout chooseFileWeixin;
    //qq文件
    @BindView(R.id.choose_file_qq)
    AutoLinearLayout chooseFileQq;
    //扫描U盘
    @BindView(R.id.choose_file_upan)
    AutoLinearLayout chooseFileUpan;
    //相册选取
    @BindView(R.id.choose_file_photo)
    AutoLinearLayout chooseFilePhoto;
    //已上传
    @BindView(R.id.choose_file_yiupload)
    AutoLinearLayout chooseFileYiupload;
    /**
     * Written by the encoding thread and read on the handler's thread once message 125 arrives.
     */
    private String imgBase64;
    private UpLoadSingImpl upLoadSingimpl;
    private Dialog loadingdialog;
    private UpLoadUtils upLoadUtils;
    private CopyAndUsbImpl copyAndUsb;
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
        return R.layout.activity_select_file;
    }

    @Override
    protected void initData() {
        super.initData();
        String seltype = getIntent().getStringExtra("seltype");
        if (null != seltype && !seltype.equals("")){

        }
        copyAndUsb = new CopyAndUsbImpl(SelectFileActivity.this,SelectFileActivity.this);
        upLoadUtils = new UpLoadUtils(SelectFileActivity.this);
        // The loading dialog is created once here and reused for every photo upload.
        loadingdialog = DialogUtils.createLoadingDialog(SelectFileActivity.this, "上传中");
        upLoadSingimpl = new UpLoadSingImpl(SelectFileActivity.this,this);
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        // Only the "fuyin4" tag from the USB request is handled; a null response or any other tag
        // does nothing.
        if (response != null) {
            switch (state) {
                case "fuyin4":   //扫描U盘
                    CopyAndUsbModel copyAndUsbModel = (CopyAndUsbModel) response;
                    // With no content the screen stays as it is and no message is shown.
                    if ( copyAndUsbModel.getContentX()!= null) {
                        startActivity(new Intent(SelectFileActivity.this,SelectPrintActivity.class).putExtra("fuyinmodel",copyAndUsbModel.getContentX()));
                    }
                    break;

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase closeBase){
        // Finishes this screen when a CloseBase event carries "closeorder"; other values are
        // ignored, and ThreadMode.MAIN keeps finish() on the main thread.
        if (closeBase.getCloseBase().equals("closeorder")){
            finish();
        }
    }

    @OnClick({R.id.choose_file_phone, R.id.choose_file_weixin, R.id.choose_file_qq, R.id.choose_file_upan, R.id.choose_file_photo,R.id.choose_file_yiupload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_file_phone:
                startThisActivity(LocalFileActivity.class);
                break;
            case R.id.choose_file_weixin:
                startThisActivity(WeiXinFileSelActivity.class);
                break;
            case R.id.choose_file_qq:
                startThisActivity(QqFileSelActivity.class);
                break;
            case R.id.choose_file_upan:   //扫描U盘
                // Sends the current App.USER_ID with type "4"; nothing opens until the presenter
                // reports back through onSuccess.
                copyAndUsb.copyandusb(App.USER_ID,"4");
                break;
            case R.id.choose_file_photo:  //相册选取
                // The last argument, 231, is the request code that onActivityResult matches; the
                // other numbers are passed as they stand.
                new PictureSelectorData().photoAlbumNine(SelectFileActivity.this,1,2,3,960,1440,231);
                break;
            case R.id.choose_file_yiupload:
                startActivity(new Intent(SelectFileActivity.this,UpLoadListActivity.class).putExtra("type","1").putExtra("item",""));
                break;
        }
    }
    /**
     * Created without a Looper, the Handler binds to the thread that builds the activity, so
     * handleMessage runs there and not on the encoding thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 125 ){
                // A null imgBase64 means no encoded image is available, so the dialog is closed
                // and a toast is shown instead of an upload.
                if (imgBase64 != null){
                    // The dialog is handed to the upload helper along with "phototest", the same
                    // tag onSuccessUpLoadFile checks.
                    upLoadUtils.reg(SelectFileActivity.this,imgBase64,"phototest","7",loadingdialog);
                }else {
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("图片转码中...");
                }
            }
        }
    };
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 231:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used; a null or empty result does nothing.
                    if (null != selectList && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        String cutpath = media.getCutPath();
                        // BitmapFactory.decodeFile returns null when the cropped file cannot be
                        // decoded.
                        Bitmap bitmap = BitmapFactory.decodeFile(cutpath);
                        // The dialog is shown before the thread starts so it covers the encoding
                        // time as well as the upload.
                        loadingdialog.show();
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                // Encoding runs off the main thread, and the result goes back by
                                // message 125 instead of touching views from here.
                                imgBase64 = UIUtils.imgToBase64(bitmap);
                                mhandler.sendEmptyMessage(125);
                            }
                        }.start();
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
        if (upLoadModel != null){
            switch (item){
                case "phototest":
                    // The content is forwarded as the "uploadmodel" extra only when present;
                    // otherwise nothing happens.
                    if ( upLoadModel.getContent()!= null) {
                        startActivity(new Intent(SelectFileActivity.this,SelectPrintActivity.class).putExtra("uploadmodel",upLoadModel.getContent()));
                    }
                    break;

            }
        }
    }

    @Override
    public void onFailureUpLoadFile() {

    }
}
