/*
 * Sends one picked image with a phone number and a file name through UpLoadUtils.regSigner. The
 * add-picture tap opens the album picker with request 156, and onActivityResult decodes the first
 * chosen image into bitmap at reduced size. The send tap checks both fields, shows the loading
 * dialog and encodes bitmap to Base64 on a worker thread, which then signals mhandler with message
 * 129. mhandler uploads on the main thread or, when imageBase64 is still null, dismisses the
 * dialog. A reply with code "200" posts a "signerrefresh" CloseBase and closes the screen.
 */
package com.eltero.printhood.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.eltero.printhood.utils.EmojiFilter;
import com.eltero.printhood.utils.PictureSelectorData;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.eltero.printhood.view.ContainsEmojiEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaSongSignerActivity extends BaseActivity implements OnUpLoadFileListener {


    @BindView(R.id.dasong_editphone)
    EditText dasongEditphone;
    @BindView(R.id.fasong_addpic)
    ImageView fasongAddpic;
    @BindView(R.id.fasong_signer)
    Button fasongSigner;
    @BindView(R.id.dasong_editname)
    ContainsEmojiEditText dasongEditname;
    /**
     * Read from the two edit fields on every tap, including the picker tap, and passed to
     * regSigner.
     */
    private String mobile;
    private String name;
    private Dialog loadingdialog;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The last decoded picture. It stays null until an image is picked and decoded, and it is the
     * only source for imageBase64.
     */
    private Bitmap bitmap;
    /**
     * Written by the worker thread and read by mhandler after message 129, so encoding is finished
     * before the upload reads it. It is never reset, so it keeps the last encoded image.
     */
    private String imageBase64;
    private UpLoadUtils upLoadUtils;

    @Override
    protected String title() {
        return "发送需签图片";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_fa_song_signer;
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected void initData() {
        super.initData();
        upLoadUtils = new UpLoadUtils(this);
        dasongEditname.setFilters(new InputFilter[]{new EmojiFilter()});
        loadingdialog = DialogUtils.createLoadingDialog(this, "上传中");
        // The dialog is cancelable, so the back key can dismiss it while an upload runs. The same
        // dialog is handed to regSigner.
        loadingdialog.setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 129 is the only message, sent by the encoding thread once imageBase64 is final.
            // "fasong" and "10" go to regSigner unchanged, together with name and mobile.
            if (msg.what == 129) {
                if (imageBase64 != null) {
                    upLoadUtils.regSigner(imageBase64, "fasong", "10", name, mobile, loadingdialog);
                } else {
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("请选择图片");
                }
            }

        }
    };

    @OnClick({R.id.fasong_addpic, R.id.fasong_signer})
    public void onViewClicked(View view) {
        mobile = dasongEditphone.getText().toString().trim();
        name = dasongEditname.getText().toString().trim();
        switch (view.getId()) {
            case R.id.fasong_addpic:
                PictureSelectorData pictureSelectorData = new PictureSelectorData();
                // Opens the album with request code 156, which onActivityResult matches.
                pictureSelectorData.photoAlbum(this, 1, 156);
                break;
            case R.id.fasong_signer:
                // The phone is checked before the name. An empty field stops the send with its own
                // toast, before the dialog is shown.
                if (mobile.equals("")) {
                    AToast.showTextToastShor("请添加手机号");
                    break;
                }
                if (name.equals("")){
                    AToast.showTextToastShor("请填写文件名");
                    break;
                }
                loadingdialog.show();
                // Base64 encoding runs off the main thread. When no bitmap exists it skips
                // encoding but still sends 129, leaving the decision to mhandler.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        if (bitmap != null) {
                            imageBase64 = UIUtils.imgToBase64(bitmap);
                        }
                        mhandler.sendEmptyMessage(129);
                    }
                }.start();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 156:
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected image is used. decodeFile returns null for an unreadable
                // file, which leaves bitmap null, so nothing new is encoded on send. The image is
                // decoded at a power-of-two sample that keeps both sides at least the screen width.
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int screen = getResources().getDisplayMetrics().widthPixels;
                    options.inSampleSize = 1;
                    // Worked example: a 4000×3000 photo on a 1080-pixel-wide screen. Halving gives
                    // 2000×1500, and both sides stay at least 1080, so the sample becomes 2.
                    // Quartering would give 1000 wide, so the loop stops and the image decodes at
                    // 2000×1500. If the bounds decode fails, outWidth is negative and the sample
                    // stays 1.
                    while (options.outWidth / (options.inSampleSize * 2) >= screen
                            && options.outHeight / (options.inSampleSize * 2) >= screen) {
                        options.inSampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(path, options);
                    fasongAddpic.setImageBitmap(bitmap);
                }

                break;
        }
    }

    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
        // Only a reply with code "200" acts. A null reply or any other code leaves the screen
        // open.
        if (upLoadModel != null&&upLoadModel.getCode()!=null&&upLoadModel.getCode().equals("200")) {
            EventBus.getDefault().post(new CloseBase("signerrefresh"));
            finish();
        }
    }

    @Override
    public void onFailureUpLoadFile() {

    }
}
