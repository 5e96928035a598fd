/*
 * Connects the file icon, the three text labels and the row layout of a DaiSigner list row to its
 * holder. The constructor finds each one by id in the row view and fails at once, naming the
 * field, if one is missing or of another type. unbind nulls all five and then its own target.
 */
package com.eltero.printhood.fragment.signer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class DaiSignerFragment$DaiSignerViewHolder_ViewBinding<T extends DaiSignerFragment.DaiSignerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DaiSignerFragment$DaiSignerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.daisignerIvFilestyle = Utils.findRequiredViewAsType(source, R.id.daisigner_iv_filestyle, "field 'daisignerIvFilestyle'", ImageView.class);
    target.daisignerFilename = Utils.findRequiredViewAsType(source, R.id.daisigner_filename, "field 'daisignerFilename'", TextView.class);
    target.daisignerFilenum = Utils.findRequiredViewAsType(source, R.id.daisigner_filenum, "field 'daisignerFilenum'", TextView.class);
    target.daisignerState = Utils.findRequiredViewAsType(source, R.id.daisigner_state, "field 'daisignerState'", TextView.class);
    // The row's outer layout is bound too, because the fragment sets a click listener on it.
    target.itemSaisignerRelall = Utils.findRequiredViewAsType(source, R.id.item_saisigner_relall, "field 'itemSaisignerRelall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.daisignerIvFilestyle = null;
    target.daisignerFilename = null;
    target.daisignerFilenum = null;
    target.daisignerState = null;
    target.itemSaisignerRelall = null;

    this.target = null;
  }
}
