package com.eltero.printhood.activity;

import android.webkit.WebViewClient;

import butterknife.BindView;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;

import im.delight.android.webview.AdvancedWebView;

/**
 * Web page screen on an AdvancedWebView: loads the "url" extra.
 */
public class WebView2Activity extends BaseActivity {

    @BindView(R.id.advancewebview)
    AdvancedWebView advancewebview;

    @Override
    protected String title() {
        return null;
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_web_view2;
    }

    @Override
    protected void initData() {
        super.initData();
        advancewebview.getSettings().setJavaScriptEnabled(true);
        advancewebview.setWebViewClient(new WebViewClient());
        advancewebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
}
