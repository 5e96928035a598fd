/*
 * Butter Knife binding that finds the required AdvancedWebView in WebView2Activity's layout and
 * assigns it to the activity's field. unbind nulls that field and drops the target, and a second
 * call throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

import im.delight.android.webview.AdvancedWebView;

public class WebView2Activity_ViewBinding<T extends WebView2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public WebView2Activity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not an AdvancedWebView.
    target.advancewebview = Utils.findRequiredViewAsType(source, R.id.advancewebview, "field 'advancewebview'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.advancewebview = null;

    this.target = null;
  }
}
