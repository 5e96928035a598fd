/*
 * Butter Knife binding for UpLoadListViewHolder. The constructor finds five required views in a
 * row's view and stores them in the holder's fields. unbind nulls them and drops the target, and a
 * second call throws.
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

public class UpLoadListActivity$UpLoadListViewHolder_ViewBinding<T extends UpLoadListActivity.UpLoadListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UpLoadListActivity$UpLoadListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted field name appears in that message.
    target.uploadlistIvFilestyle = Utils.findRequiredViewAsType(source, R.id.uploadlist_iv_filestyle, "field 'uploadlistIvFilestyle'", ImageView.class);
    target.uploadlistFilename = Utils.findRequiredViewAsType(source, R.id.uploadlist_filename, "field 'uploadlistFilename'", TextView.class);
    target.uploadlistFilenum = Utils.findRequiredViewAsType(source, R.id.uploadlist_filenum, "field 'uploadlistFilenum'", TextView.class);
    target.uploadlistsee = Utils.findRequiredViewAsType(source, R.id.uploadlist_see, "field 'uploadlistsee'", TextView.class);
    target.itemUploadlistRelall = Utils.findRequiredViewAsType(source, R.id.item_uploadlist_relall, "field 'itemUploadlistRelall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this guard rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadlistIvFilestyle = null;
    target.uploadlistFilename = null;
    target.uploadlistFilenum = null;
    target.uploadlistsee = null;
    target.itemUploadlistRelall = null;

    this.target = null;
  }
}
