/*
 * Connects SelectFileActivity to its layout. The constructor finds six required rows under the
 * source view and stores each in the activity as an AutoLinearLayout. It gives each row a click
 * listener that passes the clicked view to onViewClicked, which can then tell the rows apart. This
 * binding keeps its own reference to each row so that unbind can remove the listeners. unbind
 * works only once: it leaves every activity field and every reference here null, and a second call
 * throws.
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
 * Binds the six file source rows to onViewClicked.
 */
public class SelectFileActivity_ViewBinding<T extends SelectFileActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null at the end of unbind, which is how a repeated unbind
   * is caught.
   */
  protected T target;

  /**
   * Each view field here is kept apart from the activity's field, so unbind can detach the
   * listener from this exact view whatever the activity field holds by then.
   */
  private View viewChooseFilePhone;

  private View viewChooseFileWeixin;

  private View viewChooseFileQq;

  private View viewChooseFileUpan;

  private View viewChooseFilePhoto;

  private View viewChooseFileYiupload;

  /**
   * Must run on the UI thread. Each row takes the same three steps. findRequiredView throws,
   * quoting the description string, if the id is absent. castView throws the same way if the view
   * is not an AutoLinearLayout. Then the listener is attached.
   */
  @UiThread
  public SelectFileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_file_phone, "field 'chooseFilePhone' and method 'onViewClicked'");
    target.chooseFilePhone = Utils.castView(view, R.id.choose_file_phone, "field 'chooseFilePhone'", AutoLinearLayout.class);
    viewChooseFilePhone = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_file_weixin, "field 'chooseFileWeixin' and method 'onViewClicked'");
    target.chooseFileWeixin = Utils.castView(view, R.id.choose_file_weixin, "field 'chooseFileWeixin'", AutoLinearLayout.class);
    viewChooseFileWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_file_qq, "field 'chooseFileQq' and method 'onViewClicked'");
    target.chooseFileQq = Utils.castView(view, R.id.choose_file_qq, "field 'chooseFileQq'", AutoLinearLayout.class);
    viewChooseFileQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_file_upan, "field 'chooseFileUpan' and method 'onViewClicked'");
    target.chooseFileUpan = Utils.castView(view, R.id.choose_file_upan, "field 'chooseFileUpan'", AutoLinearLayout.class);
    viewChooseFileUpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_file_photo, "field 'chooseFilePhoto' and method 'onViewClicked'");
    target.chooseFilePhoto = Utils.castView(view, R.id.choose_file_photo, "field 'chooseFilePhoto'", AutoLinearLayout.class);
    viewChooseFilePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_file_yiupload, "field 'chooseFileYiupload' and method 'onViewClicked'");
    target.chooseFileYiupload = Utils.castView(view, R.id.choose_file_yiupload, "field 'chooseFileYiupload'", AutoLinearLayout.class);
    viewChooseFileYiupload = view;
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
    // A second call throws here, since the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are cleared first. The listeners are then removed through this object's
    // own references, which do not depend on those fields.
    target.chooseFilePhone = null;
    target.chooseFileWeixin = null;
    target.chooseFileQq = null;
    target.chooseFileUpan = null;
    target.chooseFilePhoto = null;
    target.chooseFileYiupload = null;

    viewChooseFilePhone.setOnClickListener(null);
    viewChooseFilePhone = null;
    viewChooseFileWeixin.setOnClickListener(null);
    viewChooseFileWeixin = null;
    viewChooseFileQq.setOnClickListener(null);
    viewChooseFileQq = null;
    viewChooseFileUpan.setOnClickListener(null);
    viewChooseFileUpan = null;
    viewChooseFilePhoto.setOnClickListener(null);
    viewChooseFilePhoto = null;
    viewChooseFileYiupload.setOnClickListener(null);
    viewChooseFileYiupload = null;

    // Set last, so any later unbind hits the check above.
    this.target = null;
  }
}
