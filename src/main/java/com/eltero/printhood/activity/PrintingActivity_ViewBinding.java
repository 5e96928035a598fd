/*
 * Connects PrintingActivity to its layout. The constructor finds each view by id, checks its type
 * and stores it in the activity, and attaches click listeners to the scan and preview views that
 * both call onViewClicked. unbind sets the fields back to null and removes those two listeners,
 * using view references kept for that purpose. unbind may run only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PrintingActivity_ViewBinding<T extends PrintingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View printingSaomiaoView;

  private View printingYulanView;

  @UiThread
  public PrintingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.ivFilestyle = Utils.findRequiredViewAsType(source, R.id.iv_filestyle, "field 'ivFilestyle'", ImageView.class);
    target.printingName = Utils.findRequiredViewAsType(source, R.id.printing_name, "field 'printingName'", TextView.class);
    target.printingNum = Utils.findRequiredViewAsType(source, R.id.printing_num, "field 'printingNum'", TextView.class);
    target.printingToprintlin = Utils.findRequiredViewAsType(source, R.id.printing_toprintlin, "field 'printingToprintlin'", LinearLayout.class);
    target.dayinji = Utils.findRequiredViewAsType(source, R.id.dayinji, "field 'dayinji'", TextView.class);
    target.printrecordDetailsDayinji = Utils.findRequiredViewAsType(source, R.id.printrecord_details_dayinji, "field 'printrecordDetailsDayinji'", TextView.class);
    target.printToprintDayinLin = Utils.findRequiredViewAsType(source, R.id.print_toprint_dayin_lin, "field 'printToprintDayinLin'", LinearLayout.class);
    target.printingIv = Utils.findRequiredViewAsType(source, R.id.printing_iv, "field 'printingIv'", ImageView.class);
    // The view is first looked up untyped, so the same instance can receive the listener, then
    // cast to the field's type. The description names both the field and the handler for the error
    // raised on a missing id.
    view = Utils.findRequiredView(source, R.id.printing_saomiao, "field 'printingSaomiao' and method 'onViewClicked'");
    target.printingSaomiao = Utils.castView(view, R.id.printing_saomiao, "field 'printingSaomiao'", AutoRelativeLayout.class);
    printingSaomiaoView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables itself on
    // the next main-thread pass, so a quick double tap starts the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for preview. Both listeners route to the one onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.printing_yulan, "field 'printingYulan' and method 'onViewClicked'");
    target.printingYulan = Utils.castView(view, R.id.printing_yulan, "field 'printingYulan'", TextView.class);
    printingYulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.printingIvv = Utils.findRequiredViewAsType(source, R.id.printing_ivv, "field 'printingIvv'", ImageView.class);
    target.printingPrice = Utils.findRequiredViewAsType(source, R.id.printing_price, "field 'printingPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar1 = null;
    target.ivFilestyle = null;
    target.printingName = null;
    target.printingNum = null;
    target.printingToprintlin = null;
    target.dayinji = null;
    target.printrecordDetailsDayinji = null;
    target.printToprintDayinLin = null;
    target.printingIv = null;
    target.printingSaomiao = null;
    target.printingYulan = null;
    target.printingIvv = null;
    target.printingPrice = null;

    // The listeners hold the activity through target, so removing them lets the activity be
    // released along with its views.
    printingSaomiaoView.setOnClickListener(null);
    printingSaomiaoView = null;
    printingYulanView.setOnClickListener(null);
    printingYulanView = null;

    this.target = null;
  }
}
