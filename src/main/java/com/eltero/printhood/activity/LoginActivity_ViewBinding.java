/*
 * Binds a LoginActivity to its layout. The phone and password EditTexts go into the activity's
 * fields. The other five views are looked up only to attach listeners that call
 * onViewClicked(View). None of those five clickable views has an activity field, so the references
 * kept here are the only way unbind() can reach them to remove their listeners. unbind() runs
 * once; after it, target is null and another call throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the phone and password fields; the login, register, forgot-password, WeChat and QQ
 * views send their clicks to onViewClicked.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewLoginBtn;

  private View viewLoginRegisterTv;

  private View viewLoginForgetpaw;

  private View viewLoginWeixin;

  private View viewLoginQq;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two inputs get fields but no listener.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    target.loginPswEt = Utils.findRequiredViewAsType(source, R.id.login_psw_et, "field 'loginPswEt'", EditText.class);
    // The description names only the method because no field takes this view; a missing id throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    viewLoginBtn = view;
    // All five views share onViewClicked(View), which receives the clicked view and must tell them
    // apart by it; the debouncing base ignores a click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onViewClicked'");
    viewLoginRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgetpaw, "method 'onViewClicked'");
    viewLoginForgetpaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weixin, "method 'onViewClicked'");
    viewLoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onViewClicked'");
    viewLoginQq = view;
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

    target.loginPhoneEt = null;
    target.loginPswEt = null;

    // Only the listeners are cleared for these views, since they have no activity field to null.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginRegisterTv.setOnClickListener(null);
    viewLoginRegisterTv = null;
    viewLoginForgetpaw.setOnClickListener(null);
    viewLoginForgetpaw = null;
    viewLoginWeixin.setOnClickListener(null);
    viewLoginWeixin = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;

    this.target = null;
  }
}
