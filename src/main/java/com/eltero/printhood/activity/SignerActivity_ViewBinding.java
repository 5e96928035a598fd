/*
 * Wires SignerActivity's tab layout, pager, back row and send button to views found by id in the
 * source hierarchy. Clicks on the back row and the send button both go to onViewClicked(View),
 * which switches on the view id. Each clickable view is kept in its own field so unbind() can
 * detach its listener. unbind() then nulls the fields and throws on a second call.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;

public class SignerActivity_ViewBinding<T extends SignerActivity> implements Unbinder {
  protected T target;

  private View view2131296832;

  private View view2131296833;

  @UiThread
  public SignerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing or the view has another
    // type.
    target.signerXtablayout = Utils.findRequiredViewAsType(source, R.id.signer_xtablayout, "field 'signerXtablayout'", XTabLayout.class);
    target.signerVp = Utils.findRequiredViewAsType(source, R.id.signer_vp, "field 'signerVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.signer_back_rel, "field 'signerBackRel' and method 'onViewClicked'");
    target.signerBackRel = Utils.castView(view, R.id.signer_back_rel, "field 'signerBackRel'", RelativeLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signer_fasong, "field 'signerFasong' and method 'onViewClicked'");
    target.signerFasong = Utils.castView(view, R.id.signer_fasong, "field 'signerFasong'", Button.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signerXtablayout = null;
    target.signerVp = null;
    target.signerBackRel = null;
    target.signerFasong = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;

    this.target = null;
  }
}
