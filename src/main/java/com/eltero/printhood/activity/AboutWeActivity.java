/*
 * Shows an in-app web page built from the base_url string plus a fixed path, with a loading dialog
 * visible while each page loads. initData creates the dialog before loading the URL so the
 * WebViewClient can show it in onPageStarted and hide it in onPageFinished. Links followed inside
 * the page load in the same WebView.
 */
package com.eltero.printhood.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.utils.DialogUtils;

public class AboutWeActivity extends BaseActivity {
    @BindView(R.id.aboutwe_webview)
    WebView aboutweWebview;
    private Dialog loadingdialog;
    /**
     * Evaluated when the activity instance is created, so the base_url string resource is read
     * through the UIUtils context at that moment.
     */
    private String url=com.eltero.printhood.utils.UIUtils.getContext().getString(R.string.base_url) + "index.php?r=Shareapi/index/about";
    @Override
    protected String title() {
        return "关于我们";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_about_we;
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
    @Override
    protected void initData() {
        super.initData();
        loadingdialog= DialogUtils.createLoadingDialog(this,"加载中");
        aboutweWebview.setWebViewClient(new AppWebViewClients());
        aboutweWebview.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes the page fit the screen width instead of
        // its natural layout width.
        aboutweWebview.getSettings().setUseWideViewPort(true);
        aboutweWebview.getSettings().setLoadWithOverviewMode(true);
        aboutweWebview.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    public class AppWebViewClients extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingdialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView rather
            // than handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingdialog.dismiss();
        }
    }

}
