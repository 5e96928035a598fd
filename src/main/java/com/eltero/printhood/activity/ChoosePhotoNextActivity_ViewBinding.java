/*
 * Wires a ChoosePhotoNextActivity to its layout. The constructor finds the image view and the two
 * buttons in the root view, stores each in the activity's field, and routes each one's clicks to
 * onViewClicked(View), which gets the clicked view as its argument. Each view is also kept in a
 * private field of its own, so unbind() can detach its listener after the activity's fields are
 * nulled. The binding is single-use: after unbind(), target is null and a further call throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

/**
 * Binds the photo preview and its two buttons; all three send clicks to onViewClicked.
 */
public class ChoosePhotoNextActivity_ViewBinding<T extends ChoosePhotoNextActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target's field because unbind() nulls that field first and still needs the
   * view afterwards to remove its listener.
   */
  private View viewChoosePhotoNextIv;

  private View viewChoosePhotoNextBtnlift;

  private View viewChoosePhotoNextBtnright;

  @UiThread
  public ChoosePhotoNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the layout lacks the id; castView
    // does the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.choose_photo_next_iv, "field 'choosePhotoNextIv' and method 'onViewClicked'");
    target.choosePhotoNextIv = Utils.castView(view, R.id.choose_photo_next_iv, "field 'choosePhotoNextIv'", ImageView.class);
    viewChoosePhotoNextIv = view;
    // Debounced listener: a click that lands before the previous one has been handled on the main
    // thread is ignored, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_photo_next_btnlift, "field 'choosePhotoNextBtnlift' and method 'onViewClicked'");
    target.choosePhotoNextBtnlift = Utils.castView(view, R.id.choose_photo_next_btnlift, "field 'choosePhotoNextBtnlift'", Button.class);
    viewChoosePhotoNextBtnlift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_photo_next_btnright, "field 'choosePhotoNextBtnright' and method 'onViewClicked'");
    target.choosePhotoNextBtnright = Utils.castView(view, R.id.choose_photo_next_btnright, "field 'choosePhotoNextBtnright'", Button.class);
    viewChoosePhotoNextBtnright = view;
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

    target.choosePhotoNextIv = null;
    target.choosePhotoNextBtnlift = null;
    target.choosePhotoNextBtnright = null;

    viewChoosePhotoNextIv.setOnClickListener(null);
    viewChoosePhotoNextIv = null;
    viewChoosePhotoNextBtnlift.setOnClickListener(null);
    viewChoosePhotoNextBtnlift = null;
    viewChoosePhotoNextBtnright.setOnClickListener(null);
    viewChoosePhotoNextBtnright = null;

    this.target = null;
  }
}
