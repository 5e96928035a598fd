/*
 * Home screen fragment: it loads a banner carousel on start and routes taps on its tiles to the
 * print, photo, ID-card and copy screens or to a WeChat mini program. initData creates two
 * presenters that are given this fragment as their listener. A banner result fills the carousel,
 * and a "fuyin5" state passed to onSuccessLoadData opens SelectPrintActivity with its content.
 * Views are bound in onCreateView and unbound in onDestroyView, so the view fields are only valid
 * between those two calls.
 */
package com.eltero.printhood.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.activity.BannerWebViewActivity;
import com.eltero.printhood.activity.ChooseSizeActivity;
import com.eltero.printhood.activity.IdCardUpLoadlistActivity;
import com.eltero.printhood.activity.SelectFileActivity;
import com.eltero.printhood.activity.SelectPrintActivity;
import com.eltero.printhood.activity.SizeSelPhotoActivity;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnBannerListener;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.mode.BannerModel;
import com.eltero.printhood.network.mode.CopyAndUsbModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.network.presenter.impl.CopyAndUsbImpl;
import com.eltero.printhood.network.presenter.impl.GetBannerImpl;
import com.eltero.printhood.utils.GlideImageLoader;
import com.eltero.printhood.utils.ThreeLoginInAvilibleUtils;
import com.eltero.printhood.utils.UIUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class FirstPagerFragment extends BaseFragment implements OnBannerListener, OnUpLoadFileListener {


    @BindView(R.id.first_pager_identificationphoto_iv)
    ImageView firstPagerIdentificationphotoIv;
    @BindView(R.id.first_pager_identificationphoto_rel)
    RelativeLayout firstPagerIdentificationphotoRel;
    @BindView(R.id.first_pager_Photoprint_iv)
    ImageView firstPagerPhotoprintIv;
    @BindView(R.id.first_pager_Photoprint_rel)
    RelativeLayout firstPagerPhotoprintRel;
    @BindView(R.id.first_banner)
    Banner firstBanner;

    @BindView(R.id.first_pager_Idcardprinting_iv)
    ImageView firstPagerIdcardprintingIv;
    @BindView(R.id.first_pager_Idcardprinting_rel)
    RelativeLayout firstPagerIdcardprintingRel;


    @BindView(R.id.mPath)
    TextView mPath;
    @BindView(android.R.id.list)
    RecyclerView list;

    /**
     * Set in onCreateView and used in onDestroyView; it must be set by then, because unbind is
     * called without a null check.
     */
    Unbinder unbinder;
    private CopyAndUsbImpl copyAndUsbImpl;
    private GetBannerImpl getBannerimpl;
    /**
     * Image URLs handed to the banner; cleared and refilled on each successful banner response, so
     * a repeated response does not append duplicates.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Banner titles, collected in the same order as imglist.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_first_pager;
    }

    @Override
    public void initData() {
        super.initData();
        // The banner request starts at once, while the copy request waits for a tap on the copy
        // tile.
        copyAndUsbImpl = new CopyAndUsbImpl(getActivity(), this);
        getBannerimpl = new GetBannerImpl(getActivity(), this);
        getBannerimpl.getbanner();
    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse baseResponse) {
        // A null response ends here; otherwise the state string decides which model type the
        // response is cast to.
        if (baseResponse == null) return;
        switch (state) {
            // Only the "fuyin5" state is handled: the response is cast to CopyAndUsbModel,
            // SelectPrintActivity opens only when getContentX is non-null, and any other state is
            // ignored.
            case "fuyin5":
                CopyAndUsbModel copyAndUsbModel = (CopyAndUsbModel) baseResponse;
                if (copyAndUsbModel.getContentX() != null) {
                    startActivity(new Intent(getActivity(), SelectPrintActivity.class).putExtra("fuyinmodel", copyAndUsbModel.getContentX()));
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding runs on that view, so the @BindView
        // fields and the @OnClick handler are attached before the view is returned.
        View view = super.onCreateView(inflater, container,  savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so no code may touch them past this point.
        unbinder.unbind();
    }

    @OnClick({R.id.first_pager_identificationphoto_rel, R.id.first_pager_Photoprint_rel, R.id.first_pager_yingdaoprinting_rel, R.id.first_pager_Idcardprinting_rel, R.id.first_pager_fuyin_lin,R.id.first_pager_dayin_lin})
    public void onViewClicked(View view) {
        // Each case handles one tile; the photo tile passes item "7" to SizeSelPhotoActivity, and
        // the copy tile starts a network request instead of opening a screen.
        switch (view.getId()) {
            case R.id.first_pager_dayin_lin:
                startActivity(new Intent(getActivity(), SelectFileActivity.class));
                break;
            case R.id.first_pager_identificationphoto_rel:
                startActivity(new Intent(getActivity(), ChooseSizeActivity.class));
                break;
            case R.id.first_pager_Photoprint_rel:
                startActivity(new Intent(getActivity(), SizeSelPhotoActivity.class).putExtra("item", "7"));
                break;
            case R.id.first_pager_yingdaoprinting_rel:
                // Without WeChat installed, a long toast is shown instead of launching the mini
                // program.
                boolean isAvilible = ThreeLoginInAvilibleUtils.isWeixinAvilible(UIUtils.getContext());
                if (isAvilible) {
                    String appId = "WX_APP_ID_PLACEHOLDER"; // 填应用AppId
                    // The API object is created and registered with the app id before sendReq,
                    // which asks WeChat to open the release build of the mini program named in
                    // req.userName at req.path.
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appId);
                    api.registerApp("WX_APP_ID_PLACEHOLDER");

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                    req.path = "";// 拉起小程序页面的路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
                    api.sendReq(req);
                } else {
                    Toast.makeText(UIUtils.getContext(), "请安装微信后再试！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.first_pager_Idcardprinting_rel:
                startActivity(new Intent(getActivity(), IdCardUpLoadlistActivity.class));
                break;
            case R.id.first_pager_fuyin_lin:
                copyAndUsbImpl.copyandusb(App.USER_ID, "5");
                break;
        }
    }

    @Override
    public void onSuccessGetBanner(String code, String message, List<BannerModel.ContentBean> banners) {
        // Only code "200" with a non-empty list rebuilds the carousel; any other response leaves
        // the banner as it is.
        if (!code.equals("200"))return;
        if (banners == null || banners.size() <= 0)return;
        imglist.clear();
        titles.clear();
        // imglist keeps the same order as banners, so a click position indexes both lists
        // alike.
        for (int i = 0; i < banners.size(); i++) {
            imglist.add(banners.get(i).getImages());
        }
        for (int i = 0; i < banners.size(); i++) {
            titles.add(banners.get(i).getTitle());
        }
        // 圆点指示器
        firstBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        firstBanner.setImageLoader(new GlideImageLoader());
        firstBanner.setImages(imglist);
        firstBanner.setBannerAnimation(Transformer.DepthPage);
        firstBanner.isAutoPlay(true);
        firstBanner.setDelayTime(3000);
        // 指示器居中
        firstBanner.setIndicatorGravity(BannerConfig.CENTER);
        firstBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the banners list captured from this response, which has the
                // same order as imglist; for example, with three banners a tap on the second gives
                // position 1 and banners.get(1). A banner with a null or empty URL is ignored.
                BannerModel.ContentBean banner = banners.get(position);
                if (banner ==null || banner.getUrl() ==null || banner.getUrl().equals(""))return;
                startActivity(new Intent(getActivity(), BannerWebViewActivity.class).putExtra("bannermodel", banner));
            }
        });
        firstBanner.start();
    }

    @Override
    public void onFailureGetBanner() {

    }

    @Override
    public void onSuccessUpLoadFile(String state, UpLoadModel upLoadModel) {

    }

    @Override
    public void onFailureUpLoadFile() {

    }
}
