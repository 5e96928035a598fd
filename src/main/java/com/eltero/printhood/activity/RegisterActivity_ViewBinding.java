/*
 * Connects RegisterActivity's fields and click handler to its layout. The constructor looks up
 * each required view, stores it in the target's field, and routes clicks on the resend text and
 * the register button to target.onViewClicked. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind then clears the target, so a second call fails.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131296757;

  private View view2131296758;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.registerInputPhone = Utils.findRequiredViewAsType(source, R.id.register_input_phone, "field 'registerInputPhone'", EditText.class);
    target.registerInputCaptcha = Utils.findRequiredViewAsType(source, R.id.register_input_captcha, "field 'registerInputCaptcha'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.register_agin_captcha, "field 'registerAginCaptcha' and method 'onViewClicked'");
    target. registerAginCaptcha = Utils.castView(view, R.id.register_agin_captcha, "field 'registerAginCaptcha'", AppCompatTextView.class);
    view2131296757 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerInputPsw = Utils.findRequiredViewAsType(source, R.id.register_input_psw, "field 'registerInputPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    view2131296758 = view;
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

    target.registerInputPhone = null;
    target. registerInputCaptcha = null;
    target.registerAginCaptcha = null;
    target.registerInputPsw = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;

    this.target = null;
  }
}
