/*
 * Wires BannerWebViewActivity's header back view, title text and WebView to the layout. The
 * constructor throws if any required id is missing or has the wrong type. Clicks on the back view
 * go to the argument-less onViewClicked. unbind clears the three fields and the back view's
 * listener; a second call throws IllegalStateException because target is already null.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class BannerWebViewActivity_ViewBinding<T extends BannerWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view2131296318;

  @UiThread
  public BannerWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.banner_web_back, "field 'bannerWebBack' and method 'onViewClicked'");
    target.bannerWebBack = Utils.castView(view, R.id.banner_web_back, "field 'bannerWebBack'", RelativeLayout.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target handler takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.bannerwebTitleTv = Utils.findRequiredViewAsType(source, R.id.bannerweb_title_tv, "field 'bannerwebTitleTv'", TextView.class);
    target.bannerWebview = Utils.findRequiredViewAsType(source, R.id.banner_webview, "field 'bannerWebview'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerWebBack = null;
    target.bannerwebTitleTv = null;
    target.bannerWebview = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;

    this.target = null;
  }
}
