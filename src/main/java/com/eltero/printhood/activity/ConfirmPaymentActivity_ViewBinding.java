/*
 * Connects ConfirmPaymentActivity's annotated fields and click method to the views of its inflated
 * layout. The constructor looks up each view in source, casts it to the field's type and stores it
 * on target. The pay button and the three method boxes also get a debouncing listener that
 * forwards to onViewClicked. Those four views are kept in fields so unbind can detach their
 * listeners; unbind then clears every view field on target and drops target itself, after which a
 * second unbind throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ConfirmPaymentActivity_ViewBinding<T extends ConfirmPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296379;

  private View view2131296376;

  private View view2131296374;

  private View view2131296375;

  @UiThread
  public ConfirmPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, if the id is absent from
    // source or the view has another type. A layout change therefore shows up at bind time rather
    // than as a later null.
    target.confirmivFilestyle = Utils.findRequiredViewAsType(source, R.id.confirmiv_filestyle, "field 'confirmivFilestyle'", ImageView.class);
    target.confirmFilename = Utils.findRequiredViewAsType(source, R.id.confirm_filename, "field 'confirmFilename'", TextView.class);
    target.confirmFilenum = Utils.findRequiredViewAsType(source, R.id.confirm_filenum, "field 'confirmFilenum'", TextView.class);
    target.confirmPaymentLin = Utils.findRequiredViewAsType(source, R.id.confirm_payment_lin, "field 'confirmPaymentLin'", LinearLayout.class);
    target.confirmTotalmoney = Utils.findRequiredViewAsType(source, R.id.confirm_totalmoney, "field 'confirmTotalmoney'", TextView.class);
    target.confirmPaymentSelLin = Utils.findRequiredViewAsType(source, R.id.confirm_payment_sel_lin, "field 'confirmPaymentSelLin'", AutoLinearLayout.class);
    // The pay button is fetched once and used both as the confirmPayBtn field and as the click
    // source; the same pattern repeats for each checkbox.
    View view = Utils.findRequiredView(source, R.id.confirm_pay_btn, "field 'confirmPayBtn' and method 'onViewClicked'");
    target.confirmPayBtn = Utils.castView(view, R.id.confirm_pay_btn, "field 'confirmPayBtn'", Button.class);
    view2131296379 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // step has run, so a very quick second tap on pay is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_checkalpay, "field 'confirmCheckalpay' and method 'onViewClicked'");
    target.confirmCheckalpay = Utils.castView(view, R.id.confirm_checkalpay, "field 'confirmCheckalpay'", CheckBox.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_check_weixin, "field 'confirmCheckWeixin' and method 'onViewClicked'");
    target.confirmCheckWeixin = Utils.castView(view, R.id.confirm_check_weixin, "field 'confirmCheckWeixin'", CheckBox.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_check_yue, "field 'confirmCheckYue' and method 'onViewClicked'");
    target.confirmCheckYue = Utils.castView(view, R.id.confirm_check_yue, "field 'confirmCheckYue'", CheckBox.class);
    view2131296375 = view;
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
    // A null target means unbind already ran, and failing here keeps the cleared listener fields
    // from being used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmivFilestyle = null;
    target.confirmFilename = null;
    target.confirmFilenum = null;
    target.confirmPaymentLin = null;
    target.confirmTotalmoney = null;
    target.confirmPaymentSelLin = null;
    target.confirmPayBtn = null;
    target.confirmCheckalpay = null;
    target.confirmCheckWeixin = null;
    target.confirmCheckYue = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;

    this.target = null;
  }
}
