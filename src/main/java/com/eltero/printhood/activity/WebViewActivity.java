/*
 * Opens the page named by the intent's "url" extra in the webview_preview WebView when
 * BaseActivity calls initData, with JavaScript on and pinch zoom enabled.
 */
package com.eltero.printhood.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;

/**
 * Preview of a document or image: loads the "url" extra in a WebView.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected String title() {
        return "预览";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        super.initData();
        webView = (WebView) findViewById(R.id.webview_preview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out at its own width, then zooms out to
        // fit the screen. Built-in zoom turns on pinch zoom, while the on-screen zoom buttons stay
        // hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Links open inside this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
}
