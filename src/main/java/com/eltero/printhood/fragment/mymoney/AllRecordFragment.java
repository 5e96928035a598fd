/*
 * Shows a paged list of wallet records requested with the "all" kind and reports the wallet
 * balance to other screens. Each resume asks the recycler to refresh. onRefreshData sends the page
 * request through the MyWalletImpl made in initData, and onSuccessLoadData posts the credit on
 * EventBus and replaces or extends mDataList. The inner holder reads its rows from that list by
 * position. The Unbinder taken in onCreateView is released in onDestroyView, so those two must run
 * as a pair.
 */
package com.eltero.printhood.fragment.mymoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllRecordFragment extends BaseListFragment {

    /**
     * Made in initData with the recycler and used by onRefreshData, so initData must run before
     * any refresh.
     */
    private MyWalletImpl myWalletimpl;
    private List<String> stringList=new ArrayList<>();
    Unbinder unbinder;

    @Override
    public void initData() {
        super.initData();
        myWalletimpl=new MyWalletImpl(getActivity(),this,recycler);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests a refresh from the recycler on every resume, not only on first display.
        recycler.setRefreshing();

    }

    @Override
    public void loadNetData() {
        super.loadNetData();

    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse response) {
        // Only the "mywalletall" state is handled, and any other state or a null response leaves
        // the list and adapter untouched. getContentX() is read without a check, so a reply for
        // this state must carry it.
        if (response!=null){
            switch (state){
                case "mywalletall":
                    MyWallet myWallet= (MyWallet) response;
                    MyMoneybean myMoneybean=new MyMoneybean();
                    myMoneybean.setMoney(myWallet.getContentX().getCredit());
                    myMoneybean.setType("mymoney");
                    // The balance is posted before the list is checked, so subscribers get the
                    // credit even when the reply has no records.
                    EventBus.getDefault().post(myMoneybean);
                    List<MyWallet.ContentBeanX.ContentBean> contentBeanList= myWallet.getContentX().getContentX();
                    if (contentBeanList!=null){
                        lastPage = myWallet.getContentX().getTotalpage();
                        // A refresh replaces the rows while a load-more appends them: a 10-row
                        // refresh followed by a 10-row load-more leaves 20 rows.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeanList);
                    }else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                        // A null record list empties the view on a refresh (a load-more keeps the
                        // rows), and lastPage keeps its earlier value.
                        mDataList.clear();
                    }
                    // Runs for every reply of this state, including one without records, so the
                    // view and the pull indicator stay in step with mDataList.
                    adapter.notifyDataSetChanged();
                    recycler.onRefreshCompleted();
                    break;
            }
        }
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // pageNo is read after the base call returns. The fourth argument is empty here, while the
        // expense and invite lists pass "1" and "3".
        myWalletimpl.mywallet("all", App.USER_ID,String.valueOf(pageNo),"");
    }
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // View.inflate is given a null parent, so the inflater does not apply the layout
        // parameters of the row's root.
        return new AllRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_allrecord, null));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rows are dropped together with the view. The unbind that follows throws
        // NullPointerException if onCreateView never set unbinder.
        mDataList.clear();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding waits until the base view exists, and the returned Unbinder is the one
        // onDestroyView releases.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    class AllRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.item_allrecord_style_tv)
        TextView itemAllrecordStyleTv;
        @BindView(R.id.item_allrecord_invitepeo_tv)
        TextView itemAllrecordInvitepeoTv;
        @BindView(R.id.item_allrecord_moneyinorout_tv)
        TextView itemAllrecordMoneyinoroutTv;
        @BindView(R.id.item_allrecord_dingdannum_lin)
        LinearLayout itemAllrecordDingdannumLin;
        @BindView(R.id.item_allrecord_filenum)
        TextView itemAllrecordFilenum;
        @BindView(R.id.item_allrecord_filename)
        TextView itemAllrecordFilename;
        @BindView(R.id.item_allrecord_time)
        TextView itemAllrecordTime;

        public AllRecordViewHolder(View itemView) {
            super(itemView);
            // Scales the row's sizes with AutoUtils once, when the holder is built, not on each
            // bind.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Every element of mDataList must be a ContentBean, or this cast throws
            // ClassCastException.
            MyWallet.ContentBeanX.ContentBean contentBean= (MyWallet.ContentBeanX.ContentBean) mDataList.get(position);
            // A null field clears its text, so a reused row keeps nothing of its last record.
            if (contentBean.getTitle()!=null){
                itemAllrecordStyleTv.setText(contentBean.getTitle());
            }else {
                itemAllrecordStyleTv.setText("");
            }
            // Type "6" records are outgoing payments and carry an order number
            if (contentBean.getPrice()!=null){
               // Example: price "12.50" shows "-12.50" for type "6" and "+12.50" for any other
               // type, including null.
               if ("6".equals(contentBean.getType())){
                   itemAllrecordMoneyinoroutTv.setText("-"+contentBean.getPrice());
               }else{
                   itemAllrecordMoneyinoroutTv.setText("+"+contentBean.getPrice());
               }
            }else {
                itemAllrecordMoneyinoroutTv.setText("");
            }
            // For a null type only this step applies, so the order row is hidden as for any type
            // but "6". Non-null types are settled by the block below.
            if (!"6".equals(contentBean.getType())){
                itemAllrecordDingdannumLin.setVisibility(View.GONE);
            }
            if (contentBean.getType()!=null){
                if (contentBean.getType().equals("6")){
                    itemAllrecordDingdannumLin.setVisibility(View.VISIBLE);
                    itemAllrecordFilenum.setText("订单编号："+contentBean.getTrade_no());
                }else {
                    itemAllrecordDingdannumLin.setVisibility(View.GONE);
                }

            }
            if (contentBean.getAddtime()!=null){
                itemAllrecordTime.setText(DateUtil.timeStamp2Date(contentBean.getAddtime(),null));
            }else {
                itemAllrecordTime.setText("");
            }
            // The file name gets a fixed label prefix, and a null name clears the text instead of
            // showing the label alone.
            if (contentBean.getOrderfilename()!=null){
                itemAllrecordFilename.setText("文件名称："+contentBean.getOrderfilename());
            }else {
                itemAllrecordFilename.setText("");
            }

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }
}
