/*
 * Wires one required view, R.id.sec_saomiaoback, to SecondActivity: clicks on it pass through a
 * debouncing listener to the target's no-argument onViewClicked. unbind detaches that listener,
 * drops the view and clears the target, and a second unbind call throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class SecondActivity_ViewBinding<T extends SecondActivity> implements Unbinder {
  protected T target;

  private View view2131296796;

  @UiThread
  public SecondActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // No field of the target is assigned; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sec_saomiaoback, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131296796.setOnClickListener(null);
    view2131296796 = null;

    this.target = null;
  }
}
