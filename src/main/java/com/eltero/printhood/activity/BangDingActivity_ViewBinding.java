/*
 * Connects BangDingActivity's @BindView fields to views in the inflated layout. It also routes
 * clicks on the resend view and the bind button to onViewClicked. The constructor fails with the
 * quoted field description if a view is missing or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind nulls every bound field and both listeners; a
 * second call throws IllegalStateException because target is already null.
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

public class BangDingActivity_ViewBinding<T extends BangDingActivity> implements Unbinder {
  protected T target;

  /**
   * Captcha resend view, kept only so unbind can clear its click listener.
   */
  private View view2131296309;

  /**
   * Bind button view, kept for the same reason as the resend view.
   */
  private View view2131296310;

  @UiThread
  public BangDingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bangPhoneEt = Utils.findRequiredViewAsType(source, R.id.bang_phone_et, "field 'bangPhoneEt'", EditText.class);
    target.bangCaptchEt = Utils.findRequiredViewAsType(source, R.id.bang_captch_et, "field 'bangCaptchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bang_agin_captcha, "field 'bangAginCaptcha' and method 'onViewClicked'");
    target.bangAginCaptcha = Utils.castView(view, R.id.bang_agin_captcha, "field 'bangAginCaptcha'", AppCompatTextView.class);
    view2131296309 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bangPswEt = Utils.findRequiredViewAsType(source, R.id.bang_psw_et, "field 'bangPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bang_btn, "field 'bangBtn' and method 'onViewClicked'");
    target.bangBtn = Utils.castView(view, R.id.bang_btn, "field 'bangBtn'", Button.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bangPhoneEt = null;
    target.bangCaptchEt = null;
    target.bangAginCaptcha = null;
    target.bangPswEt = null;
    target.bangBtn = null;

    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;

    this.target = null;
  }
}
