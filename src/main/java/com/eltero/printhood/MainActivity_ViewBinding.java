/*
 * Binds MainActivity's view fields and tab click handlers to a given root view, and undoes both in
 * unbind. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the target. It keeps the four clickable tab views in its own fields so that unbind
 * can detach their listeners. unbind must be called at most once, after which the target no longer
 * holds any bound views.
 */
package com.eltero.printhood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.view.MainNoScrollViewPager;
import com.eltero.printhood.view.TextDrawable;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  private View view2131296611;

  private View view2131296610;

  private View view2131296614;

  private View view2131296612;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string is only used in the error raised when the id is absent or the view
    // has another type.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", MainNoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_first_root, "field 'mainFirstRoot' and method 'onViewClicked'");
    target.mainFirstRoot = Utils.castView(view, R.id.main_first_root, "field 'mainFirstRoot'", TextDrawable.class);
    view2131296611 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked, where the view id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainPswNumTv = Utils.findRequiredViewAsType(source, R.id.main_psw_num_tv, "field 'mainPswNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_doument_root, "field 'mainDoumentRoot' and method 'onViewClicked'");
    target.mainDoumentRoot = Utils.castView(view, R.id.main_doument_root, "field 'mainDoumentRoot'", TextDrawable.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_toprint_root, "field 'mainToprintRoot' and method 'onViewClicked'");
    target.mainToprintRoot = Utils.castView(view, R.id.main_toprint_root, "field 'mainToprintRoot'", TextDrawable.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_me_root, "field 'mainMeRoot' and method 'onViewClicked'");
    target.mainMeRoot = Utils.castView(view, R.id.main_me_root, "field 'mainMeRoot'", TextDrawable.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBottomRoot = Utils.findRequiredViewAsType(source, R.id.main_bottom_root, "field 'mainBottomRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainVp = null;
    target.mainFirstRoot = null;
    target.mainPswNumTv = null;
    target.mainDoumentRoot = null;
    target.mainToprintRoot = null;
    target.mainMeRoot = null;
    target.mainBottomRoot = null;

    // Listeners are removed so the views no longer forward clicks to the activity after unbinding.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;

    this.target = null;
  }
}
