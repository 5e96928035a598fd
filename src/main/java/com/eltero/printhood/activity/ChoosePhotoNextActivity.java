/*
 * Lets the user pick one photo for a print size, upload it and go on to SelectPrintActivity. The
 * size code from the "item" extra chooses the settings passed to PictureSelectorData with request
 * code 444. onActivityResult decodes the cropped file and converts it to Base64 on a worker
 * thread, then mhandler starts the upload through UpLoadUtils on the main thread.
 * onSuccessUpLoadFile keeps the "uploadimg" result and previews it, and the next button is refused
 * until such a result exists. A "closeorder" CloseBase event finishes the screen.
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
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePhotoNextActivity extends BaseActivity implements OnUpLoadFileListener {


    @BindView(R.id.choose_photo_next_iv)
    ImageView choosePhotoNextIv;
    @BindView(R.id.choose_photo_next_btnlift)
    Button choosePhotoNextBtnlift;
    @BindView(R.id.choose_photo_next_btnright)
    Button choosePhotoNextBtnright;
    /**
     * Size code from the "item" extra; only "1" through "7" are matched, so any other value makes
     * the pick views do nothing.
     */
    private String size;
    private PictureSelectorData pictureSelectorData;
    private UpLoadUtils upLoadUtils;
    /**
     * Written by the worker thread and read by mhandler after message 123; if it is still null
     * then, the dialog is closed and a toast shown instead of uploading.
     */
    private String imageBase64;
    private List<LocalMedia> selectList=new ArrayList<>();
    private Dialog loadingdialog;
    /**
     * Created on the main thread, so it handles messages on that thread's looper; message 123 is
     * the only one it reacts to, and it then uploads or dismisses the dialog.
     */
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==123){
                if (imageBase64!=null){
                    // The "uploadimg" tag comes back in onSuccessUpLoadFile, and the size code is
                    // sent along with the image.
                    upLoadUtils.reg(ChoosePhotoNextActivity.this,imageBase64,"uploadimg",size,loadingdialog);
                }else {
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("图片转码中...");
                }

            }
        }
    };
    /**
     * Latest successful upload; it stays null until an upload succeeds, and the next button passes
     * its content on.
     */
    private UpLoadModel uploadedModel;


    @Override
    protected String title() {
        return "选择照片";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_choose_photo_next;
    }

    @Override
    protected void initData() {
        super.initData();
        size=getIntent().getStringExtra("item");
        upLoadUtils=new UpLoadUtils(this);
        loadingdialog= DialogUtils.createLoadingDialog(this, "上传中");
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase closeBase) {
        // Any other CloseBase value leaves this screen open.
        if (closeBase.getCloseBase().equals("closeorder")) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.choose_photo_next_btnlift, R.id.choose_photo_next_btnright, R.id.choose_photo_next_iv})
    public void onViewClicked(View view) {
        // A new PictureSelectorData is made on every click, including the next button, which does
        // not use it.
        pictureSelectorData=new PictureSelectorData();
        switch (view.getId()) {
            case R.id.choose_photo_next_btnlift:
                // Each size code passes its own fixed set of numbers to photoAlbumNine, and "7"
                // uses photoAlbum without them; all use request code 444 so onActivityResult can
                // pick out the result.
                if (size.equals("3")){
                    pictureSelectorData.photoAlbumNine(this,1,100,145,413,626,444);
                }else  if (size.equals("1")){
                    pictureSelectorData.photoAlbumNine(this,1,10,14,295,413,444);
                }else  if (size.equals("2")){
                    pictureSelectorData.photoAlbumNine(this,1,100,150,390,567,444);
                }else  if (size.equals("4")){
                    pictureSelectorData.photoAlbumNine(this,1,1,1,613,613,444);
                }else  if (size.equals("5")){
                    pictureSelectorData.photoAlbumNine(this,1,1,1,543,543,444);
                }else  if (size.equals("6")){
                    pictureSelectorData.photoAlbumNine(this,1,100,126,428,543,444);
                }else  if (size.equals("7")){
                    pictureSelectorData.photoAlbum(this,1,444);
                }
              break;
            case R.id.choose_photo_next_btnright:
               if (uploadedModel!=null){
                   // The upload's content object is passed on under "uploadmodel".
                   Intent intent=new Intent(ChoosePhotoNextActivity.this,SelectPrintActivity.class).putExtra("uploadmodel",uploadedModel.getContent());
                    startActivity(intent);
               }else {
                   AToast.showTextToastShor("请先选择图片");
               }

                break;
            case R.id.choose_photo_next_iv:
                // Tapping the image repeats the left button's size-to-settings mapping, so a
                // change to one table must be made in both.
                if (size.equals("3")){
                    pictureSelectorData.photoAlbumNine(this,1,100,145,413,626,444);
                }else  if (size.equals("1")){
                    pictureSelectorData.photoAlbumNine(this,1,10,14,295,413,444);
                }else  if (size.equals("2")){
                    pictureSelectorData.photoAlbumNine(this,1,100,150,390,567,444);
                }
                    else  if (size.equals("4")){
                    pictureSelectorData.photoAlbumNine(this,1,1,1,613,613,444);
                }else  if (size.equals("5")){
                    pictureSelectorData.photoAlbumNine(this,1,1,1,543,543,444);
                }else  if (size.equals("6")){
                    pictureSelectorData.photoAlbumNine(this,1,100,126,428,543,444);
                }else  if (size.equals("7")){
                    pictureSelectorData.photoAlbum(this,1,444);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode==RESULT_OK){
            switch (requestCode) {

                case 444:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first selected entry is used, read from its crop path;
                        // BitmapFactory.decodeFile returns null if that file cannot be decoded.
                        LocalMedia localMedia = selectList.get(0);
                        final String cutpath = localMedia.getCutPath();
                          final Bitmap bitmap= BitmapFactory.decodeFile(cutpath);
                         // The dialog is shown before the worker starts; mhandler either starts
                         // the upload or dismisses it.
                         loadingdialog.show();
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                // Encoding the bitmap runs off the main thread; message 123
                                // afterwards hands the result to mhandler.
                                imageBase64= UIUtils.imgToBase64(bitmap);
                                mhandler.sendEmptyMessage(123);

                            }
                        }.start();


                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
        // A null model is ignored, and only the "uploadimg" tag is handled.
        if (upLoadModel!=null){
            switch (item){
                case "uploadimg":
                    uploadedModel=upLoadModel;
                    // The preview is loaded from the returned file path, not from the local
                    // bitmap.
                    if (upLoadModel.getContent().getFile_path()!=null)
                     Picasso.with(this).load(upLoadModel.getContent().getFile_path()).into(choosePhotoNextIv);
                    break;
            }

        }
    }

    @Override
    public void onFailureUpLoadFile() {

    }
}
