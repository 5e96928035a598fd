/*
 * Shows the signed-in user's wallet records as a pull-to-refresh, paged list, and reports the
 * balance along the way. Each resume starts a refresh, and onRefreshData asks the wallet presenter
 * for page pageNo. The reply comes back through onSuccessLoadData with the action "mywalletpay".
 * That handler posts the credit as a MyMoneybean event, stores the total page count in lastPage,
 * then replaces or extends mDataList and redraws. Each row holder reads its record from mDataList
 * by position.
 */
package com.eltero.printhood.fragment.mymoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PayRankFragment extends BaseListFragment {

    /**
     * Created in initData and called by onRefreshData, so a refresh that ran before initData would
     * throw.
     */
    private MyWalletImpl myWalletimpl;

    @Override
    public void initData() {
        super.initData();
        myWalletimpl = new MyWalletImpl(getActivity(),this,recycler);
    }

    @Override
    public void loadNetData() {
        super.loadNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the list, not only the first time it opens.
        recycler.setRefreshing();
    }

    @Override
    protected void onSuccessLoadData(String action, BaseResponse responseData) {
        if (responseData != null) {
            switch (action) {
                case "mywalletpay":
                    MyWallet myWallet = (MyWallet) responseData;
                    MyMoneybean myMoneybean = new MyMoneybean();
                    // The balance event goes out before the row list is checked, so the balance
                    // updates even when a page brings no rows.
                    myMoneybean.setMoney(myWallet.getContentX().getCredit());
                    myMoneybean.setType("mymoney");
                    EventBus.getDefault().post(myMoneybean);
                    List<MyWallet.ContentBeanX.ContentBean> contentBeanList = myWallet.getContentX().getContentX();
                    if (contentBeanList != null) {
                        lastPage = myWallet.getContentX().getTotalpage();
                        // A pull-to-refresh swaps the list and a load-more appends to it: with 10
                        // rows shown, page 2 with 10 more gives 20, while a refresh that returns
                        // 10 leaves 10.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeanList);
                    } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                        // A null row list empties the list on a refresh; a later page keeps the rows.
                        mDataList.clear();

                    }
                    // The spinner ends in both branches, including when the row list is null.
                    adapter.notifyDataSetChanged();
                    recycler.onRefreshCompleted();
                    break;
            }
        }
    }

    @Override
    protected void onRefreshData() {
        // The base class step runs first, then the request sends pageNo as text, so page 3 goes
        // out as "3".
        super.onRefreshData();
        // 收支排名
        myWalletimpl.mywallet("pay", App.USER_ID, String.valueOf(pageNo),"2");
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is created without layout params from its XML root.
        return new PayRankViewHolder(View.inflate(parent.getContext(), R.layout.item_payrank, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the rows when the view goes, so a recreated view starts empty until its refresh
        // returns.
        mDataList.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 收入榜
     */
    class PayRankViewHolder extends BaseViewHolder {


        @BindView(R.id.item_paytank_style_tv)
        TextView itemPaytankStyleTv;
        @BindView(R.id.item_paytank_moneyinorout_tv)
        TextView itemPaytankMoneyinoroutTv;
        @BindView(R.id.item_payrank_time_nor)
        TextView itemPayrankTimeNor;

        public PayRankViewHolder(View itemView) {
            super(itemView);
            // Scales the row's views for the screen before they are shown.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // The cast holds because only ContentBean lists are ever added to mDataList here. A
            // null field clears its text, so a reused row keeps nothing of its last record.
            MyWallet.ContentBeanX.ContentBean contentBean = (MyWallet.ContentBeanX.ContentBean) mDataList.get(position);
            if (contentBean.getTitle() != null) {
                itemPaytankStyleTv.setText(contentBean.getTitle());
            } else {
                itemPaytankStyleTv.setText("");
            }
            if (contentBean.getPrice() != null) {
                // Every price is shown as a gain: a price of "5.00" reads "+5.00".
                itemPaytankMoneyinoroutTv.setText("+"+contentBean.getPrice());
            } else {
                itemPaytankMoneyinoroutTv.setText("");
            }
            if (contentBean.getAddtime() != null) {
                itemPayrankTimeNor.setText(DateUtil.timeStamp2Date(contentBean.getAddtime(), null));
            } else {
                itemPayrankTimeNor.setText("");
            }
        }

        /**
         * Row taps do nothing.
         */
        @Override
        public void onItemClick(View view, int position) {

        }
    }
}
