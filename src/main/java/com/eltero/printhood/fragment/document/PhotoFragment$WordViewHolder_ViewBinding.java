/*
 * Fills the four view fields of a photo row's holder from the inflated row. Unbind nulls them
 * again so the holder no longer points at those views.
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

public class PhotoFragment$WordViewHolder_ViewBinding<T extends PhotoFragment.WordViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public PhotoFragment$WordViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // If an id is missing under source or belongs to another view type, the lookup throws and
    // names the field given in quotes.
    target.photofileIvFilestyle = Utils.findRequiredViewAsType(source, R.id.photofile_iv_filestyle, "field 'photofileIvFilestyle'", ImageView.class);
    target.photofileFilename = Utils.findRequiredViewAsType(source, R.id.photofile_filename, "field 'photofileFilename'", TextView.class);
    target.photofileFilenum = Utils.findRequiredViewAsType(source, R.id.photofile_filenum, "field 'photofileFilenum'", TextView.class);
    target.photofileDelte = Utils.findRequiredViewAsType(source, R.id.photofile_delte, "field 'photofileDelte'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A cleared target marks an earlier unbind, so calling unbind twice throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.photofileIvFilestyle = null;
    target.photofileFilename = null;
    target.photofileFilenum = null;
    target.photofileDelte = null;
    this.target = null;
  }
}
