/*
 * Connects the MyMoneyActivity fields to their views by id and sends clicks on the add-money label
 * to onViewClicked. unbind reverses every step, and it can run only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;

public class MyMoneyActivity_ViewBinding<T extends MyMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the add-money view so that unbind can remove its click listener.
   */
  private View view2131296657;

  @UiThread
  public MyMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // type, so a layout change shows up as an error at bind time.
    target.myMoneyXtablayout = Utils.findRequiredViewAsType(source, R.id.my_money_xtablayout, "field 'myMoneyXtablayout'", XTabLayout.class);
    target.myMoneyVp = Utils.findRequiredViewAsType(source, R.id.my_money_vp, "field 'myMoneyVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_money_add_tv, "field 'myMoneyAddTv' and method 'onViewClicked'");
    target.myMoneyAddTv = Utils.castView(view, R.id.my_money_add_tv, "field 'myMoneyAddTv'", TextView.class);
    view2131296657 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap starts
    // AddMoneyActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mymoneyTv = Utils.findRequiredViewAsType(source, R.id.mymoney_tv, "field 'mymoneyTv'", TextView.class);
    target.myMoneyHeadRel = Utils.findRequiredViewAsType(source, R.id.my_money_head_rel, "field 'myMoneyHeadRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myMoneyXtablayout = null;
    target.myMoneyVp = null;
    target.myMoneyAddTv = null;
    target.mymoneyTv = null;
    target.myMoneyHeadRel = null;

    view2131296657.setOnClickListener(null);
    view2131296657 = null;

    this.target = null;
  }
}
