/*
 * Binds a RegistActivity to its layout. Three EditTexts, the resend-captcha text view and the
 * register button all go into the activity's fields, and only the last two get listeners, both
 * calling onViewClicked(View) with the clicked view. The two clickable views are also kept here,
 * so unbind() can remove their listeners after clearing the five fields. target is then nulled,
 * and a repeated unbind() throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the registration form; the captcha resend and the register button go to onViewClicked.
 */
public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  private View viewRegistAginCaptcha;

  private View viewRegistBtn;

  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.registPhoneEt = Utils.findRequiredViewAsType(source, R.id.regist_phone_et, "field 'registPhoneEt'", EditText.class);
    target.registCaptchEt = Utils.findRequiredViewAsType(source, R.id.regist_captch_et, "field 'registCaptchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_agin_captcha, "field 'registAginCaptcha' and method 'onViewClicked'");
    // castView requires an AppCompatTextView, so the layout entry and the field type must match
    // it.
    target.registAginCaptcha = Utils.castView(view, R.id.regist_agin_captcha, "field 'registAginCaptcha'", AppCompatTextView.class);
    viewRegistAginCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registPswEt = Utils.findRequiredViewAsType(source, R.id.regist_psw_et, "field 'registPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    viewRegistBtn = view;
    // Both listeners call the same onViewClicked(View); the view argument is how the activity can
    // tell the resend click from the register click.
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

    target.registPhoneEt = null;
    target.registCaptchEt = null;
    target.registAginCaptcha = null;
    target.registPswEt = null;
    target.registBtn = null;

    viewRegistAginCaptcha.setOnClickListener(null);
    viewRegistAginCaptcha = null;
    viewRegistBtn.setOnClickListener(null);
    viewRegistBtn = null;

    this.target = null;
  }
}
