/*
 * Connects SelectPrintActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each required id, casts the view to the field's type and stores it in the
 * target. The four clickable views also get a listener that forwards to onViewClicked. unbind
 * clears the fields and the listeners and then target, so calling it a second time throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Keeps target and the four clickable views so that unbind can remove the listeners it added.
 */
public class SelectPrintActivity_ViewBinding<T extends SelectPrintActivity> implements Unbinder {
  protected T target;

  private View selprintFilestateView;

  private View selectPrintdayinjiRelView;

  private View selectPrintBtnView;

  private View donghuaBtnView;

  @UiThread
  public SelectPrintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or has
    // another type, so a broken layout shows up at bind time rather than as a later null.
    target.ivFilestyle = Utils.findRequiredViewAsType(source, R.id.iv_filestyle, "field 'ivFilestyle'", ImageView.class);
    target.selprintFilename = Utils.findRequiredViewAsType(source, R.id.selprint_filename, "field 'selprintFilename'", TextView.class);
    target.selprintFilenum = Utils.findRequiredViewAsType(source, R.id.selprint_filenum, "field 'selprintFilenum'", TextView.class);
    // A clickable view is looked up once, then cast for the field and also kept, because the same
    // view fills the target field and carries the listener.
    view = Utils.findRequiredView(source, R.id.selprint_filestate, "field 'selprintFilestate' and method 'onViewClicked'");
    target.selprintFilestate = Utils.castView(view, R.id.selprint_filestate, "field 'selprintFilestate'", TextView.class);
    selprintFilestateView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread pass, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    target.selectPrintdayinjiTv = Utils.findRequiredViewAsType(source, R.id.select_printdayinji_tv, "field 'selectPrintdayinjiTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_printdayinji_rel, "field 'selectPrintdayinjiRel' and method 'onViewClicked'");
    target.selectPrintdayinjiRel = Utils.castView(view, R.id.select_printdayinji_rel, "field 'selectPrintdayinjiRel'", RelativeLayout.class);
    selectPrintdayinjiRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selprintFilePrice = Utils.findRequiredViewAsType(source, R.id.selprint_file_price, "field 'selprintFilePrice'", TextView.class);
    target.ivFilestyleBelow = Utils.findRequiredViewAsType(source, R.id.iv_filestyle_below, "field 'ivFilestyleBelow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_print_btn, "field 'selectPrintBtn' and method 'onViewClicked'");
    target.selectPrintBtn = Utils.castView(view, R.id.select_print_btn, "field 'selectPrintBtn'", Button.class);
    selectPrintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelPeint = Utils.findRequiredViewAsType(source, R.id.iv_sel_peint, "field 'ivSelPeint'", ImageView.class);
    target.relSelBg = Utils.findRequiredViewAsType(source, R.id.rel_sel_bg, "field 'relSelBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.donghua_btn, "field 'donghuaBtn' and method 'onViewClicked'");
    target.donghuaBtn = Utils.castView(view, R.id.donghua_btn, "field 'donghuaBtn'", Button.class);
    donghuaBtnView = view;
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
    // target is nulled at the end of unbind, so this check stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFilestyle = null;
    target.selprintFilename = null;
    target.selprintFilenum = null;
    target.selprintFilestate = null;
    target.selectTv = null;
    target.selectPrintdayinjiTv = null;
    target.imageView = null;
    target.selectPrintdayinjiRel = null;
    target.selprintFilePrice = null;
    target.ivFilestyleBelow = null;
    target.selectPrintBtn = null;
    target.ivSelPeint = null;
    target.relSelBg = null;
    target.donghuaBtn = null;

    // Removing the listeners drops the views' references to these anonymous classes and, through
    // them, to the activity.
    selprintFilestateView.setOnClickListener(null);
    selprintFilestateView = null;
    selectPrintdayinjiRelView.setOnClickListener(null);
    selectPrintdayinjiRelView = null;
    selectPrintBtnView.setOnClickListener(null);
    selectPrintBtnView = null;
    donghuaBtnView.setOnClickListener(null);
    donghuaBtnView = null;

    this.target = null;
  }
}
