/*
 * Binds SignViewActivity's signview field to the required SignView with id signview, throwing
 * during binding if it is missing or of another type; unbind() clears that field and throws if
 * called a second time.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.eltero.printhood.view.SignView;

public class SignViewActivity_ViewBinding<T extends SignViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.signview = Utils.findRequiredViewAsType(source, R.id.signview, "field 'signview'", SignView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signview = null;

    this.target = null;
  }
}
