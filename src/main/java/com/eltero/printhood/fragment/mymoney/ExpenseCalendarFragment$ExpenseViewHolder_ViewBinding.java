/*
 * Links the six row views of an expense list item to its holder's fields, and unlinks them, under
 * the ButterKnife Unbinder contract. Construction stores each view found by id inside source.
 * unbind nulls those fields and clears target, after which a second unbind throws.
 */
package com.eltero.printhood.fragment.mymoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class ExpenseCalendarFragment$ExpenseViewHolder_ViewBinding<T extends ExpenseCalendarFragment.ExpenseViewHolder> implements Unbinder {
  protected T target;

  /**
   * Call this on the main thread. A lookup throws when its id is missing from source or the view
   * is of another class.
   */
  @UiThread
  public ExpenseCalendarFragment$ExpenseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemExpenseStyleTv = Utils.findRequiredViewAsType(source, R.id.item_expense_style_tv, "field 'itemExpenseStyleTv'", TextView.class);
    target.itemExponseTimeNor = Utils.findRequiredViewAsType(source, R.id.item_exponse_time_nor, "field 'itemExponseTimeNor'", TextView.class);
    target.itemExponseMoneyinoroutTv = Utils.findRequiredViewAsType(source, R.id.item_exponse_moneyinorout_tv, "field 'itemExponseMoneyinoroutTv'", TextView.class);
    target.itemExpenseDingdannumTv = Utils.findRequiredViewAsType(source, R.id.item_expense_dingdannum_tv, "field 'itemExpenseDingdannumTv'", TextView.class);
    target.itemExpenseFilename = Utils.findRequiredViewAsType(source, R.id.item_expense_filename, "field 'itemExpenseFilename'", TextView.class);
    target.itemExpenseDingdannumLin = Utils.findRequiredViewAsType(source, R.id.item_expense_dingdannum_lin, "field 'itemExpenseDingdannumLin'", LinearLayout.class);
  }

  /**
   * Overrides must call super. target is checked first because the first call clears it at the
   * end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpenseStyleTv = null;
    target.itemExponseTimeNor = null;
    target.itemExponseMoneyinoroutTv = null;
    target.itemExpenseDingdannumTv = null;
    target.itemExpenseFilename = null;
    target.itemExpenseDingdannumLin = null;

    this.target = null;
  }
}
