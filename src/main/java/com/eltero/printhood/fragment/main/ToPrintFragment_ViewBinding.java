/*
 * Binds ToPrintFragment's tab strip and pager by id from the inflated view; a required view that
 * is missing or of the wrong type makes the lookup fail. unbind nulls both fields and may run only
 * once.
 */
package com.eltero.printhood.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;

public class ToPrintFragment_ViewBinding<T extends ToPrintFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ToPrintFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toprintXtabl = Utils.findRequiredViewAsType(source, R.id.toprint_xtabl, "field 'toprintXtabl'", XTabLayout.class);
    target.toprintVp = Utils.findRequiredViewAsType(source, R.id.toprint_vp, "field 'toprintVp'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toprintXtabl = null;
    target.toprintVp = null;

    this.target = null;
  }
}
