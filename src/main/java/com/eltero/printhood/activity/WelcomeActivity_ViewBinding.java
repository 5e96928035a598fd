/*
 * Connects WelcomeActivity to its ViewPager vpWelcome and two buttons, butWel and butWell. Each is
 * stored in the activity, and all three get a debounced listener that passes the clicked view to
 * onViewClicked so it can tell them apart. unbind undoes this once; a second call throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the welcome pager and its two buttons; all three send clicks to onViewClicked.
 */
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View viewVpWelcome;

  private View viewButWel;

  private View viewButWell;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The pager is first found as a plain view, so the same reference can take the listener, and
    // then cast. A view of any other type throws with the description string.
    view = Utils.findRequiredView(source, R.id.vp_welcome, "field 'vpWelcome' and method 'onViewClicked'");
    target.vpWelcome = Utils.castView(view, R.id.vp_welcome, "field 'vpWelcome'", ViewPager.class);
    viewVpWelcome = view;
    // Debounced: further clicks on any debounced view are ignored until a runnable posted by the
    // listener has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_wel, "field 'butWel' and method 'onViewClicked'");
    target.butWel = Utils.castView(view, R.id.but_wel, "field 'butWel'", Button.class);
    viewButWel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_well, "field 'butWell' and method 'onViewClicked'");
    target.butWell = Utils.castView(view, R.id.but_well, "field 'butWell'", Button.class);
    viewButWell = view;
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

    target.vpWelcome = null;
    target.butWel = null;
    target.butWell = null;

    // Listeners come off through this binding's own references before those references are
    // dropped.
    viewVpWelcome.setOnClickListener(null);
    viewVpWelcome = null;
    viewButWel.setOnClickListener(null);
    viewButWel = null;
    viewButWell.setOnClickListener(null);
    viewButWell = null;

    this.target = null;
  }
}
