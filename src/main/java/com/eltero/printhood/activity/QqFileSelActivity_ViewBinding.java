/*
 * Finds the RecyclerView that lists QQ files in the activity's root view and stores it in
 * selqqfileRv; unbind() nulls that field and target, so a second unbind() throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the list of QQ files.
 */
public class QqFileSelActivity_ViewBinding<T extends QqFileSelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QqFileSelActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if selqqfile_rv is missing from the layout or is not a
    // RecyclerView.
    target.selqqfileRv = Utils.findRequiredViewAsType(source, R.id.selqqfile_rv, "field 'selqqfileRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selqqfileRv = null;

    this.target = null;
  }
}
