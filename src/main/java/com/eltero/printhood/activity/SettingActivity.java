/*
 * Settings screen that shows the signed-in user's avatar, nickname and mobile number, and routes
 * to the edit, about, upgrade and logout actions. Each resume asks GetMeImpl for the profile of
 * App.USER_ID, and onSuccess fills the views from the "getme" response. Picking an avatar goes
 * through the picture selector with request code 202. A background thread then turns the
 * compressed image into Base64, and mhandler, on message 145, hands that string to UpLoadUtils. A
 * successful "setuploadimgtou" upload fetches the profile again, and the field imageBase64 carries
 * the string from the worker thread to the handler.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.listener.OnUpLoadTouListener;
import com.eltero.printhood.network.mode.GetMeModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.network.mode.UpLoadTouModel;
import com.eltero.printhood.network.presenter.impl.GetMeImpl;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.PictureSelectorData;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.beta.Beta;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements OnUpLoadTouListener, OnUpLoadFileListener {

    @BindView(R.id.set_touxiang)
    CircleImageView setTouxiang;
    @BindView(R.id.set_touxiang_rel)
    AutoRelativeLayout setTouxiangRel;
    @BindView(R.id.set_name)
    TextView setName;
    @BindView(R.id.set_phone)
    TextView setPhone;
    @BindView(R.id.set_mi)
    ImageView setMi;
    @BindView(R.id.set_mima_rel)
    AutoRelativeLayout setMimaRel;
    @BindView(R.id.set_aboutme)
    TextView setAboutme;
    @BindView(R.id.set_aboutme_rel)
    AutoRelativeLayout setAboutmeRel;
    @BindView(R.id.set_quit)
    Button setQuit;
    /**
     * Created anew on each avatar click and used only to open the album.
     */
    private PictureSelectorData pictureSelectorData;
    private UpLoadUtils upLoadUtils;
    private Dialog loadingdialog;
    /**
     * Replaced by whatever the picture selector returns in onActivityResult; only its first entry
     * is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GetMeImpl getMeimpl;

    @Override protected String title() {
        return "设置";
    }

    @Override protected boolean controlTitle() {
        return true;
    }

    @Override protected int getViewId() {
        return R.layout.activity_setting;
    }

    @Override protected void initData() {
        super.initData();
        // Shared by the avatar upload path: it is shown before the encoding thread starts and
        // dismissed in mhandler.
        loadingdialog = DialogUtils.createLoadingDialog(this, "上传中");
        upLoadUtils = new UpLoadUtils(this);
        // This activity is passed both as the context and as the callback, so profile results
        // arrive in onSuccess.
        getMeimpl = new GetMeImpl(this, this);
    }

    @Override protected void onResume() {
        super.onResume();
        // The profile is refetched on every resume, so the views show current data after returning
        // from any screen opened here.
        getMeimpl.getme(App.USER_ID);
    }

    /**
     * Only the "getme" state is handled, and a null response is ignored. Each field is applied
     * only when it is non-null and non-empty, so a blank value leaves the view's current text or
     * image unchanged.
     */
    @Override public void onSuccess(String state, BaseResponse response) {
        if (response != null) {
            switch (state) {
                case "getme":
                    GetMeModel getMeModel = (GetMeModel) response;
                    if (getMeModel.getContentX().getAvatar() != null && !getMeModel.getContentX().getAvatar().equals("")) {
                        // The placeholder shows while the image loads; fit() with centerCrop()
                        // scales the image to the size of the circular view.
                        Picasso.with(this).load(getMeModel.getContentX().getAvatar()).placeholder(R.drawable.peotou).fit().centerCrop().into(setTouxiang);
                    }
                    if (getMeModel.getContentX().getNickname() != null && !getMeModel.getContentX().getNickname().equals("")) {
                        setName.setText(getMeModel.getContentX().getNickname());
                    }
                    if (getMeModel.getContentX().getMobile() != null && !getMeModel.getContentX().getMobile().equals("")) {
                        setPhone.setText(getMeModel.getContentX().getMobile());
                    }
                    break;
            }


        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Every listed row and button lands here and is dispatched by view id.
     */
    @OnClick({ R.id.set_touxiang_rel, R.id.set_name_rel, R.id.set_phone_rel, R.id.set_mima_rel, R.id.set_aboutme_rel, R.id.set_update_rel, R.id.set_quit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_touxiang_rel:
                pictureSelectorData = new PictureSelectorData();
                // Request code 202 is the one onActivityResult checks for when the pick returns.
                pictureSelectorData.photoAlbumtrue(this, 1, 202, true, false);
                break;
            case R.id.set_name_rel:
                // The three edit rows open the same screen and differ only in the "item" extra:
                // "1" for the name row, "2" for the phone row and "3" for the password row.
                startActivity(new Intent(this, XiuGaiActivity.class).putExtra("item", "1"));
                break;
            case R.id.set_phone_rel:
                startActivity(new Intent(this, XiuGaiActivity.class).putExtra("item", "2"));
                break;
            case R.id.set_mima_rel:
                startActivity(new Intent(this, XiuGaiActivity.class).putExtra("item", "3"));
                break;
            case R.id.set_aboutme_rel:
                startActivity(new Intent(this, AboutWeActivity.class));
                break;
            case R.id.set_update_rel:
                // Asks the Bugly upgrade module to check for a newer version.
                Beta.checkUpgrade();
                break;
            case R.id.set_quit:
                // Logout clears the in-memory user id and the stored "loginid", then resets the
                // JPush alias to an empty string. It then opens the login screen and posts a
                // "closeAll" CloseBase event before finishing this activity.
                App.USER_ID = "";
                ASPUtils.saveString("loginid","");
                JPushInterface.setAlias(SettingActivity.this, 1, "");
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new CloseBase("closeAll"));
                finish();
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 202 are processed; cancelled picks fall through
        // without any action.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 202:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        String compressPath = localMedia.getCompressPath();
                        // The compressed copy is decoded here on the UI thread; only the Base64
                        // conversion runs in the worker thread.
                        final Bitmap bitmap = BitmapFactory.decodeFile(compressPath);

                        loadingdialog.show();
                        new Thread() {
                            @Override public void run() {
                                super.run();
                                // The worker writes imageBase64 first and then posts message 145,
                                // so the handler reads the finished string on the main thread.
                                imageBase64 = UIUtils.imgToBase64(bitmap);
                                mhandler.sendEmptyMessage(145);
                            }
                        }.start();
                    }
                    break;
            }
        }
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch the dialog and the views.
     */
    private Handler mhandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 145) {
                // A null string means encoding produced nothing, so the user sees a toast and no
                // upload is sent.
                if (imageBase64 != null) {
                    loadingdialog.dismiss();

                    // The tag "setuploadimgtou" comes back in onSuccessUpLoadTou and selects the
                    // profile refresh there.
                    upLoadUtils.reguptou(SettingActivity.this, imageBase64, "setuploadimgtou", SettingActivity.this);
                } else {
                    AToast.showTextToastShor("图片转码中...");
                    loadingdialog.dismiss();

                }
            }

        }
    };
    private String imageBase64;

    @Override public void onSuccessUpLoadTou(String item, UpLoadTouModel upLoadModel) {

        if (upLoadModel != null) {
            // The code is compared as the string "200"; only that code with the item
            // "setuploadimgtou" triggers a reload.
            if (upLoadModel.getCode().equals("200")) {
                switch (item) {
                    case "setuploadimgtou":
                        getMeimpl.getme(App.USER_ID);
                        break;
                }
            }

        }
    }

    /**
     * The listener interfaces require these callbacks; failures and file uploads take no action on
     * this screen.
     */
    @Override public void onFailureUpLoadTou() {

    }

    @Override public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {

    }

    @Override public void onFailureUpLoadFile() {

    }
}
