/*
 * Connects the file icon, the three text labels and the row layout of a MySigner list row to its
 * holder, and later releases them. The constructor finds each view by id in the row and fails at
 * once when one is missing or of the wrong type, naming the field in the error. unbind nulls all
 * five, then its own target.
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

public class MySignerFragment$MySignerViewHolder_ViewBinding<T extends MySignerFragment.MySignerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MySignerFragment$MySignerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mysignerIvFilestyle = Utils.findRequiredViewAsType(source, R.id.mysigner_iv_filestyle, "field 'mysignerIvFilestyle'", ImageView.class);
    target.mysignerFilename = Utils.findRequiredViewAsType(source, R.id.mysigner_filename, "field 'mysignerFilename'", TextView.class);
    target.mysignerFilenum = Utils.findRequiredViewAsType(source, R.id.mysigner_filenum, "field 'mysignerFilenum'", TextView.class);
    target.mysignerState = Utils.findRequiredViewAsType(source, R.id.mysigner_state, "field 'mysignerState'", TextView.class);
    // The outer layout is bound because the fragment gives the whole row a click listener.
    target.itemMysignerRelall = Utils.findRequiredViewAsType(source, R.id.item_mysigner_relall, "field 'itemMysignerRelall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as the first one ended by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mysignerIvFilestyle = null;
    target.mysignerFilename = null;
    target.mysignerFilenum = null;
    target.mysignerState = null;
    target.itemMysignerRelall = null;

    this.target = null;
  }
}
