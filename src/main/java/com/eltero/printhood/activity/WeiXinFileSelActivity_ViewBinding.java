/*
 * Connects WeiXinFileSelActivity to its one required RecyclerView, selweixinfileRv. No listener is
 * attached, so unbind only clears that field and the target.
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
 * Binds the list of WeChat files.
 */
public class WeiXinFileSelActivity_ViewBinding<T extends WeiXinFileSelActivity> implements Unbinder {
  protected T target;

  /**
   * Throws, quoting the field description, if the id is absent or the view is not a RecyclerView.
   */
  @UiThread
  public WeiXinFileSelActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.selweixinfileRv = Utils.findRequiredViewAsType(source, R.id.selweixinfile_rv, "field 'selweixinfileRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selweixinfileRv = null;

    this.target = null;
  }
}
