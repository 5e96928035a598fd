/*
 * Binds an IdCardUpLoadlistActivity to its layout. Three AutoRelativeLayout rows are found in the
 * root view, stored in the activity's fields and set to forward clicks to onViewClicked(View).
 * Each row is also held here, so unbind() can remove its listener after the fields are nulled.
 * unbind() then nulls target, and a repeated call throws IllegalStateException.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the three source rows (choose, uploaded, take photo) to onViewClicked.
 */
public class IdCardUpLoadlistActivity_ViewBinding<T extends IdCardUpLoadlistActivity> implements Unbinder {
  protected T target;

  private View viewIdacrdPhotochooceTv;

  private View viewIdacrdPhotoyiTv;

  private View viewIdacrdPaisheTv;

  @UiThread
  public IdCardUpLoadlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.idacrd_photochooce_tv, "field 'idacrdPhotochooceTv' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not an AutoRelativeLayout; the field
    // names end in Tv, but the views are layouts.
    target.idacrdPhotochooceTv = Utils.castView(view, R.id.idacrd_photochooce_tv, "field 'idacrdPhotochooceTv'", AutoRelativeLayout.class);
    viewIdacrdPhotochooceTv = view;
    // All three rows share one handler, which gets the clicked row as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idacrd_photoyi_tv, "field 'idacrdPhotoyiTv' and method 'onViewClicked'");
    target.idacrdPhotoyiTv = Utils.castView(view, R.id.idacrd_photoyi_tv, "field 'idacrdPhotoyiTv'", AutoRelativeLayout.class);
    viewIdacrdPhotoyiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idacrd_paishe_tv, "field 'idacrdPaisheTv' and method 'onViewClicked'");
    target.idacrdPaisheTv = Utils.castView(view, R.id.idacrd_paishe_tv, "field 'idacrdPaisheTv'", AutoRelativeLayout.class);
    viewIdacrdPaisheTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idacrdPhotochooceTv = null;
    target.idacrdPhotoyiTv = null;
    target.idacrdPaisheTv = null;

    // Removing the listeners stops the rows from reaching the activity through target.
    viewIdacrdPhotochooceTv.setOnClickListener(null);
    viewIdacrdPhotochooceTv = null;
    viewIdacrdPhotoyiTv.setOnClickListener(null);
    viewIdacrdPhotoyiTv = null;
    viewIdacrdPaisheTv.setOnClickListener(null);
    viewIdacrdPaisheTv = null;

    this.target = null;
  }
}
