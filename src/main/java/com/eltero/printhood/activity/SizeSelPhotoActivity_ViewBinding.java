/*
 * Connects SizeSelPhotoActivity to two required rows, sizeSelPhotoyiTv and sizeSelPhotochooceTv,
 * stored as AutoRelativeLayout. Each row passes its clicks to onViewClicked. unbind clears both
 * fields and both listeners, and may run only once.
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
 * Binds the uploaded and choose-photo rows to onViewClicked.
 */
public class SizeSelPhotoActivity_ViewBinding<T extends SizeSelPhotoActivity> implements Unbinder {
  protected T target;

  private View viewSizeSelPhotoyiTv;

  private View viewSizeSelPhotochooceTv;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent, and castView throws,
   * quoting the field description, if a view is not an AutoRelativeLayout.
   */
  @UiThread
  public SizeSelPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.size_sel_photoyi_tv, "field 'sizeSelPhotoyiTv' and method 'onViewClicked'");
    target.sizeSelPhotoyiTv = Utils.castView(view, R.id.size_sel_photoyi_tv, "field 'sizeSelPhotoyiTv'", AutoRelativeLayout.class);
    viewSizeSelPhotoyiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_sel_photochooce_tv, "field 'sizeSelPhotochooceTv' and method 'onViewClicked'");
    target.sizeSelPhotochooceTv = Utils.castView(view, R.id.size_sel_photochooce_tv, "field 'sizeSelPhotochooceTv'", AutoRelativeLayout.class);
    viewSizeSelPhotochooceTv = view;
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
    // target is set to null at the end of this method, so a second unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sizeSelPhotoyiTv = null;
    target.sizeSelPhotochooceTv = null;

    viewSizeSelPhotoyiTv.setOnClickListener(null);
    viewSizeSelPhotoyiTv = null;
    viewSizeSelPhotochooceTv.setOnClickListener(null);
    viewSizeSelPhotochooceTv = null;

    this.target = null;
  }
}
