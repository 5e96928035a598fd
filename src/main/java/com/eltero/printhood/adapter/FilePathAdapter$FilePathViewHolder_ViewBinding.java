/*
 * Binds a FilePathAdapter row holder to its item view. The constructor finds three views by id,
 * casts them and assigns them to the holder's fields. unbind() nulls those fields and then the
 * target, so calling it a second time throws.
 */
package com.eltero.printhood.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class FilePathAdapter$FilePathViewHolder_ViewBinding<T extends FilePathAdapter.FilePathViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FilePathAdapter$FilePathViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so every row layout must hold all three
    // ids.
    target.itemFilepath = Utils.findRequiredViewAsType(source, R.id.item_filepath, "field 'itemFilepath'", TextView.class);
    target.itemFilepathLin = Utils.findRequiredViewAsType(source, R.id.item_filepath_lin, "field 'itemFilepathLin'", LinearLayout.class);
    target.itemSelweixinIvFilestyle = Utils.findRequiredViewAsType(source, R.id.item_selweixin_iv_filestyle, "field 'itemSelweixinIvFilestyle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFilepath = null;
    target.itemFilepathLin = null;
    target.itemSelweixinIvFilestyle = null;

    this.target = null;
  }
}
