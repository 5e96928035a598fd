/*
 * Wires the profile tab's layout to its fragment: the constructor looks up each view by id inside
 * source, stores those the fragment keeps in its fields, and gives every clickable one a debounced
 * listener that forwards to onViewClicked. Every lookup throws if the id is missing or the view
 * has the wrong type, so source must be the inflated layout. unbind undoes all of it in one call:
 * it nulls the target's fields, removes each listener and drops its own references, and a second
 * call throws.
 */
package com.eltero.printhood.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the "Me" tab. The picture-text and signing entries have no field and only get the
 * click listener; every clicked view goes to onViewClicked.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind nulls it, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each view* field holds a clickable view only so unbind can clear its listener later.
   */
  private View viewMeFragmentSetIv;

  private View viewGetmeIv;

  private View viewMeFragmentMessageLin;

  private View viewMeFragmentPrintrecordLin;

  private View viewMeFragmentMoneyLin;

  private View viewMeFragmentInvateLin;

  /**
   * This and the next field are the only references to their views, since the target has no field
   * for them.
   */
  private View viewMeFragmentTupianshizi;

  private View viewMeFragmentQianming;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener; view-only lookups assign straight to the
    // target.
    View view;
    // The description text appears in the exception raised when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.me_fragment_set_iv, "field 'meFragmentSetIv' and method 'onViewClicked'");
    // castView throws with the given description if the view is not an ImageView.
    target.meFragmentSetIv = Utils.castView(view, R.id.me_fragment_set_iv, "field 'meFragmentSetIv'", ImageView.class);
    viewMeFragmentSetIv = view;
    // The debouncing listener ignores further clicks until a re-enable posted after the first one
    // has run, so a fast double tap reaches onViewClicked once; p0 is the clicked view, so the
    // handler tells entries apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getme_iv, "field 'getmeIv' and method 'onViewClicked'");
    target.getmeIv = Utils.castView(view, R.id.getme_iv, "field 'getmeIv'", CircleImageView.class);
    viewGetmeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call and needs no view* field.
    target.getmeName = Utils.findRequiredViewAsType(source, R.id.getme_name, "field 'getmeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_fragment_message_lin, "field 'meFragmentMessageLin' and method 'onViewClicked'");
    target.meFragmentMessageLin = Utils.castView(view, R.id.me_fragment_message_lin, "field 'meFragmentMessageLin'", AutoRelativeLayout.class);
    viewMeFragmentMessageLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainPswNumTv = Utils.findRequiredViewAsType(source, R.id.main_psw_num_tv, "field 'mainPswNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_fragment_printrecord_lin, "field 'meFragmentPrintrecordLin' and method 'onViewClicked'");
    target.meFragmentPrintrecordLin = Utils.castView(view, R.id.me_fragment_printrecord_lin, "field 'meFragmentPrintrecordLin'", LinearLayout.class);
    viewMeFragmentPrintrecordLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fragment_money_lin, "field 'meFragmentMoneyLin' and method 'onViewClicked'");
    target.meFragmentMoneyLin = Utils.castView(view, R.id.me_fragment_money_lin, "field 'meFragmentMoneyLin'", LinearLayout.class);
    viewMeFragmentMoneyLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fragment_invate_lin, "field 'meFragmentInvateLin' and method 'onViewClicked'");
    target.meFragmentInvateLin = Utils.castView(view, R.id.me_fragment_invate_lin, "field 'meFragmentInvateLin'", LinearLayout.class);
    viewMeFragmentInvateLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; it gets no listener here.
    target.meSharePopu = Utils.findRequiredViewAsType(source, R.id.me_share_popu, "field 'meSharePopu'", RelativeLayout.class);
    // Only the method appears in the description because this view is not assigned to the target.
    view = Utils.findRequiredView(source, R.id.me_fragment_tupianshizi, "method 'onViewClicked'");
    viewMeFragmentTupianshizi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fragment_qianming, "method 'onViewClicked'");
    viewMeFragmentQianming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Valid once per binding, after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meFragmentSetIv = null;
    target.getmeIv = null;
    target.getmeName = null;
    target.meFragmentMessageLin = null;
    target.mainPswNumTv = null;
    target.meFragmentPrintrecordLin = null;
    target.meFragmentMoneyLin = null;
    target.meFragmentInvateLin = null;
    target.meSharePopu = null;

    // Each listener is removed before its reference is dropped, since setOnClickListener(null)
    // needs the view still held.
    viewMeFragmentSetIv.setOnClickListener(null);
    viewMeFragmentSetIv = null;
    viewGetmeIv.setOnClickListener(null);
    viewGetmeIv = null;
    viewMeFragmentMessageLin.setOnClickListener(null);
    viewMeFragmentMessageLin = null;
    viewMeFragmentPrintrecordLin.setOnClickListener(null);
    viewMeFragmentPrintrecordLin = null;
    viewMeFragmentMoneyLin.setOnClickListener(null);
    viewMeFragmentMoneyLin = null;
    viewMeFragmentInvateLin.setOnClickListener(null);
    viewMeFragmentInvateLin = null;
    viewMeFragmentTupianshizi.setOnClickListener(null);
    viewMeFragmentTupianshizi = null;
    viewMeFragmentQianming.setOnClickListener(null);
    viewMeFragmentQianming = null;

    // Nulling target last arms the check at the top against a second unbind.
    this.target = null;
  }
}
