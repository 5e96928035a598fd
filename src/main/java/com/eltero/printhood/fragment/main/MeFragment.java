/*
 * Shows the signed-in user's profile page. On every resume it asks two presenters for the profile
 * and the share content of App.USER_ID, and both answers return through onSuccessLoadData keyed by
 * tag. A "getme" answer fills the avatar, the unread badge and the nickname. A "getshare" answer
 * is kept in shareModel until the invite row is tapped; that tap opens a SharePop whose platform
 * buttons pass its title, text and url to share(). ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView, and the other rows just start activities.
 */
package com.eltero.printhood.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.activity.MessageActivity;
import com.eltero.printhood.activity.MyMoneyActivity;
import com.eltero.printhood.activity.PrintRecordActivity;
import com.eltero.printhood.activity.SettingActivity;
import com.eltero.printhood.activity.SignerActivity;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.GetMeModel;
import com.eltero.printhood.network.mode.ShareModel;
import com.eltero.printhood.network.presenter.impl.GetMeImpl;
import com.eltero.printhood.network.presenter.impl.ShareImpl;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.PictureSelectorData;
import com.eltero.printhood.utils.UpLoadUtils;
import com.eltero.printhood.view.SharePop;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeFragment extends BaseFragment {
    @BindView(R.id.me_fragment_set_iv)
    ImageView meFragmentSetIv;
    @BindView(R.id.getme_iv)
    CircleImageView getmeIv;
    @BindView(R.id.getme_name)
    TextView getmeName;
    @BindView(R.id.me_fragment_message_lin)
    AutoRelativeLayout meFragmentMessageLin;
    @BindView(R.id.main_psw_num_tv)
    TextView mainPswNumTv;
    @BindView(R.id.me_fragment_printrecord_lin)
    LinearLayout meFragmentPrintrecordLin;
    @BindView(R.id.me_fragment_money_lin)
    LinearLayout meFragmentMoneyLin;
    @BindView(R.id.me_fragment_invate_lin)
    LinearLayout meFragmentInvateLin;
    @BindView(R.id.me_share_popu)
    RelativeLayout meSharePopu;
    /**
     * Created in initData and used on every onResume, so they must be set before the first resume.
     */
    private GetMeImpl getMeimpl;
    /**
     * Null until a "getshare" answer arrives; the invite click checks for null before building the
     * popup.
     */
    private ShareModel shareModel;
    /**
     * Replaced by a new popup on each invite tap with share content; the button handlers and
     * closePop act on the latest one.
     */
    private SharePop sharePop;
    private ShareImpl shareimpl;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    private UpLoadUtils upLoadUtils;
    private PictureSelectorData pictureSelectorData;
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected int layoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        super.initData();
        getMeimpl = new GetMeImpl(getActivity(), this);
        shareimpl = new ShareImpl(getActivity(), this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, so the badge, avatar and nickname are
        // refreshed after returning from an activity opened here.
        getMeimpl.getme(App.USER_ID);
        shareimpl.share(App.USER_ID);
    }

    @Override
    public void loadNetData() {
        super.loadNetData();
    }

    @Override
    protected void onSuccessLoadData(String tag, BaseResponse result) {
        if (result != null) {
            switch (tag) {
                case "getme":
                    // The cast relies on the presenter giving a GetMeModel for the "getme" tag.
                    final GetMeModel getMeModel = (GetMeModel) result;
                    if (getMeModel != null && getMeModel.getContentX() != null) {
                        // The avatar is loaded only for a non-null, non-empty address, with the
                        // default picture shown while loading and on failure; otherwise the view
                        // keeps what it already shows.
                        if (getMeModel.getContentX().getAvatar() != null && !getMeModel.getContentX().getAvatar().equals("")) {
                            RequestOptions options = new RequestOptions();
                            options.error(R.drawable.norpeo);
                            options.placeholder(R.drawable.norpeo);
                            // The answer can arrive after the fragment is detached, when
                            // getActivity() returns null, so loading is skipped then.
                            if (getActivity() != null) {
                                Glide.with(getActivity()).load(getMeModel.getContentX().getAvatar()).apply(options).into(getmeIv);
                            }

                        }
                        // The badge is made visible only for a non-null count other than "0", and
                        // hidden again otherwise.
                        if (getMeModel.getContentX().getNews() != null && !getMeModel.getContentX().getNews().equals("0")) {
                            mainPswNumTv.setVisibility(View.VISIBLE);
                            mainPswNumTv.setText(getMeModel.getContentX().getNews());
                        } else {
                            mainPswNumTv.setVisibility(View.GONE);
                        }
                        // A null nickname leaves the previous text in place rather than clearing
                        // it.
                        if (getMeModel.getContentX().getNickname() != null) {
                            getmeName.setText(getMeModel.getContentX().getNickname());
                        }
                    }

                    break;
                case "getshare":
                    // Overwritten by each resume's answer, so an invite tap uses the most recent
                    // share content.
                    shareModel = (ShareModel) result;
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a late network answer after this point would find them
        // released.
        unbinder.unbind();
    }


    @OnClick({R.id.me_fragment_tupianshizi, R.id.me_fragment_qianming, R.id.me_fragment_set_iv, R.id.me_fragment_printrecord_lin, R.id.getme_iv, R.id.me_fragment_invate_lin, R.id.me_fragment_message_lin, R.id.me_fragment_money_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_fragment_tupianshizi:
                AToast.showTextToastShor("敬请期待！");
                break;
            case R.id.me_fragment_qianming:
                startActivity(new Intent(getActivity(),SignerActivity.class));
                break;
            case R.id.me_fragment_set_iv:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.getme_iv:
                startActivity(new Intent(getActivity(), SettingActivity.class));

                break;
            case R.id.me_fragment_printrecord_lin:
                startActivity(new Intent(getActivity(), PrintRecordActivity.class));
                break;
            case R.id.me_fragment_invate_lin:

                // Without a share answer the popup is not built and a toast is shown instead.
                if (shareModel != null) {
                    // The popup is anchored on meSharePopu; each of its four platform buttons
                    // shares the same content, title and url, differing only in the platform name,
                    // then dismisses the popup.
                    sharePop = new SharePop(getActivity(), meSharePopu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.share_qq_friend:

                                    // Arguments follow share(name, content, title, url), so the
                                    // model's body text comes before its title.
                                    share(QQ.NAME, shareModel.getContentX().getContentX(), shareModel.getContentX().getTitle(), shareModel.getContentX().getUrl());
                                    sharePop.dismiss();
                                    break;
                                case R.id.share_qzone:
                                    share(QZone.NAME, shareModel.getContentX().getContentX(), shareModel.getContentX().getTitle(), shareModel.getContentX().getUrl());
                                    sharePop.dismiss();
                                    break;
                                case R.id.share_wechat_friend:
                                    share(Wechat.NAME, shareModel.getContentX().getContentX(), shareModel.getContentX().getTitle(), shareModel.getContentX().getUrl());
                                    sharePop.dismiss();
                                    break;
                                case R.id.share_wechat_friend_circle:
                                    share(WechatMoments.NAME, shareModel.getContentX().getContentX(), shareModel.getContentX().getTitle(), shareModel.getContentX().getUrl());
                                    sharePop.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    AToast.showTextToastShor("获取分享消息失败！");
                }
                break;
            case R.id.me_fragment_message_lin:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.me_fragment_money_lin:
                startActivity(new Intent(getActivity(), MyMoneyActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Builds web-page share parameters and hands them to the ShareSDK platform found by name; the
     * listener logs the outcome and shows a toast only on success.
     */
    private void share(String name, String content, String title, String url) {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);
        sp.setText(content);
        sp.setUrl(url);
        // QQ and QZone also get a title link, taken from shareModel rather than the url argument;
        // callers pass the same value, so both match.
        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {
            sp.setTitleUrl(shareModel.getContentX().getUrl());
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(name);
        // A new listener is set before each share, replacing the one from any earlier share on the
        // same platform.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("1234", "onComplete");
                AToast.showTextToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("1234", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.v("1234", "onCancel");
            }

        });
        platform.share(sp);

    }

    /**
     * Returns true only when a popup was showing and has just been dismissed, so the caller can
     * tell whether anything was closed.
     */
    public boolean closePop() {
        boolean dismissed = false;
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            dismissed = true;
        }
        return dismissed;
    }
}
