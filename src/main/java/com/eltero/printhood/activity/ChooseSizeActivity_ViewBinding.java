/*
 * Connects a ChooseSizeActivity to its layout. Six rows are looked up in the root view, and each
 * row's clicks go to onViewClicked(View), which gets the clicked row and so can tell which one was
 * picked. Five rows are also stored in the activity's fields; the aozhou row is looked up only for
 * its listener and has no field on the activity. unbind() clears those five fields, removes all
 * six listeners through the views kept here, and nulls target, so a second call throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the size rows; each row, and the aozhou row that has no field, sends its click to
 * onViewClicked.
 */
public class ChooseSizeActivity_ViewBinding<T extends ChooseSizeActivity> implements Unbinder {
  protected T target;

  private View viewChooseSizeYi;

  private View viewChooseSizeEr;

  private View viewChooseSizeXiaoyi;

  private View viewChooseSizeRiqian;

  private View viewChooseSizeMeiqian;

  /**
   * This is the only row reached solely through this binding; without this reference, its listener
   * could not be removed in unbind().
   */
  private View viewChooseSizeAozhou;

  @UiThread
  public ChooseSizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_size_yi, "field 'chooseSizeYi' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view with this id is not an AutoLinearLayout,
    // so changing the row's type in the layout means changing the field type too.
    target.chooseSizeYi = Utils.castView(view, R.id.choose_size_yi, "field 'chooseSizeYi'", AutoLinearLayout.class);
    viewChooseSizeYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_size_er, "field 'chooseSizeEr' and method 'onViewClicked'");
    target.chooseSizeEr = Utils.castView(view, R.id.choose_size_er, "field 'chooseSizeEr'", AutoLinearLayout.class);
    viewChooseSizeEr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_size_xiaoyi, "field 'chooseSizeXiaoyi' and method 'onViewClicked'");
    target.chooseSizeXiaoyi = Utils.castView(view, R.id.choose_size_xiaoyi, "field 'chooseSizeXiaoyi'", AutoLinearLayout.class);
    viewChooseSizeXiaoyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_size_riqian, "field 'chooseSizeRiqian' and method 'onViewClicked'");
    target.chooseSizeRiqian = Utils.castView(view, R.id.choose_size_riqian, "field 'chooseSizeRiqian'", AutoLinearLayout.class);
    viewChooseSizeRiqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_size_meiqian, "field 'chooseSizeMeiqian' and method 'onViewClicked'");
    target.chooseSizeMeiqian = Utils.castView(view, R.id.choose_size_meiqian, "field 'chooseSizeMeiqian'", AutoLinearLayout.class);
    viewChooseSizeMeiqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no activity field takes this view; a missing
    // id still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.choose_size_aozhou, "method 'onViewClicked'");
    viewChooseSizeAozhou = view;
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

    target.chooseSizeYi = null;
    target.chooseSizeEr = null;
    target.chooseSizeXiaoyi = null;
    target.chooseSizeRiqian = null;
    target.chooseSizeMeiqian = null;

    // Listeners are removed because each anonymous listener holds target; leaving one set would
    // keep the activity reachable from its view.
    viewChooseSizeYi.setOnClickListener(null);
    viewChooseSizeYi = null;
    viewChooseSizeEr.setOnClickListener(null);
    viewChooseSizeEr = null;
    viewChooseSizeXiaoyi.setOnClickListener(null);
    viewChooseSizeXiaoyi = null;
    viewChooseSizeRiqian.setOnClickListener(null);
    viewChooseSizeRiqian = null;
    viewChooseSizeMeiqian.setOnClickListener(null);
    viewChooseSizeMeiqian = null;
    // Nulled like the others, even though no target field mirrors this view.
    viewChooseSizeAozhou.setOnClickListener(null);
    viewChooseSizeAozhou = null;

    this.target = null;
  }
}
