/*
 * Shows a banner's web page in a WebView. initData reads the serialized BannerModel.ContentBean
 * from the "bannermodel" extra and puts its title in the header. Only when a url is present does
 * it create a loading dialog, configure the WebView and load the page. The inner client shows that
 * dialog when a page starts and dismisses it when the page finishes. It loads http and https links
 * inside the view and hands other schemes to the system through ACTION_VIEW. The back key steps
 * back through page history before leaving, while the header back view finishes at once.
 */
package com.eltero.printhood.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.BannerModel;
import com.eltero.printhood.utils.DialogUtils;

public class BannerWebViewActivity extends BaseActivity {


    @BindView(R.id.banner_web_back)
    RelativeLayout bannerWebBack;
    @BindView(R.id.bannerweb_title_tv)
    TextView bannerwebTitleTv;
    @BindView(R.id.banner_webview)
    WebView bannerWebview;
    /**
     * Created only when the banner has a url; the client is installed in the same branch, so
     * onPageStarted never sees it null.
     */
    private Dialog loadingDialog;

    @Override
    protected String title() {
        return null;
    }

    @Override
    protected boolean controlTitle() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_banner_web_view;
    }

    @Override
    protected void initData() {
        super.initData();
        BannerModel.ContentBean contentBean= ( BannerModel.ContentBean) getIntent().getSerializableExtra("bannermodel");
        if (contentBean!=null&&contentBean.getTitle()!=null)
              bannerwebTitleTv.setText(contentBean.getTitle());
        if (contentBean!=null&&contentBean.getUrl()!=null){
            loadingDialog= DialogUtils.createLoadingDialog(this, "加载中");
            // Cancelable, so the back key can close the dialog while a slow page loads.
            loadingDialog.setCancelable(true);
            bannerWebview.setWebViewClient(new AppWebViewClients());
            bannerWebview.getSettings().setJavaScriptEnabled(true);
            bannerWebview.getSettings().setSupportZoom(true);
            bannerWebview.getSettings().setBuiltInZoomControls(true);
            bannerWebview.getSettings().setDomStorageEnabled(true);
            bannerWebview.requestFocus();
            // Wide view port honours the page's viewport settings, and overview mode zooms out so
            // the content fits the screen width on first load.
            bannerWebview.getSettings().setUseWideViewPort(true);
            bannerWebview.getSettings().setLoadWithOverviewMode(true);
            bannerWebview.loadUrl(contentBean.getUrl());
        }
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick(R.id.banner_web_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键优先在网页内回退
        if ((keyCode == KeyEvent.KEYCODE_BACK) && bannerWebview.canGoBack()) {
            bannerWebview.goBack();
            return true;
        }
        // With no page history left, the key falls through to the normal handling, which closes
        // the activity.
        return super.onKeyDown(keyCode, event);
    }

    public class AppWebViewClients extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingDialog.show();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url == null) {
                // Returning false for a null url leaves the WebView's default handling in place.
                return false;
            }
            try {
                // 非 http(s) 链接交给系统处理
                if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                    // Schemes such as tel: open in another app; if startActivity throws, the catch
                    // still returns true, so the link is dropped without crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // Loading the url here and returning true keeps http and https navigation inside this
            // WebView.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (loadingDialog != null&&loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }

    }

}
