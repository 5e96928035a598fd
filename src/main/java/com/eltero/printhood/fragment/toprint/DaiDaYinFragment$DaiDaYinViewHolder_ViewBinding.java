/*
 * Generated-style ButterKnife binder for the to-print list row holder. The constructor looks up
 * each row view by id inside the given source view and assigns it to the matching holder field,
 * and unbind later clears those fields again. The constructor must run before unbind, and unbind
 * can run only once per binder.
 */
package com.eltero.printhood.fragment.toprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DaiDaYinFragment$DaiDaYinViewHolder_ViewBinding<T extends DaiDaYinFragment.DaiDaYinViewHolder> implements Unbinder {
  /**
   * Holder being bound; the constructor sets it and unbind resets it to null, which unbind then
   * uses as its already-cleared marker.
   */
  protected T target;

  @UiThread
  public DaiDaYinFragment$DaiDaYinViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and it puts the quoted field text into that error message.
    target.daidayinIvFilestyle = Utils.findRequiredViewAsType(source, R.id.daidayin_iv_filestyle, "field 'daidayinIvFilestyle'", ImageView.class);
    target.daidayinIvFilestyleRel = Utils.findRequiredViewAsType(source, R.id.daidayin_iv_filestyle_rel, "field 'daidayinIvFilestyleRel'", RelativeLayout.class);
    target.itemDaidayinToprintStyle = Utils.findRequiredViewAsType(source, R.id.item_daidayin_toprint_style, "field 'itemDaidayinToprintStyle'", TextView.class);
    target.itemDaidayinToprintDing = Utils.findRequiredViewAsType(source, R.id.item_daidayin_toprint_ding, "field 'itemDaidayinToprintDing'", ImageView.class);
    target.itemDaidayinPrintPrint = Utils.findRequiredViewAsType(source, R.id.item_daidayin_print_print, "field 'itemDaidayinPrintPrint'", TextView.class);
    target.itemDaidayinToprintDingNumberTv = Utils.findRequiredViewAsType(source, R.id.item_daidayin_toprint_ding_number_tv, "field 'itemDaidayinToprintDingNumberTv'", TextView.class);
    target.itemDaidayinToprintDayinjiLin = Utils.findRequiredViewAsType(source, R.id.item_daidayin_toprint_dayinji_lin, "field 'itemDaidayinToprintDayinjiLin'", AutoRelativeLayout.class);
    target.itemDaidayinFilename = Utils.findRequiredViewAsType(source, R.id.item_daidayin_filename, "field 'itemDaidayinFilename'", TextView.class);
    target.itemDaidayinFilenum = Utils.findRequiredViewAsType(source, R.id.item_daidayin_filenum, "field 'itemDaidayinFilenum'", TextView.class);
    target.itemDaidayinBut = Utils.findRequiredViewAsType(source, R.id.item_daidayin_but, "field 'itemDaidayinBut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field leaves the holder with no references to the row views.
    target.daidayinIvFilestyle = null;
    target.daidayinIvFilestyleRel = null;
    target.itemDaidayinToprintStyle = null;
    target.itemDaidayinToprintDing = null;
    target.itemDaidayinPrintPrint = null;
    target.itemDaidayinToprintDingNumberTv = null;
    target.itemDaidayinToprintDayinjiLin = null;
    target.itemDaidayinFilename = null;
    target.itemDaidayinFilenum = null;
    target.itemDaidayinBut = null;

    this.target = null;
  }
}
