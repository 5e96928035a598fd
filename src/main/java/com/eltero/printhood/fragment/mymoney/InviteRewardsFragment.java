/*
 * Requests paged wallet records of the "invite" kind and reports the wallet balance to other
 * screens. Each resume asks the recycler to refresh, and onRefreshData sends the request through
 * the MyWalletImpl built in initData. onSuccessLoadData then posts the credit on EventBus and
 * replaces or extends mDataList, the list the inner holder reads by position.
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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteRewardsFragment extends BaseListFragment {


    /**
     * Built in initData and used by onRefreshData, so initData must run first.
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
        // Asks for a refresh on every resume, not only on first display.
        recycler.setRefreshing();
    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse response) {
        // Only "mywalletinvite" is handled, and other states or a null response change nothing.
        // getContentX() is dereferenced unchecked, so such a reply must carry it.
        if (response!=null){
            switch (state){
                case "mywalletinvite":
                    MyWallet myWallet= (MyWallet) response;
                    MyMoneybean myMoneybean=new MyMoneybean();
                    myMoneybean.setMoney(myWallet.getContentX().getCredit());
                    myMoneybean.setType("mymoney");
                    // Posted before the list check, so the balance is sent even when the reply has
                    // no records.
                    EventBus.getDefault().post(myMoneybean);
                    List<MyWallet.ContentBeanX.ContentBean> contentBeanList= myWallet.getContentX().getContentX();
                    if (contentBeanList!=null){
                        lastPage = myWallet.getContentX().getTotalpage();
                        // A refresh replaces the rows and a load-more appends them: 5 rows
                        // refreshed then 5 more loaded gives 10.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeanList);
                    }else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                        // A null record list clears the rows on a refresh (a load-more keeps them),
                        // and lastPage keeps its earlier value.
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
        // pageNo is read after the base call. The fourth argument here is "3", next to "1" for
        // expenses and empty for all records.
        myWalletimpl.mywallet("invite", App.USER_ID,String.valueOf(pageNo),"3");
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        return new InviteViewHolder(View.inflate(parent.getContext(),R.layout.item_inviterewards,null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rows are dropped along with the view, and this fragment holds no Unbinder.
        mDataList.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

     class InviteViewHolder extends BaseViewHolder {
        @BindView(R.id.item_inviterewards_style_tv)
        TextView itemInviterewardsStyleTv;
        @BindView(R.id.item_inviterewards_invitepeo_tv)
        TextView itemInviterewardsInvitepeoTv;
        @BindView(R.id.item_inviterewards_moneyinorout_tv)
        TextView itemInviterewardsMoneyinoroutTv;

        public InviteViewHolder(View itemView) {
            super(itemView);
            // Scales row sizes with AutoUtils once per holder.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Each element must be a ContentBean, or this cast throws ClassCastException.
            MyWallet.ContentBeanX.ContentBean bean= (MyWallet.ContentBeanX.ContentBean) mDataList.get(position);

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }
}
