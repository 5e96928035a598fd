/*
 * Looks up the about page's WebView in the given root view and stores it in the activity's
 * aboutweWebview field; unbind() later clears that field so the activity no longer holds the view.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the web view that shows the about page.
 */
public class AboutWeActivity_ViewBinding<T extends AboutWeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutWeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.aboutweWebview = Utils.findRequiredViewAsType(source, R.id.aboutwe_webview, "field 'aboutweWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutweWebview = null;

    this.target = null;
  }
}
