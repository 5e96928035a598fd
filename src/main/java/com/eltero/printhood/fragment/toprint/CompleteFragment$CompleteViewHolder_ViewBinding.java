/*
 * Binds the nine view fields of a CompleteFragment row holder to views inside a row layout, and
 * later releases them. The constructor looks up each view by id under the given source view and
 * assigns it to the target. unbind clears the same fields and then the target reference, so it
 * must come after the constructor and can succeed only once.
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

public class CompleteFragment$CompleteViewHolder_ViewBinding<T extends CompleteFragment.CompleteViewHolder>
    implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public CompleteFragment$CompleteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class, and the
    // quoted field name is included in the message. The row layout must hold all nine ids with
    // these view classes.
    target.completeIvFilestyle = Utils.findRequiredViewAsType(source, R.id.complete_iv_filestyle, "field 'completeIvFilestyle'", ImageView.class);
    target.completeIvFilestyleRel = Utils.findRequiredViewAsType(source, R.id.complete_iv_filestyle_rel, "field 'completeIvFilestyleRel'", RelativeLayout.class);
    target.itemCompleteToprintStyle = Utils.findRequiredViewAsType(source, R.id.item_complete_toprint_style, "field 'itemCompleteToprintStyle'", TextView.class);
    target.itemCompleteToprintDing = Utils.findRequiredViewAsType(source, R.id.item_complete_toprint_ding, "field 'itemCompleteToprintDing'", ImageView.class);
    target.itemCompletePrintPrint = Utils.findRequiredViewAsType(source, R.id.item_complete_print_print, "field 'itemCompletePrintPrint'", TextView.class);
    target.itemCompleteToprintDingNumberTv = Utils.findRequiredViewAsType(source, R.id.item_complete_toprint_ding_number_tv, "field 'itemCompleteToprintDingNumberTv'", TextView.class);
    target.itemCompleteToprintDayinjiLin = Utils.findRequiredViewAsType(source, R.id.item_complete_toprint_dayinji_lin, "field 'itemCompleteToprintDayinjiLin'", AutoRelativeLayout.class);
    target.itemCompletefilename = Utils.findRequiredViewAsType(source, R.id.item_completefilename, "field 'itemCompletefilename'", TextView.class);
    target.itemCompletefilenum = Utils.findRequiredViewAsType(source, R.id.item_completefilenum, "field 'itemCompletefilenum'", TextView.class);
  }

  /**
   * Any subclass overriding this method has to call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.completeIvFilestyle = null;
    target.completeIvFilestyleRel = null;
    target.itemCompleteToprintStyle = null;
    target.itemCompleteToprintDing = null;
    target.itemCompletePrintPrint = null;
    target.itemCompleteToprintDingNumberTv = null;
    target.itemCompleteToprintDayinjiLin = null;
    target.itemCompletefilename = null;
    target.itemCompletefilenum = null;

    // Dropping the reference last lets the holder be collected and makes the check above reject
    // any later call.
    this.target = null;
  }
}
