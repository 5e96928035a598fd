/*
 * Binds the four views of a word-document row to its holder when constructed. Unbind clears them
 * again, leaving the holder without references to the row.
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

public class WordFragment$WordViewHolder_ViewBinding<T extends WordFragment.WordViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public WordFragment$WordViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in the message.
    target.docufileIvFilestyle = Utils.findRequiredViewAsType(source, R.id.docufile_iv_filestyle, "field 'docufileIvFilestyle'", ImageView.class);
    target.docufileFilename = Utils.findRequiredViewAsType(source, R.id.docufile_filename, "field 'docufileFilename'", TextView.class);
    target.docufileFilenum = Utils.findRequiredViewAsType(source, R.id.docufile_filenum, "field 'docufileFilenum'", TextView.class);
    target.docufileDelte = Utils.findRequiredViewAsType(source, R.id.docufile_delte, "field 'docufileDelte'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call fails here instead of clearing
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.docufileIvFilestyle = null;
    target.docufileFilename = null;
    target.docufileFilenum = null;
    target.docufileDelte = null;
    this.target = null;
  }
}
