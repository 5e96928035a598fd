/*
 * Connects AddMoneyActivity to its layout: it looks up each view by id, stores it in the
 * activity's fields and sends clicks on seven of them to onViewClicked. The constructor does all
 * of the lookups in one pass and keeps its own references to the clickable views. unbind undoes
 * this by clearing the activity's fields and the click listeners, after which the binding can no
 * longer be used.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * The type parameter lets the binding serve AddMoneyActivity or a subclass while still writing the
 * fields declared on AddMoneyActivity.
 */
public class AddMoneyActivity_ViewBinding<T extends AddMoneyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * These hold only the clickable views, so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View addmoneyLin1View;
  private View addmoneyLin2View;
  private View addmoneyLin3View;
  private View addmoneyLin4View;
  private View addmoneyLinFangshiWeixinView;
  private View addmoneyLinFangshiApyView;
  private View addmoneyBtnView;

  /**
   * Must run on the UI thread with a fully inflated source view. Each lookup fails at once if its
   * id is absent, and the description text names the field and method for the error message.
   */
  @UiThread
  public AddMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as plain Views and cast separately, so the same view can be
    // stored both in the activity and in this binding.
    view = Utils.findRequiredView(source, R.id.addmoney_lin1, "field 'addmoneyLin1' and method 'onViewClicked'");
    target.addmoneyLin1 = Utils.castView(view, R.id.addmoney_lin1, "field 'addmoneyLin1'", LinearLayout.class);
    addmoneyLin1View = view;
    // The debouncing listener drops a second click that comes in quick succession, which helps
    // keep a double tap on the pay button from sending two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addmoney_lin2, "field 'addmoneyLin2' and method 'onViewClicked'");
    target.addmoneyLin2 = Utils.castView(view, R.id.addmoney_lin2, "field 'addmoneyLin2'", LinearLayout.class);
    addmoneyLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addmoney_lin3, "field 'addmoneyLin3' and method 'onViewClicked'");
    target.addmoneyLin3 = Utils.castView(view, R.id.addmoney_lin3, "field 'addmoneyLin3'", LinearLayout.class);
    addmoneyLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addmoney_lin4, "field 'addmoneyLin4' and method 'onViewClicked'");
    target.addmoneyLin4 = Utils.castView(view, R.id.addmoney_lin4, "field 'addmoneyLin4'", LinearLayout.class);
    addmoneyLin4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight text views and the edit box only display or take input, so they are fetched and
    // typed in a single call with no listener.
    target.addmoneyLin1Tv1 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin1_tv1, "field 'addmoneyLin1Tv1'", TextView.class);
    target.addmoneyLin1Tv2 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin1_tv2, "field 'addmoneyLin1Tv2'", TextView.class);
    target.addmoneyLin2Tv1 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin2_tv1, "field 'addmoneyLin2Tv1'", TextView.class);
    target.addmoneyLin2Tv2 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin2_tv2, "field 'addmoneyLin2Tv2'", TextView.class);
    target.addmoneyLin3Tv1 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin3_tv1, "field 'addmoneyLin3Tv1'", TextView.class);
    target.addmoneyLin3Tv2 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin3_tv2, "field 'addmoneyLin3Tv2'", TextView.class);
    target.addmoneyLin4Tv1 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin4_tv1, "field 'addmoneyLin4Tv1'", TextView.class);
    target.addmoneyLin4Tv2 = Utils.findRequiredViewAsType(source, R.id.addmoney_lin4_tv2, "field 'addmoneyLin4Tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addmoney_lin_fangshi_weixin, "field 'addmoneyLinFangshiWeixin' and method 'onViewClicked'");
    target.addmoneyLinFangshiWeixin = Utils.castView(view, R.id.addmoney_lin_fangshi_weixin, "field 'addmoneyLinFangshiWeixin'", LinearLayout.class);
    addmoneyLinFangshiWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addmoney_lin_fangshi_apy, "field 'addmoneyLinFangshiApy' and method 'onViewClicked'");
    target.addmoneyLinFangshiApy = Utils.castView(view, R.id.addmoney_lin_fangshi_apy, "field 'addmoneyLinFangshiApy'", LinearLayout.class);
    addmoneyLinFangshiApyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addmoneyEdit = Utils.findRequiredViewAsType(source, R.id.addmoney_edit, "field 'addmoneyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addmoney_btn, "field 'addmoneyBtn' and method 'onViewClicked'");
    target.addmoneyBtn = Utils.castView(view, R.id.addmoney_btn, "field 'addmoneyBtn'", Button.class);
    addmoneyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because the fields and listeners are cleared only
   * here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind can be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addmoneyLin1 = null;
    target.addmoneyLin2 = null;
    target.addmoneyLin3 = null;
    target.addmoneyLin4 = null;
    target.addmoneyLin1Tv1 = null;
    target.addmoneyLin1Tv2 = null;
    target.addmoneyLin2Tv1 = null;
    target.addmoneyLin2Tv2 = null;
    target.addmoneyLin3Tv1 = null;
    target.addmoneyLin3Tv2 = null;
    target.addmoneyLin4Tv1 = null;
    target.addmoneyLin4Tv2 = null;
    target.addmoneyLinFangshiWeixin = null;
    target.addmoneyLinFangshiApy = null;
    target.addmoneyEdit = null;
    target.addmoneyBtn = null;

    // Removing the listeners breaks the link from each view back to the activity through
    // target.onViewClicked.
    addmoneyLin1View.setOnClickListener(null);
    addmoneyLin1View = null;
    addmoneyLin2View.setOnClickListener(null);
    addmoneyLin2View = null;
    addmoneyLin3View.setOnClickListener(null);
    addmoneyLin3View = null;
    addmoneyLin4View.setOnClickListener(null);
    addmoneyLin4View = null;
    addmoneyLinFangshiWeixinView.setOnClickListener(null);
    addmoneyLinFangshiWeixinView = null;
    addmoneyLinFangshiApyView.setOnClickListener(null);
    addmoneyLinFangshiApyView = null;
    addmoneyBtnView.setOnClickListener(null);
    addmoneyBtnView = null;

    this.target = null;
  }
}
