/*
 * Binds the nine view fields of a CanrelFragment row holder to views inside a row layout, and
 * later releases them. The constructor looks up each view by id under the given source view and
 * stores it on the target. unbind clears those same fields and then the target reference, so it
 * must follow the constructor and can succeed only once.
 */
package com.eltero.printhood.fragment.toprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CanrelFragment$CanrelViewHolder_ViewBinding<T extends CanrelFragment.CanrelViewHolder>
    implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  @UiThread
  public CanrelFragment$CanrelViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name goes into the message. The row layout must therefore contain all
    // nine ids with matching view classes.
    target.canrelIvFilestyle = Utils.findRequiredViewAsType(source, R.id.canrel_iv_filestyle, "field 'canrelIvFilestyle'", ImageView.class);
    target.canrelIvFilestyleRel = Utils.findRequiredViewAsType(source, R.id.canrel_iv_filestyle_rel, "field 'canrelIvFilestyleRel'", RelativeLayout.class);
    target.itemCanrelToprintStyle = Utils.findRequiredViewAsType(source, R.id.item_canrel_toprint_style, "field 'itemCanrelToprintStyle'", TextView.class);
    target.itemCanrelToprintDing = Utils.findRequiredViewAsType(source, R.id.item_canrel_toprint_ding, "field 'itemCanrelToprintDing'", ImageView.class);
    target.itemCanrelPrintPrint = Utils.findRequiredViewAsType(source, R.id.item_canrel_print_print, "field 'itemCanrelPrintPrint'", TextView.class);
    target.itemCanrelToprintDingNumberTv = Utils.findRequiredViewAsType(source, R.id.item_canrel_toprint_ding_number_tv, "field 'itemCanrelToprintDingNumberTv'", TextView.class);
    target.itemCanrelToprintDayinjiLin = Utils.findRequiredViewAsType(source, R.id.item_canrel_toprint_dayinji_lin, "field 'itemCanrelToprintDayinjiLin'", AutoRelativeLayout.class);
    target.itemCanrelfilename = Utils.findRequiredViewAsType(source, R.id.item_canrelfilename, "field 'itemCanrelfilename'", TextView.class);
    target.itemCanrelfilenum = Utils.findRequiredViewAsType(source, R.id.item_canrelfilenum, "field 'itemCanrelfilenum'", TextView.class);
  }

  /**
   * Any subclass that overrides this method must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call fails here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.canrelIvFilestyle = null;
    target.canrelIvFilestyleRel = null;
    target.itemCanrelToprintStyle = null;
    target.itemCanrelToprintDing = null;
    target.itemCanrelPrintPrint = null;
    target.itemCanrelToprintDingNumberTv = null;
    target.itemCanrelToprintDayinjiLin = null;
    target.itemCanrelfilename = null;
    target.itemCanrelfilenum = null;

    // Clearing this last lets the holder be collected, and the check above now rejects any further
    // call.
    this.target = null;
  }
}
