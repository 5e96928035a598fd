/*
 * Binds an IdCardActivity to its layout. Two image views, a text view under each and a confirm
 * button are found in the root view and stored in the activity's fields. All five forward clicks
 * to onViewClicked(View), which receives the tapped view. The five views are also kept here, so
 * unbind() can detach their listeners after the activity's fields are cleared. Call unbind() once;
 * a second call throws because target is already null.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the two ID card sides, their buttons and the confirm button to onViewClicked.
 */
public class IdCardActivity_ViewBinding<T extends IdCardActivity> implements Unbinder {
  protected T target;

  private View viewIdcardFan;

  private View viewIdcardButfan;

  private View viewIdcardNor;

  private View viewIdcardButnor;

  private View viewIdcardBtnque;

  @UiThread
  public IdCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException, naming this field and method, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.idcard_fan, "field 'idcardFan' and method 'onViewClicked'");
    target.idcardFan = Utils.castView(view, R.id.idcard_fan, "field 'idcardFan'", ImageView.class);
    viewIdcardFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_butfan, "field 'idcardButfan' and method 'onViewClicked'");
    // castView checks that this view is a TextView, so the layout entry and the activity's field
    // type must agree with that.
    target.idcardButfan = Utils.castView(view, R.id.idcard_butfan, "field 'idcardButfan'", TextView.class);
    viewIdcardButfan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_nor, "field 'idcardNor' and method 'onViewClicked'");
    target.idcardNor = Utils.castView(view, R.id.idcard_nor, "field 'idcardNor'", ImageView.class);
    viewIdcardNor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_butnor, "field 'idcardButnor' and method 'onViewClicked'");
    target.idcardButnor = Utils.castView(view, R.id.idcard_butnor, "field 'idcardButnor'", TextView.class);
    viewIdcardButnor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button reaches the same onViewClicked(View) as the images and text views, so the
    // view passed in is the only way that method can tell the five apart.
    view = Utils.findRequiredView(source, R.id.idcard_btnque, "field 'idcardBtnque' and method 'onViewClicked'");
    target.idcardBtnque = Utils.castView(view, R.id.idcard_btnque, "field 'idcardBtnque'", Button.class);
    viewIdcardBtnque = view;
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

    target.idcardFan = null;
    target.idcardButfan = null;
    target.idcardNor = null;
    target.idcardButnor = null;
    target.idcardBtnque = null;

    // Each listener holds target, so removing it drops the view's reference to the activity.
    viewIdcardFan.setOnClickListener(null);
    viewIdcardFan = null;
    viewIdcardButfan.setOnClickListener(null);
    viewIdcardButfan = null;
    viewIdcardNor.setOnClickListener(null);
    viewIdcardNor = null;
    viewIdcardButnor.setOnClickListener(null);
    viewIdcardButnor = null;
    viewIdcardBtnque.setOnClickListener(null);
    viewIdcardBtnque = null;

    this.target = null;
  }
}
