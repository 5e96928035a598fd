/*
 * Fills the four view fields of a PrintRecordViewHolder from its row view: the file-type icon, the
 * file name, the trade number and the clickable row container. unbind sets each field to null
 * again and refuses to run twice.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class PrintRecordActivity$PrintRecordViewHolder_ViewBinding<T extends PrintRecordActivity.PrintRecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PrintRecordActivity$PrintRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if item_printrecord lacks the id or the view has a different type.
    target.printrecordIvFilestyle = Utils.findRequiredViewAsType(source, R.id.printrecord_iv_filestyle, "field 'printrecordIvFilestyle'", ImageView.class);
    target.printrecordFilename = Utils.findRequiredViewAsType(source, R.id.printrecord_filename, "field 'printrecordFilename'", TextView.class);
    target.printrecordFilenumTv = Utils.findRequiredViewAsType(source, R.id.printrecord_filenum_tv, "field 'printrecordFilenumTv'", TextView.class);
    target.itemPrintrecordLinAll = Utils.findRequiredViewAsType(source, R.id.item_printrecord_lin_all, "field 'itemPrintrecordLinAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so calling it again throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.printrecordIvFilestyle = null;
    target.printrecordFilename = null;
    target.printrecordFilenumTv = null;
    target.itemPrintrecordLinAll = null;

    this.target = null;
  }
}
