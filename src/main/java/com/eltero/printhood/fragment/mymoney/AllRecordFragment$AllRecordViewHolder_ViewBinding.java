/*
 * Links the row views of an all-records list item to its holder's fields, and later unlinks them,
 * under the ButterKnife Unbinder contract. The constructor finds each view by id inside source and
 * stores it on the holder. unbind nulls the same fields and drops target, so it may run only once,
 * after construction.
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

public class AllRecordFragment$AllRecordViewHolder_ViewBinding<T extends AllRecordFragment.AllRecordViewHolder> implements Unbinder {
  protected T target;

  /**
   * Call this on the main thread. Each lookup throws if its id is absent from source or the view
   * has another class, and the quoted field name appears in the message.
   */
  @UiThread
  public AllRecordFragment$AllRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemAllrecordStyleTv = Utils.findRequiredViewAsType(source, R.id.item_allrecord_style_tv, "field 'itemAllrecordStyleTv'", TextView.class);
    target.itemAllrecordInvitepeoTv = Utils.findRequiredViewAsType(source, R.id.item_allrecord_invitepeo_tv, "field 'itemAllrecordInvitepeoTv'", TextView.class);
    target.itemAllrecordMoneyinoroutTv = Utils.findRequiredViewAsType(source, R.id.item_allrecord_moneyinorout_tv, "field 'itemAllrecordMoneyinoroutTv'", TextView.class);
    target.itemAllrecordDingdannumLin = Utils.findRequiredViewAsType(source, R.id.item_allrecord_dingdannum_lin, "field 'itemAllrecordDingdannumLin'", LinearLayout.class);
    target.itemAllrecordFilenum = Utils.findRequiredViewAsType(source, R.id.item_allrecord_filenum, "field 'itemAllrecordFilenum'", TextView.class);
    target.itemAllrecordFilename = Utils.findRequiredViewAsType(source, R.id.item_allrecord_filename, "field 'itemAllrecordFilename'", TextView.class);
    target.itemAllrecordTime = Utils.findRequiredViewAsType(source, R.id.item_allrecord_time, "field 'itemAllrecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAllrecordStyleTv = null;
    target.itemAllrecordInvitepeoTv = null;
    target.itemAllrecordMoneyinoroutTv = null;
    target.itemAllrecordDingdannumLin = null;
    target.itemAllrecordFilenum = null;
    target.itemAllrecordFilename = null;
    target.itemAllrecordTime = null;

    this.target = null;
  }
}
