/*
 * Connects SignImageViewActivity's annotated fields to views found by id in the source hierarchy,
 * and routes clicks on the quqianming button to onViewClicked(). Each lookup fails with the quoted
 * description if the view is missing or has the wrong type. The button is kept in view2131296740
 * so unbind() can remove its listener. unbind() nulls the target's fields and may run only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.eltero.printhood.view.DragView;

public class SignImageViewActivity_ViewBinding<T extends SignImageViewActivity> implements Unbinder {
  protected T target;

  private View view2131296740;

  @UiThread
  public SignImageViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dragview = Utils.findRequiredViewAsType(source, R.id.dragview, "field 'dragview'", DragView.class);
    target.signerFramelayout = Utils.findRequiredViewAsType(source, R.id.signer_framelayout, "field 'signerFramelayout'", FrameLayout.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.quqianming, "field 'quqianming' and method 'onViewClicked'");
    target.quqianming = Utils.castView(view, R.id.quqianming, "field 'quqianming'", Button.class);
    view2131296740 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not launch the
    // signing screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.signimageview = Utils.findRequiredViewAsType(source, R.id.signimageview, "field 'signimageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dragview = null;
    target.signerFramelayout = null;
    target.quqianming = null;
    target.signimageview = null;

    view2131296740.setOnClickListener(null);
    view2131296740 = null;

    this.target = null;
  }
}
