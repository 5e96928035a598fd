/*
 * Connects FaSongSignerActivity's annotated fields and click method to its layout. The constructor
 * finds the phone field, the add-picture image, the send button and the name field in source. It
 * gives the image and the button a debouncing listener that forwards to onViewClicked. unbind
 * clears those listeners and fields, drops target, and throws if it has already run.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.eltero.printhood.view.ContainsEmojiEditText;

public class FaSongSignerActivity_ViewBinding<T extends FaSongSignerActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296432;

  private View view2131296433;

  @UiThread
  public FaSongSignerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.dasongEditphone = Utils.findRequiredViewAsType(source, R.id.dasong_editphone, "field 'dasongEditphone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.fasong_addpic, "field 'fasongAddpic' and method 'onViewClicked'");
    target.fasongAddpic = Utils.castView(view, R.id.fasong_addpic, "field 'fasongAddpic'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong_signer, "field 'fasongSigner' and method 'onViewClicked'");
    target.fasongSigner = Utils.castView(view, R.id.fasong_signer, "field 'fasongSigner'", Button.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field is bound as ContainsEmojiEditText, so the layout must use that class for this
    // id or the cast fails at bind time.
    target.dasongEditname = Utils.findRequiredViewAsType(source, R.id.dasong_editname, "field 'dasongEditname'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dasongEditphone = null;
    target.fasongAddpic = null;
    target.fasongSigner = null;
    target.dasongEditname = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;

    this.target = null;
  }
}
