/*
 * Shows a paged list of wallet records requested with the "expense" kind and reports the wallet
 * balance to other screens. Each resume asks the recycler to refresh. onRefreshData sends the page
 * request through the MyWalletImpl built in initData, and onSuccessLoadData posts the credit on
 * EventBus and replaces or extends mDataList. The inner holder reads rows from that shared list by
 * position and shows every amount with a minus sign.
 */
package com.eltero.printhood.fragment.mymoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseListFragment;
import com.eltero.printhood.bean.MyMoneybean;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.MyWallet;
import com.eltero.printhood.network.presenter.impl.MyWalletImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.DateUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpenseCalendarFragment extends BaseListFragment {

    /**
     * Built in initData. onRefreshData depends on it, so initData must come before the first
     * refresh.
     */
    private MyWalletImpl myWalletimpl;


    @Override
    public void initData() {
        super.initData();
        myWalletimpl=new MyWalletImpl(getActivity(),this,recycler);

    }

    @Override
    public void loadNetData() {
        super.loadNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a refresh on every resume, not just on first display.
        recycler.setRefreshing();
    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse response) {
        // Only "mywalletexpense" is handled, and other states or a null response change nothing.
        // getContentX() is used unchecked, so such a reply must include it.
        if (response!=null){
            switch (state){
                case "mywalletexpense":
                    MyWallet myWallet= (MyWallet) response;
                    MyMoneybean myMoneybean=new MyMoneybean();
                    myMoneybean.setMoney(myWallet.getContentX().getCredit());
                    myMoneybean.setType("mymoney");
                    // Posted before the list check, so the balance reaches subscribers even for a
                    // reply with no records.
                    EventBus.getDefault().post(myMoneybean);
                    List<MyWallet.ContentBeanX.ContentBean> contentBeanList= myWallet.getContentX().getContentX();
                    if (contentBeanList!=null){
                        lastPage = myWallet.getContentX().getTotalpage();
                        // A refresh replaces the rows and a load-more appends them: a 10-row
                        // refresh then an 8-row load-more leaves 18 rows.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeanList);
                    }else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                        // A null record list clears the rows on a refresh (a load-more keeps them),
                        // and lastPage stays unchanged.
                        mDataList.clear();
                    }
                    adapter.notifyDataSetChanged();
                    recycler.onRefreshCompleted();
                    break;
            }
        }
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // pageNo is read after the base call. The fourth argument is "1" here, where the
        // all-records list passes an empty one.
        myWalletimpl.mywallet("expense", App.USER_ID,String.valueOf(pageNo),"1");
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        return new ExpenseViewHolder(View.inflate(parent.getContext(),R.layout.item_expensecalendar,null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rows are dropped with the view. No Unbinder is kept here, unlike the all-records list.
        mDataList.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only defers to the base view, and nothing is bound on the fragment itself.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    class ExpenseViewHolder extends BaseViewHolder {
        @BindView(R.id.item_expense_style_tv)
        TextView itemExpenseStyleTv;
        @BindView(R.id.item_exponse_time_nor)
        TextView itemExponseTimeNor;
        @BindView(R.id.item_exponse_moneyinorout_tv)
        TextView itemExponseMoneyinoroutTv;
        @BindView(R.id.item_expense_dingdannum_tv)
        TextView itemExpenseDingdannumTv;
        @BindView(R.id.item_expense_filename)
        TextView itemExpenseFilename;
        @BindView(R.id.item_expense_dingdannum_lin)
        LinearLayout itemExpenseDingdannumLin;

        public ExpenseViewHolder(View itemView) {
            super(itemView);
            // Scales row sizes with AutoUtils once per holder, not on each bind.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Each element must be a ContentBean, or the cast throws ClassCastException.
            MyWallet.ContentBeanX.ContentBean contentBean= (MyWallet.ContentBeanX.ContentBean) mDataList.get(position);
            // A null field clears its text, so a reused row keeps nothing of its last record.
            if (contentBean.getTitle()!=null){
                itemExpenseStyleTv.setText(contentBean.getTitle());
            }else {
                itemExpenseStyleTv.setText("");
            }

            if (contentBean.getAddtime()!=null){
                itemExponseTimeNor.setText(DateUtil.timeStamp2Date(contentBean.getAddtime(),null));
            }else {
                itemExponseTimeNor.setText("");
            }
            if (contentBean.getTrade_no()!=null){
                // Unlike the all-records row, the order number is shown for every record and its
                // row's visibility is never changed. A null trade_no clears only the text.
                itemExpenseDingdannumTv.setText("订单编号："+contentBean.getTrade_no());
            }else {
                itemExpenseDingdannumTv.setText("");
            }
            if (contentBean.getPrice()!=null){
                // Every amount gets a minus sign whatever the type: price "12.50" shows "-12.50".
                itemExponseMoneyinoroutTv.setText("-"+contentBean.getPrice());
            }else {
                itemExponseMoneyinoroutTv.setText("");
            }
            if (contentBean.getOrderfilename()!=null){
                itemExpenseFilename.setText("文件名称："+contentBean.getOrderfilename());
            }else {
                itemExpenseFilename.setText("");
            }
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }
}
