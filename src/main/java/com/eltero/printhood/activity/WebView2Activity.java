/*
 * Declares a BaseActivity screen over activity_web_view2 whose one bound view is an
 * AdvancedWebView. It loads no page itself, and onSuccess ignores every network response.
 */
package com.eltero.printhood.activity;

import butterknife.BindView;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;

import im.delight.android.webview.AdvancedWebView;

/**
 * Web page screen on an AdvancedWebView. Nothing in the app starts it.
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

    /**
     * No requests are made in this class, so the callback has nothing to do.
     */
    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
}
