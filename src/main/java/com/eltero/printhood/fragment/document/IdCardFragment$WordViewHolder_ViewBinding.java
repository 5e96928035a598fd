/*
 * Assigns the four views of an ID-card row to the holder's fields when it is built from the row
 * view. Unbind sets them back to null so the holder stops referring to that row.
 */
package com.eltero.printhood.fragment.document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class IdCardFragment$WordViewHolder_ViewBinding<T extends IdCardFragment.WordViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public IdCardFragment$WordViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Each lookup fails with an exception naming the quoted field if the id is absent under source
    // or the view is not of the given type.
    target.idacrdfileIvFilestyle = Utils.findRequiredViewAsType(source, R.id.idacrdfile_iv_filestyle, "field 'idacrdfileIvFilestyle'", ImageView.class);
    target.idacrdfileFilename = Utils.findRequiredViewAsType(source, R.id.idacrdfile_filename, "field 'idacrdfileFilename'", TextView.class);
    target.idcardfileFilenum = Utils.findRequiredViewAsType(source, R.id.idcardfile_filenum, "field 'idcardfileFilenum'", TextView.class);
    target.idcardfileDelte = Utils.findRequiredViewAsType(source, R.id.idcardfile_delte, "field 'idcardfileDelte'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Unbinding works once: target is cleared at the end, so any second call arrives here and
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.idacrdfileIvFilestyle = null;
    target.idacrdfileFilename = null;
    target.idcardfileFilenum = null;
    target.idcardfileDelte = null;
    this.target = null;
  }
}
