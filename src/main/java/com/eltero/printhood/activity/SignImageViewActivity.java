/*
 * Shows a document image and lets the user add a hand-drawn signature to it, then uploads the
 * combined picture. The document arrives as a serialized MySignerModel entry under "SignerModel"
 * and is drawn with Glide. The "signershow" extra and the entry's receivestatus decide whether
 * signing is offered. The sign button starts SignViewActivity with request code 112, and the
 * returned byte array is decoded into signatureBitmap and shown in the DragView. Confirming
 * snapshots signerFramelayout and encodes it to Base64 on a worker thread; the handler uploads it,
 * and a "200" result posts "signerrefresh" and closes the screen.
 */
package com.eltero.printhood.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.mode.MySignerModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.GlideImageLoader;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.eltero.printhood.view.DragView;

import org.greenrobot.eventbus.EventBus;

public class SignImageViewActivity extends BaseActivity implements OnUpLoadFileListener {

    @BindView(R.id.signimageview)
    ImageView signimageview;
    private Bitmap signatureBitmap;
    @BindView(R.id.dragview)
    DragView dragview;
    @BindView(R.id.quqianming)
    Button quqianming;
    @BindView(R.id.signer_framelayout)
    FrameLayout signerFramelayout;
    private MySignerModel.ContentBeanX.ContentBean signerModel;
    private UpLoadUtils upLoadUtils;
    private Dialog loadingdialog;

    @Override protected String title() {
        return "签名文件";
    }

    @Override protected boolean controlTitle() {
        return true;
    }

    @Override protected int getViewId() {
        return R.layout.activity_sign_image_view;
    }

    @Override protected void initData() {
        super.initData();
        // The right title text "确定" is the confirm action, which rightTvClick handles.
        rightText("确定", true);
        upLoadUtils = new UpLoadUtils(this);

        loadingdialog = DialogUtils.createLoadingDialog(this, "上传中");
        // This is null when the extra is absent; the image is loaded only when the entry is
        // present.
        signerModel = (MySignerModel.ContentBeanX.ContentBean) getIntent().getSerializableExtra("SignerModel");
        if (signerModel != null) {
            new GlideImageLoader().displayImage(this, signerModel.getFile_path(), signimageview);
        }
        // The caller must supply "signershow", since its value is dereferenced directly. Signing
        // is hidden when it is "false", or otherwise when receivestatus is "1", which needs a
        // non-null entry. In both cases the confirm text is also cleared.
        if (getIntent().getStringExtra("signershow").equals("false")){
            quqianming.setVisibility(View.GONE);
            rightText("", false);
        }else {
            if (signerModel.getReceivestatus().equals("1")) {
                quqianming.setVisibility(View.GONE);
                rightText("", false);

            }
        }
    }

    @Override public void rightTvClick(View view) {
        super.rightTvClick(view);

        // Set only once a signature comes back, so confirming requires signing first.
        if (signatureBitmap == null) {
            AToast.showTextToastShor("请先签名");
        } else {
            loadingdialog.show();
            // Captures the whole frame layout, the document and the dragged signature, as one
            // image, on the UI thread that draws it; only the encoding runs in the thread.
            final Bitmap bitmap = loadBitmapFromView(signerFramelayout);
            new Thread() {
                @Override public void run() {
                    super.run();
                    imageBase64 = UIUtils.imgToBase64(bitmap);
                    handler.sendEmptyMessage(145);
                }
            }.start();
        }

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data for request code 112 is accepted, whatever its resultCode;
        // the "bitmap" extra must then be present.
        if (data != null && requestCode == 112) {
            byte[] bitmapByte = data.getByteArrayExtra("bitmap");
            signatureBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            // Makes signatureBitmap non-null, which unlocks the confirm action in rightTvClick.
            dragview.setImageBitmap(signatureBitmap);

        }

    }

    private String imageBase64;
    private String savedPath;
    /**
     * Created on the main thread, so messages run there. For message 145, a non-null string is
     * uploaded with tag "uploadsigner", the value "10" and the entry id. The loading dialog is
     * handed to the upload call rather than dismissed here.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 145) {
                if (imageBase64 != null) {
                    upLoadUtils.regquesgner(imageBase64, "uploadsigner", "10", signerModel.getId(), loadingdialog);
                } else {
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("图片转码中...");

                }
            }
            if (!TextUtils.isEmpty(savedPath)) {
                Toast.makeText(SignImageViewActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savedPath)));
        }
    };

    @Override public void onSuccess(String state, BaseResponse response) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.quqianming)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, SignViewActivity.class), 112);
    }

    /**
     * Draws the view into a new RGB_565 bitmap of its current size, shifted by its scroll offset
     * so the visible area lands at the origin. Returns null for a null view. A zero width or
     * height makes createBitmap throw, so the view must already be laid out. RGB_565 has no alpha
     * channel.
     */
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

        Canvas c = new Canvas(bmp);

        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);

        return bmp;

    }

    @Override public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {

        // On code "200" it posts "signerrefresh" and closes; a null model or any other code leaves
        // the screen open without a message.
        if (upLoadModel != null) {
            if (upLoadModel.getCode().equals("200")) {
                EventBus.getDefault().post(new CloseBase("signerrefresh"));
                finish();
            }
        }


    }

    @Override public void onFailureUpLoadFile() {

    }
}
