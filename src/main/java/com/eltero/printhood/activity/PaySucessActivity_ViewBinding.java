/*
 * Binds the payment success screen's button into the activity's paysucressBut field and makes its
 * click call the no-argument onViewClicked(); unbind() clears the field, removes the listener and
 * nulls target.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the button of the payment success screen, whose click calls onViewClicked().
 */
public class PaySucessActivity_ViewBinding<T extends PaySucessActivity> implements Unbinder {
  protected T target;

  private View viewPaysucressBut;

  @UiThread
  public PaySucessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.paysucress_but, "field 'paysucressBut' and method 'onViewClicked'");
    target.paysucressBut = Utils.castView(view, R.id.paysucress_but, "field 'paysucressBut'", Button.class);
    viewPaysucressBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paysucressBut = null;

    // Removing the listener drops its hold on target; unbind() throws if called again.
    viewPaysucressBut.setOnClickListener(null);
    viewPaysucressBut = null;

    this.target = null;
  }
}
