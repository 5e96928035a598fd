/*
 * Connects PrintRecordDetailsActivity to its layout. The constructor looks up each view by id,
 * checks its type and stores it in the activity's field, and unbind later sets those fields back
 * to null. The constructor must run before any field is read, and unbind may run only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class PrintRecordDetailsActivity_ViewBinding<T extends PrintRecordDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null to mark the binding as released.
   */
  protected T target;

  @UiThread
  public PrintRecordDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has
    // another type. In that case an exception is thrown instead of leaving the field null.
    target.printdetailsIvFilestyle = Utils.findRequiredViewAsType(source, R.id.printdetails_iv_filestyle, "field 'printdetailsIvFilestyle'", ImageView.class);
    target.printdetailsFilename = Utils.findRequiredViewAsType(source, R.id.printdetails_filename, "field 'printdetailsFilename'", TextView.class);
    target.printdetailsFilenum = Utils.findRequiredViewAsType(source, R.id.printdetails_filenum, "field 'printdetailsFilenum'", TextView.class);
    target.printdetailsStyle = Utils.findRequiredViewAsType(source, R.id.printdetails_style, "field 'printdetailsStyle'", TextView.class);
    target.printdetailsBaseset = Utils.findRequiredViewAsType(source, R.id.printdetails_baseset, "field 'printdetailsBaseset'", TextView.class);
    target.printdetailsPrintfanwei = Utils.findRequiredViewAsType(source, R.id.printdetails_printfanwei, "field 'printdetailsPrintfanwei'", TextView.class);
    target.printdetailsFenshu = Utils.findRequiredViewAsType(source, R.id.printdetails_fenshu, "field 'printdetailsFenshu'", TextView.class);
    target.printrecordDetailsDayinji = Utils.findRequiredViewAsType(source, R.id.printrecord_details_dayinji, "field 'printrecordDetailsDayinji'", TextView.class);
    target.printdetailsPrintnum = Utils.findRequiredViewAsType(source, R.id.printdetails_printnum, "field 'printdetailsPrintnum'", TextView.class);
    target.printdetailsPricedan = Utils.findRequiredViewAsType(source, R.id.printdetails_pricedan, "field 'printdetailsPricedan'", TextView.class);
    target.printdetailsTotalprice = Utils.findRequiredViewAsType(source, R.id.printdetails_totalprice, "field 'printdetailsTotalprice'", TextView.class);
    target.printdetailsPrinttime = Utils.findRequiredViewAsType(source, R.id.printdetails_printtime, "field 'printdetailsPrinttime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.printdetailsIvFilestyle = null;
    target.printdetailsFilename = null;
    target.printdetailsFilenum = null;
    target.printdetailsStyle = null;
    target.printdetailsBaseset = null;
    target.printdetailsPrintfanwei = null;
    target.printdetailsFenshu = null;
    target.printrecordDetailsDayinji = null;
    target.printdetailsPrintnum = null;
    target.printdetailsPricedan = null;
    target.printdetailsTotalprice = null;
    target.printdetailsPrinttime = null;

    // Dropping the reference releases the activity and arms the check above for any later call.
    this.target = null;
  }
}
