/*
 * ButterKnife binding for Register3Activity: the constructor finds the password field and next
 * button in the source view, stores them in the target's fields and sets a click listener that
 * calls onViewClicked. unbind clears those fields and the listener, and throws if it is called a
 * second time.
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

public class Register3Activity_ViewBinding<T extends Register3Activity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131296755;

  @UiThread
  public Register3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or has the wrong type, so a layout without these
    // ids fails at bind time.
    target.register3PawEdit = Utils.findRequiredViewAsType(source, R.id.register3_paw_edit, "field 'register3PawEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.register3_next_btn, "field 'register3NextBtn' and method 'onViewClicked'");
    target.register3NextBtn = Utils.castView(view, R.id.register3_next_btn, "field 'register3NextBtn'", Button.class);
    view2131296755 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onViewClicked
    // once.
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.register3PawEdit = null;
    target.register3NextBtn = null;

    view2131296755.setOnClickListener(null);
    view2131296755 = null;

    this.target = null;
  }
}
