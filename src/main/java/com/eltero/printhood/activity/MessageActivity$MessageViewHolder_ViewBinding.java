/*
 * Binds the views of one message row to the fields of a MessageViewHolder and releases them again.
 * The constructor looks up each view by id in the row's root view and casts it to the field's
 * type. unbind sets every one of those fields back to null and drops the holder reference, so a
 * binding can be cleared only once.
 */
package com.eltero.printhood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class MessageActivity$MessageViewHolder_ViewBinding<T extends MessageActivity.MessageViewHolder>
        implements Unbinder {
    /**
     * Null once unbind has run; that null is what makes a second unbind throw.
     */
    protected T target;

    @UiThread
    public MessageActivity$MessageViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view has another
        // type, and the quoted field name goes into that error message.
        target.mesageTime = Utils.findRequiredViewAsType(source, R.id.mesage_time, "field 'mesageTime'", TextView.class);
        target.messageTitleTv = Utils.findRequiredViewAsType(source, R.id.message_title_tv, "field 'messageTitleTv'", TextView.class);
        target.messageErrorCause = Utils.findRequiredViewAsType(source, R.id.message_error_cause, "field 'messageErrorCause'", TextView.class);
        target.messageErrorLin = Utils.findRequiredViewAsType(source, R.id.message_error_lin, "field 'messageErrorLin'", LinearLayout.class);
        target.messageFilenameTv = Utils.findRequiredViewAsType(source, R.id.message_filename_tv, "field 'messageFilenameTv'", TextView.class);
        target.messageFilenameLin = Utils.findRequiredViewAsType(source, R.id.message_filename_lin, "field 'messageFilenameLin'", LinearLayout.class);
        target.messageFilenumTv = Utils.findRequiredViewAsType(source, R.id.message_filenum_tv, "field 'messageFilenumTv'", TextView.class);
        target.messageDingnumLin = Utils.findRequiredViewAsType(source, R.id.message_dingnum_lin, "field 'messageDingnumLin'", LinearLayout.class);
        target.messagePaytype = Utils.findRequiredViewAsType(source, R.id.message_paytype, "field 'messagePaytype'", TextView.class);
        target.messagePaymoney = Utils.findRequiredViewAsType(source, R.id.message_paymoney, "field 'messagePaymoney'", TextView.class);
        target.messafePayStyleLin = Utils.findRequiredViewAsType(source, R.id.messafe_pay_style_lin, "field 'messafePayStyleLin'", LinearLayout.class);
        target.messageInviteidLin = Utils.findRequiredViewAsType(source, R.id.message_inviteid_lin, "field 'messageInviteidLin'", LinearLayout.class);
        target.messageInvitemoneyLin = Utils.findRequiredViewAsType(source, R.id.message_invitemoney_lin, "field 'messageInvitemoneyLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mesageTime = null;
        target.messageTitleTv = null;
        target.messageErrorCause = null;
        target.messageErrorLin = null;
        target.messageFilenameTv = null;
        target.messageFilenameLin = null;
        target.messageFilenumTv = null;
        target.messageDingnumLin = null;
        target.messagePaytype = null;
        target.messagePaymoney = null;
        target.messafePayStyleLin = null;
        target.messageInviteidLin = null;
        target.messageInvitemoneyLin = null;

        // Dropping the holder reference marks this binding as spent and no longer keeps the holder
        // reachable through it.
        this.target = null;
    }
}
