/*
 * Binds a Register2Activity to its layout. A phone TextView, a captcha EditText, a resend-captcha
 * AppCompatTextView and a next button go into the activity's fields, and the last two forward
 * clicks to onViewClicked(View). The two clickable views are also kept here, so unbind() can
 * remove their listeners after nulling the four fields. target is then nulled, and a second
 * unbind() throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the phone label, the captcha field, the resend view and the next button; the last two
 * send their clicks to onViewClicked.
 */
public class Register2Activity_ViewBinding<T extends Register2Activity> implements Unbinder {
  protected T target;

  private View viewRegiser2AginCaptcha;

  private View viewRegister1NextBtn;

  @UiThread
  public Register2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.register2PhoneTv = Utils.findRequiredViewAsType(source, R.id.register2_phone_tv, "field 'register2PhoneTv'", TextView.class);
    target.regiser2CaptchecodeEdit = Utils.findRequiredViewAsType(source, R.id.regiser2_captchecode_edit, "field 'regiser2CaptchecodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regiser2_agin_captcha, "field 'regiser2AginCaptcha' and method 'onViewClicked'");
    target.regiser2AginCaptcha = Utils.castView(view, R.id.regiser2_agin_captcha, "field 'regiser2AginCaptcha'", AppCompatTextView.class);
    viewRegiser2AginCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This screen uses the register1_next_btn id and the register1NextBtn field name for its own
    // next button, so the layout inflated here must contain that id.
    view = Utils.findRequiredView(source, R.id.register1_next_btn, "field 'register1NextBtn' and method 'onViewClicked'");
    target.register1NextBtn = Utils.castView(view, R.id.register1_next_btn, "field 'register1NextBtn'", Button.class);
    viewRegister1NextBtn = view;
    // Shares onViewClicked(View) with the resend view; the view passed in lets the activity tell
    // the two apart.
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

    target.register2PhoneTv = null;
    target.regiser2CaptchecodeEdit = null;
    target.regiser2AginCaptcha = null;
    target.register1NextBtn = null;

    viewRegiser2AginCaptcha.setOnClickListener(null);
    viewRegiser2AginCaptcha = null;
    viewRegister1NextBtn.setOnClickListener(null);
    viewRegister1NextBtn = null;

    this.target = null;
  }
}
