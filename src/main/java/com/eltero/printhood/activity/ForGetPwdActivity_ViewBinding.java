/*
 * Connects ForGetPwdActivity's views to its fields and its click handler. The constructor looks up
 * each id in the given root view, stores the cast views in the target's fields and forwards clicks
 * on the resend text and the submit button to onViewClicked. unbind reverses all of this and may
 * run only once.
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

public class ForGetPwdActivity_ViewBinding<T extends ForGetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the resend captcha view; the other field
   * below does the same for the submit button.
   */
  private View view2131296461;

  private View view2131296462;

  @UiThread
  public ForGetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: Butterknife's Utils throws if the id is missing or the view has
    // another type, and the quoted field name appears in that error.
    target.forgetpwdPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_phone_et, "field 'forgetpwdPhoneEt'", EditText.class);
    target.forgetpwdCaptchEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_captch_et, "field 'forgetpwdCaptchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpwd_agin_captcha, "field 'forgetpwdAginCaptcha' and method 'onViewClicked'");
    target.forgetpwdAginCaptcha = Utils.castView(view, R.id.forgetpwd_agin_captcha, "field 'forgetpwdAginCaptcha'", AppCompatTextView.class);
    view2131296461 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetpwdPswEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_psw_et, "field 'forgetpwdPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpwd_btn, "field 'forgetpwdBtn' and method 'onViewClicked'");
    target.forgetpwdBtn = Utils.castView(view, R.id.forgetpwd_btn, "field 'forgetpwdBtn'", Button.class);
    view2131296462 = view;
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
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgetpwdPhoneEt = null;
    target.forgetpwdCaptchEt = null;
    target.forgetpwdAginCaptcha = null;
    target.forgetpwdPswEt = null;
    target.forgetpwdBtn = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;

    this.target = null;
  }
}
