/*
 * Copies the ten child views of one list row from a source view into the matching fields of its
 * holder, and later sets those fields back to null. The constructor must run before unbind, and
 * unbind works only once: a second call finds the target already cleared and throws.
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

public class DaiZhiFuFragment$DaiZhiFuViewHolder_ViewBinding<T extends DaiZhiFuFragment.DaiZhiFuViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled; it becomes null once unbind has run, which is the state the
     * guard in unbind tests for.
     */
    protected T target;

    /**
     * Each lookup needs a view with that id inside source and of the named class; the quoted text
     * names the field in the error raised when the view is missing or of another type.
     */
    @UiThread
    public DaiZhiFuFragment$DaiZhiFuViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.daizhifuIvFilestyle = Utils.findRequiredViewAsType(source, R.id.daizhifu_iv_filestyle, "field 'daizhifuIvFilestyle'", ImageView.class);
        target.daizhifuIvFilestyleRel = Utils.findRequiredViewAsType(source, R.id.daizhifu_iv_filestyle_rel, "field 'daizhifuIvFilestyleRel'", RelativeLayout.class);
        target.itemDaizhifuToprintStyle = Utils.findRequiredViewAsType(source, R.id.item_daizhifu_toprint_style, "field 'itemDaizhifuToprintStyle'", TextView.class);
        target.itemDaizhifuToprintDing = Utils.findRequiredViewAsType(source, R.id.item_daizhifu_toprint_ding, "field 'itemDaizhifuToprintDing'", ImageView.class);
        target.itemDaizhifuPrintPrint = Utils.findRequiredViewAsType(source, R.id.item_daizhifu_print_print, "field 'itemDaizhifuPrintPrint'", TextView.class);
        target.itemDaizhifuToprintDingNumberTv = Utils.findRequiredViewAsType(source, R.id.item_daizhifu_toprint_ding_number_tv, "field 'itemDaizhifuToprintDingNumberTv'", TextView.class);
        target.itemDaizhifuToprintDayinjiLin = Utils.findRequiredViewAsType(source, R.id.item_daizhifu_toprint_dayinji_lin, "field 'itemDaizhifuToprintDayinjiLin'", AutoRelativeLayout.class);
        target.itemDaizhifufilename = Utils.findRequiredViewAsType(source, R.id.item_daizhifufilename, "field 'itemDaizhifufilename'", TextView.class);
        target.itemDaizhifufilenum = Utils.findRequiredViewAsType(source, R.id.item_daizhifufilenum, "field 'itemDaizhifufilenum'", TextView.class);
        target.daizhifuBut = Utils.findRequiredViewAsType(source, R.id.daizhifu_but, "field 'daizhifuBut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local lets the null check and the clearing below work on one
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the holder's references to the row's views, so the holder no
        // longer keeps them reachable after unbinding.
        target.daizhifuIvFilestyle = null;
        target.daizhifuIvFilestyleRel = null;
        target.itemDaizhifuToprintStyle = null;
        target.itemDaizhifuToprintDing = null;
        target.itemDaizhifuPrintPrint = null;
        target.itemDaizhifuToprintDingNumberTv = null;
        target.itemDaizhifuToprintDayinjiLin = null;
        target.itemDaizhifufilename = null;
        target.itemDaizhifufilenum = null;
        target.daizhifuBut = null;

        // Clearing target last makes any later unbind call fail the check above instead of
        // clearing the fields a second time.
        this.target = null;
    }
}
