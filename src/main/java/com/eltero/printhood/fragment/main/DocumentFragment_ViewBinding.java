/*
 * Connects DocumentFragment's two annotated view fields to views in the inflated layout and clears
 * them again on unbind; findRequiredViewAsType throws when an id is absent or the view has another
 * type.
 */
package com.eltero.printhood.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;

public class DocumentFragment_ViewBinding<T extends DocumentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.documentXtablayout = Utils.findRequiredViewAsType(source, R.id.document_xtablayout, "field 'documentXtablayout'", XTabLayout.class);
    target.documentVp = Utils.findRequiredViewAsType(source, R.id.document_vp, "field 'documentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.documentXtablayout = null;
    target.documentVp = null;

    this.target = null;
  }
}
