/*
 * Finds the RecyclerView that lists local files in the activity's root view and stores it in
 * sellocalfileRv; unbind() nulls that field and target, so the activity no longer holds the view.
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
 * Binds the list of local files.
 */
public class LocalFileActivity_ViewBinding<T extends LocalFileActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LocalFileActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no sellocalfile_rv or if that view is not a
    // RecyclerView.
    target.sellocalfileRv = Utils.findRequiredViewAsType(source, R.id.sellocalfile_rv, "field 'sellocalfileRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sellocalfileRv = null;

    this.target = null;
  }
}
