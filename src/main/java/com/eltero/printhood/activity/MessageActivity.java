/*
 * Shows the signed-in user's notices as a paged, pull-to-refresh list. initData creates
 * MessageImpl and starts a refresh, and onRefreshData asks for page pageNo of App.USER_ID's
 * notices. The "getnews" reply either replaces the rows (mAction 1) or appends to them, records
 * the total page count and ends the refresh. Each row is a MessageViewHolder, which resets its
 * views and then fills them according to the notice type.
 */
package com.eltero.printhood.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseListActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.MessageRespon;
import com.eltero.printhood.network.presenter.impl.MessageImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;

import java.util.List;

public class MessageActivity extends BaseListActivity {

    private MessageImpl messageimpl;

    @Override
    protected String title() {
        return "消息";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        messageimpl=new MessageImpl(MessageActivity.this,MessageActivity.this,recycler);
        recycler.setRefreshing();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // pageNo is kept by the base list and sent as a string, together with the user id set at
        // login.
        messageimpl.getnews(App.USER_ID, String.valueOf(pageNo));
    }

    @Override
    public void onSuccess(String item, BaseResponse baseResponse) {
        if (baseResponse != null) {
            switch (item) {
                case "getnews":
                    MessageRespon messageRespon = (MessageRespon) baseResponse;
                    List<MessageRespon.ContentBeanX.ContentBean> listcontent = messageRespon.getContentX().getContentX();
                    if (listcontent != null) {
                        // lastPage holds the server's total page count and is updated only when
                        // content is present.
                        lastPage = messageRespon.getContentX().getTotalpage();
                        // mAction 1 marks a refresh, so the old rows are removed before the new
                        // page is added; any other action appends.
                        if (mAction == 1) {
                            mDataList.clear();
                        }
                        mDataList.addAll(listcontent);
                    } else if (mAction == 1) {
                        // A null content clears the list on a refresh; a load-more keeps it.
                        mDataList.clear();
                    }
                    // The list is redrawn and the refresh indicator ended whether or not content
                    // arrived.
                    adapter.notifyDataSetChanged();
                    recycler.onRefreshCompleted();
                    break;
            }
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the parent's layout params are not applied to the row's
        // root view.
        return new MessageViewHolder(View.inflate(parent.getContext(), R.layout.item_message, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * An inner class rather than a static one, so it reads mDataList of the enclosing activity.
     * Its view fields are filled by MessageActivity$MessageViewHolder_ViewBinding.
     */
    class MessageViewHolder extends BaseViewHolder {

        @BindView(R.id.message_title_tv)
        TextView messageTitleTv;
        @BindView(R.id.message_error_cause)
        TextView messageErrorCause;
        @BindView(R.id.message_error_lin)
        LinearLayout messageErrorLin;
        @BindView(R.id.message_filename_tv)
        TextView messageFilenameTv;
        @BindView(R.id.message_filename_lin)
        LinearLayout messageFilenameLin;
        @BindView(R.id.message_filenum_tv)
        TextView messageFilenumTv;
        @BindView(R.id.message_dingnum_lin)
        LinearLayout messageDingnumLin;
        @BindView(R.id.message_paytype)
        TextView messagePaytype;
        @BindView(R.id.message_paymoney)
        TextView messagePaymoney;
        @BindView(R.id.messafe_pay_style_lin)
        LinearLayout messafePayStyleLin;
        @BindView(R.id.mesage_time)
        TextView mesageTime;
        @BindView(R.id.message_inviteid_lin)
        LinearLayout messageInviteidLin;
        @BindView(R.id.message_invitemoney_lin)
        LinearLayout messageInvitemoneyLin;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Tapping a row does nothing.
         */
        @Override
        public void onItemClick(View view, int position) {

        }

        /**
         * Type "1" is print success: file, order number and payment, the last only when both pay
         * type and price exist. Type "2" is failure: reason and order number. Type "3" shows the
         * two invite rows. A null or other type shows the row as inflated.
         */
        @Override
        public void onBindViewHolder(int position) {
            // Each item is cast to the notice bean, so mDataList may hold only beans from the
            // "getnews" reply.
            MessageRespon.ContentBeanX.ContentBean bean = (MessageRespon.ContentBeanX.ContentBean) mDataList.get(position);
            // A recycled row starts again as inflated: invite title, no time, every line hidden.
            messageTitleTv.setText("邀请奖励通知");
            mesageTime.setText("");
            messageErrorLin.setVisibility(View.GONE);
            messageFilenameLin.setVisibility(View.GONE);
            messageDingnumLin.setVisibility(View.GONE);
            messafePayStyleLin.setVisibility(View.GONE);
            messageInviteidLin.setVisibility(View.GONE);
            messageInvitemoneyLin.setVisibility(View.GONE);
            if (bean.getType() != null) {
                // The time is shown for any non-null type, including unknown ones.
                if (bean.getAddtime() != null) {
                    mesageTime.setText(bean.getAddtime());
                }
                if (bean.getType().equals("1")) {
                    messageTitleTv.setText("打印成功通知");
                    if (bean.getFile() != null) {
                        messageFilenameLin.setVisibility(View.VISIBLE);
                        messageFilenameTv.setText(bean.getFile());
                    }
                    if (bean.getOrder_trade_no() != null) {
                        messageDingnumLin.setVisibility(View.VISIBLE);
                        messageFilenumTv.setText(bean.getOrder_trade_no());
                    }
                    // Example: pay type "X" and price "1.50" show as "X：" (full-width colon) and
                    // "1.50".
                    if (bean.getPaytype() != null && bean.getPrice() != null) {
                        messafePayStyleLin.setVisibility(View.VISIBLE);
                        messagePaytype.setText(bean.getPaytype() + "：");
                        messagePaymoney.setText(bean.getPrice());
                    }
                } else if (bean.getType().equals("2")) {
                    messageTitleTv.setText("打印失败通知");
                    if (bean.getContent() != null) {
                        messageErrorLin.setVisibility(View.VISIBLE);
                        messageErrorCause.setText(bean.getContent());
                    }
                    if (bean.getOrder_trade_no() != null) {
                        messageDingnumLin.setVisibility(View.VISIBLE);
                        messageFilenumTv.setText(bean.getOrder_trade_no());
                    }
                } else if (bean.getType().equals("3")) {
                    // Type "3" keeps the default invite title and only makes these two rows
                    // visible, setting no text on them.
                    messageInviteidLin.setVisibility(View.VISIBLE);
                    messageInvitemoneyLin.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
