/*
 * Connects SettingActivity to its layout. setTouxiang, setName, setPhone, setMi and setAboutme are
 * only displayed, so they are found and cast in one step. The setTouxiangRel, setMimaRel and
 * setAboutmeRel rows and the setQuit button are stored in the activity and also get a click
 * listener. The name, phone and update rows get only the listener, and only this binding holds
 * them. Every listener forwards the clicked view to onViewClicked. unbind clears nine activity
 * fields and seven listeners, and can run only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the settings rows. The name, phone and update rows have no field and only get the click
 * listener; every clicked row goes to onViewClicked.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Null once unbind has run; the check at the start of unbind relies on this.
   */
  protected T target;

  private View viewSetTouxiangRel;

  private View viewSetMimaRel;

  private View viewSetAboutmeRel;

  private View viewSetQuit;

  /**
   * This is one of three rows with no activity field, so this reference is the only way unbind can
   * reach it to clear its listener.
   */
  private View viewSetNameRel;

  private View viewSetPhoneRel;

  private View viewSetUpdateRel;

  /**
   * Must run on the UI thread. A missing id, or a view of the wrong type, throws an exception
   * whose message carries the description string, such as "field 'setQuit'", naming what failed.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call. No listener is needed for this view, so
    // no separate reference is kept.
    target.setTouxiang = Utils.findRequiredViewAsType(source, R.id.set_touxiang, "field 'setTouxiang'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.set_touxiang_rel, "field 'setTouxiangRel' and method 'onViewClicked'");
    target.setTouxiangRel = Utils.castView(view, R.id.set_touxiang_rel, "field 'setTouxiangRel'", AutoRelativeLayout.class);
    viewSetTouxiangRel = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setName = Utils.findRequiredViewAsType(source, R.id.set_name, "field 'setName'", TextView.class);
    target.setPhone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'setPhone'", TextView.class);
    target.setMi = Utils.findRequiredViewAsType(source, R.id.set_mi, "field 'setMi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.set_mima_rel, "field 'setMimaRel' and method 'onViewClicked'");
    target.setMimaRel = Utils.castView(view, R.id.set_mima_rel, "field 'setMimaRel'", AutoRelativeLayout.class);
    viewSetMimaRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setAboutme = Utils.findRequiredViewAsType(source, R.id.set_aboutme, "field 'setAboutme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_aboutme_rel, "field 'setAboutmeRel' and method 'onViewClicked'");
    target.setAboutmeRel = Utils.castView(view, R.id.set_aboutme_rel, "field 'setAboutmeRel'", AutoRelativeLayout.class);
    viewSetAboutmeRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_quit, "field 'setQuit' and method 'onViewClicked'");
    target.setQuit = Utils.castView(view, R.id.set_quit, "field 'setQuit'", Button.class);
    viewSetQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is bound here, so the description names no field and no cast is done.
    view = Utils.findRequiredView(source, R.id.set_name_rel, "method 'onViewClicked'");
    viewSetNameRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_phone_rel, "method 'onViewClicked'");
    viewSetPhoneRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_update_rel, "method 'onViewClicked'");
    viewSetUpdateRel = view;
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
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.setTouxiang = null;
    target.setTouxiangRel = null;
    target.setName = null;
    target.setPhone = null;
    target.setMi = null;
    target.setMimaRel = null;
    target.setAboutme = null;
    target.setAboutmeRel = null;
    target.setQuit = null;

    // Each listener is removed before its reference is dropped; in the other order the call would
    // throw a NullPointerException.
    viewSetTouxiangRel.setOnClickListener(null);
    viewSetTouxiangRel = null;
    viewSetMimaRel.setOnClickListener(null);
    viewSetMimaRel = null;
    viewSetAboutmeRel.setOnClickListener(null);
    viewSetAboutmeRel = null;
    viewSetQuit.setOnClickListener(null);
    viewSetQuit = null;
    viewSetNameRel.setOnClickListener(null);
    viewSetNameRel = null;
    viewSetPhoneRel.setOnClickListener(null);
    viewSetPhoneRel = null;
    viewSetUpdateRel.setOnClickListener(null);
    viewSetUpdateRel = null;

    this.target = null;
  }
}
