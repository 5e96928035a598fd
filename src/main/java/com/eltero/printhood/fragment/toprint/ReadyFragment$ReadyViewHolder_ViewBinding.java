/*
 * Copies the ten child views of one list row from a source view into the matching holder fields,
 * and sets them back to null on unbind. Binding must come first, and unbind may run only once
 * before it throws.
 */
package com.eltero.printhood.fragment.toprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ReadyFragment$ReadyViewHolder_ViewBinding<T extends ReadyFragment.ReadyViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled; it becomes null after unbind, which is what the guard
     * checks.
     */
    protected T target;

    /**
     * Every id must exist in source with the named class; otherwise the lookup fails and names the
     * field in its error.
     */
    @UiThread
    public ReadyFragment$ReadyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivFilestyle = Utils.findRequiredViewAsType(source, R.id.iv_filestyle, "field 'ivFilestyle'", ImageView.class);
        target.ivFilestyleRel = Utils.findRequiredViewAsType(source, R.id.iv_filestyle_rel, "field 'ivFilestyleRel'", RelativeLayout.class);
        target.itemToprintStyle = Utils.findRequiredViewAsType(source, R.id.item_toprint_style, "field 'itemToprintStyle'", TextView.class);
        target.itemToprintDing = Utils.findRequiredViewAsType(source, R.id.item_toprint_ding, "field 'itemToprintDing'", ImageView.class);
        target.itemPrintPrint = Utils.findRequiredViewAsType(source, R.id.item_print_print, "field 'itemPrintPrint'", TextView.class);
        target.itemToprintDingNumberTv = Utils.findRequiredViewAsType(source, R.id.item_toprint_ding_number_tv, "field 'itemToprintDingNumberTv'", TextView.class);
        target.itemToprintDayinjiLin = Utils.findRequiredViewAsType(source, R.id.item_toprint_dayinji_lin, "field 'itemToprintDayinjiLin'", AutoRelativeLayout.class);
        target.itemReadyFilename = Utils.findRequiredViewAsType(source, R.id.item_ready_filename, "field 'itemReadyFilename'", TextView.class);
        target.itemReadyFilenum = Utils.findRequiredViewAsType(source, R.id.item_ready_filenum, "field 'itemReadyFilenum'", TextView.class);
        target.itemReadyBut = Utils.findRequiredViewAsType(source, R.id.item_ready_but, "field 'itemReadyBut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the check and the clearing share one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the holder's references to the row's views once the row is
        // unbound.
        target.ivFilestyle = null;
        target.ivFilestyleRel = null;
        target.itemToprintStyle = null;
        target.itemToprintDing = null;
        target.itemPrintPrint = null;
        target.itemToprintDingNumberTv = null;
        target.itemToprintDayinjiLin = null;
        target.itemReadyFilename = null;
        target.itemReadyFilenum = null;
        target.itemReadyBut = null;

        // Cleared last, so a repeated unbind hits the check above and throws instead of clearing
        // again.
        this.target = null;
    }
}
