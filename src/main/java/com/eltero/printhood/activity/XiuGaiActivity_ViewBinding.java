/*
 * Wires an XiuGaiActivity to its layout. The constructor looks up thirteen views in the source
 * view, casts each one to its declared type and stores it in the activity's fields. It also
 * attaches debounced click listeners to three of those views, and all three forward to the single
 * onViewClicked(View) method. The three clickable views are also kept in private fields so that
 * unbind() can detach their listeners. unbind() may run only once after the constructor, because
 * it clears target at the end and a second call then throws.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class XiuGaiActivity_ViewBinding<T extends XiuGaiActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind(), and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind() can remove the listener attached to the back view. The other two
   * View fields do the same for their views.
   */
  private View view2131296943;

  private View view2131296944;

  private View view2131296954;

  @UiThread
  public XiuGaiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.xiugaiLeftView = Utils.findRequiredViewAsType(source, R.id.xiugai_left_view, "field 'xiugaiLeftView'", ImageView.class);
    // Reused for each clickable view: it is found once as a plain View, cast for the typed field,
    // and then kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.xiugai_back_rel, "field 'xiugaiBackRel' and method 'onViewClicked'");
    target.xiugaiBackRel = Utils.castView(view, R.id.xiugai_back_rel, "field 'xiugaiBackRel'", RelativeLayout.class);
    view2131296943 = view;
    // DebouncingOnClickListener passes the click on as doClick. All three views share one handler,
    // so the activity tells them apart in onViewClicked by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiugaiTitleView = Utils.findRequiredViewAsType(source, R.id.xiugai_title_view, "field 'xiugaiTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiugai_cun, "field 'xiugaiCun' and method 'onViewClicked'");
    target.xiugaiCun = Utils.castView(view, R.id.xiugai_cun, "field 'xiugaiCun'", TextView.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiugaiEtShoujihao = Utils.findRequiredViewAsType(source, R.id.xiugai_et_shoujihao, "field 'xiugaiEtShoujihao'", EditText.class);
    target.xiugaiLinearShoujihao = Utils.findRequiredViewAsType(source, R.id.xiugai_linear_shoujihao, "field 'xiugaiLinearShoujihao'", LinearLayout.class);
    target.xiugaiEtZhicheng = Utils.findRequiredViewAsType(source, R.id.xiugai_et_zhicheng, "field 'xiugaiEtZhicheng'", EditText.class);
    target.xiugaiLinearZhicheng = Utils.findRequiredViewAsType(source, R.id.xiugai_linear_zhicheng, "field 'xiugaiLinearZhicheng'", LinearLayout.class);
    target.xiugaiEtOldmima = Utils.findRequiredViewAsType(source, R.id.xiugai_et_oldmima, "field 'xiugaiEtOldmima'", EditText.class);
    target.xiugaiEtMima = Utils.findRequiredViewAsType(source, R.id.xiugai_et_mima, "field 'xiugaiEtMima'", EditText.class);
    target.xiugaiLinearMima = Utils.findRequiredViewAsType(source, R.id.xiugai_linear_mima, "field 'xiugaiLinearMima'", LinearLayout.class);
    target.xiugaiphoneCaptchEt = Utils.findRequiredViewAsType(source, R.id.xiugaiphone_captch_et, "field 'xiugaiphoneCaptchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xiugaiphone_agin_captcha, "field 'xiugaiphoneAginCaptcha' and method 'onViewClicked'");
    target.xiugaiphoneAginCaptcha = Utils.castView(view, R.id.xiugaiphone_agin_captcha, "field 'xiugaiphoneAginCaptcha'", AppCompatTextView.class);
    view2131296954 = view;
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
    // A local copy, so the null check and the clearing work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xiugaiLeftView = null;
    target.xiugaiBackRel = null;
    target.xiugaiTitleView = null;
    target.xiugaiCun = null;
    target.xiugaiEtShoujihao = null;
    target.xiugaiLinearShoujihao = null;
    target.xiugaiEtZhicheng = null;
    target.xiugaiLinearZhicheng = null;
    target.xiugaiEtOldmima = null;
    target.xiugaiEtMima = null;
    target.xiugaiLinearMima = null;
    target.xiugaiphoneCaptchEt = null;
    target.xiugaiphoneAginCaptcha = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;

    // Cleared last, so any further unbind() call hits the IllegalStateException above.
    this.target = null;
  }
}
