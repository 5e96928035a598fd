/*
 * Binds a Register1Activity to its layout: the phone EditText and the next button go into the
 * activity's fields, and the button's click calls the no-argument onViewClicked(). unbind() clears
 * both fields, removes the button's listener and nulls target, so it may run only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the phone field and the next button, whose click calls onViewClicked().
 */
public class Register1Activity_ViewBinding<T extends Register1Activity> implements Unbinder {
  protected T target;

  private View viewRegister1NextBtn;

  @UiThread
  public Register1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.register1PhoneEdit = Utils.findRequiredViewAsType(source, R.id.register1_phone_edit, "field 'register1PhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register1_next_btn, "field 'register1NextBtn' and method 'onViewClicked'");
    // castView throws IllegalStateException if register1_next_btn is not a Button.
    target.register1NextBtn = Utils.castView(view, R.id.register1_next_btn, "field 'register1NextBtn'", Button.class);
    viewRegister1NextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since onViewClicked here takes no argument; the
        // debouncing listener ignores a click that lands before the previous one is handled.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.register1PhoneEdit = null;
    target.register1NextBtn = null;

    viewRegister1NextBtn.setOnClickListener(null);
    viewRegister1NextBtn = null;

    this.target = null;
  }
}
