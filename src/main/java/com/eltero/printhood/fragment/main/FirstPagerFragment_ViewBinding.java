/*
 * Wires FirstPagerFragment to its layout: it looks up each annotated view by id, stores it in the
 * matching field, and gives the six tappable containers a click listener that forwards to
 * onViewClicked. Each tappable view is also kept in a private field, so unbind can detach its
 * listener. unbind nulls both the fragment's fields and these references, after which the binding
 * cannot be used again. A missing id or a wrong view type throws during construction, and the
 * message names the field or method.
 */
package com.eltero.printhood.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.youth.banner.Banner;

public class FirstPagerFragment_ViewBinding<T extends FirstPagerFragment> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view, held only so unbind can remove the listener set in the
   * constructor.
   */
  private View view2131296443;

  private View view2131296444;

  private View view2131296446;

  private View view2131296442;

  private View view2131296440;

  private View view2131296448;

  @UiThread
  public FirstPagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is cast for a field where there is one, then kept
    // in its private reference.
    View view;
    target.mPath = Utils.findRequiredViewAsType(source, R.id.mPath, "field 'mPath'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
    target.firstPagerIdentificationphotoIv = Utils.findRequiredViewAsType(source, R.id.first_pager_identificationphoto_iv, "field 'firstPagerIdentificationphotoIv'", ImageView.class);
    // This container is both a field and a click target, so it is found once as a plain View and
    // then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.first_pager_identificationphoto_rel, "field 'firstPagerIdentificationphotoRel' and method 'onViewClicked'");
    target.firstPagerIdentificationphotoRel = Utils.castView(view, R.id.first_pager_identificationphoto_rel, "field 'firstPagerIdentificationphotoRel'", RelativeLayout.class);
    view2131296446 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstPagerPhotoprintIv = Utils.findRequiredViewAsType(source, R.id.first_pager_Photoprint_iv, "field 'firstPagerPhotoprintIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.first_pager_Photoprint_rel, "field 'firstPagerPhotoprintRel' and method 'onViewClicked'");
    target.firstPagerPhotoprintRel = Utils.castView(view, R.id.first_pager_Photoprint_rel, "field 'firstPagerPhotoprintRel'", RelativeLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstPagerIdcardprintingIv = Utils.findRequiredViewAsType(source, R.id.first_pager_Idcardprinting_iv, "field 'firstPagerIdcardprintingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.first_pager_Idcardprinting_rel, "field 'firstPagerIdcardprintingRel' and method 'onViewClicked'");
    target.firstPagerIdcardprintingRel = Utils.castView(view, R.id.first_pager_Idcardprinting_rel, "field 'firstPagerIdcardprintingRel'", RelativeLayout.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstBanner = Utils.findRequiredViewAsType(source, R.id.first_banner, "field 'firstBanner'", Banner.class);
    // The dayin, fuyin and yingdaoprinting containers have no field in the fragment, so they are
    // only looked up and given listeners.
    view = Utils.findRequiredView(source, R.id.first_pager_dayin_lin, "method 'onViewClicked'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_pager_fuyin_lin, "method 'onViewClicked'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_pager_yingdaoprinting_rel, "method 'onViewClicked'");
    view2131296448 = view;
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
    // Works only once, because target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPath = null;
    target.list = null;
    target.firstPagerIdentificationphotoIv = null;
    target.firstPagerIdentificationphotoRel = null;
    target.firstPagerPhotoprintIv = null;
    target.firstPagerPhotoprintRel = null;
    target.firstPagerIdcardprintingIv = null;
    target.firstPagerIdcardprintingRel = null;
    target.firstBanner = null;

    // Removing each listener breaks the link from the view back to target, so the view no longer
    // holds the fragment through its click handler.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;

    this.target = null;
  }
}
