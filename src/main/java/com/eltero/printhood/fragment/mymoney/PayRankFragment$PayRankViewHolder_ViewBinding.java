/*
 * Connects the three text views of a pay-rank row to its holder and later releases them. The
 * constructor looks each view up by id in the row view and stores it on the holder's fields.
 * unbind nulls those fields and then its own target, so the pair must run in that order, once
 * each.
 */
package com.eltero.printhood.fragment.mymoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class PayRankFragment$PayRankViewHolder_ViewBinding<T extends PayRankFragment.PayRankViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayRankFragment$PayRankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemPaytankStyleTv = Utils.findRequiredViewAsType(source, R.id.item_paytank_style_tv, "field 'itemPaytankStyleTv'", TextView.class);
    target.itemPaytankMoneyinoroutTv = Utils.findRequiredViewAsType(source, R.id.item_paytank_moneyinorout_tv, "field 'itemPaytankMoneyinoroutTv'", TextView.class);
    target.itemPayrankTimeNor = Utils.findRequiredViewAsType(source, R.id.item_payrank_time_nor, "field 'itemPayrankTimeNor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPaytankStyleTv = null;
    target.itemPaytankMoneyinoroutTv = null;
    target.itemPayrankTimeNor = null;

    this.target = null;
  }
}
