/*
 * Shows a paged list of print entries, fetched with the third request argument "1". A row's button
 * can start a follow-up order request, and the reply opens either a payment screen or a printing
 * screen. Paging state comes from the inherited list fragment: onRefreshData asks ToPrintImpl for
 * page pageNo, and onSuccessLoadData replaces or extends mDataList before notifying the adapter.
 * Each row's button hands the item's code number to LiJiImpl, whose replies reach onSuccessLiJi,
 * which picks the next screen from the reply's tag.
 */
package com.eltero.printhood.fragment.toprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.activity.ConfirmPaymentActivity;
import com.eltero.printhood.activity.PrintingActivity;
import com.eltero.printhood.base.BaseListFragment;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.LiJiListener;
import com.eltero.printhood.network.mode.LiJiModel;
import com.eltero.printhood.network.mode.ToPrintModel;
import com.eltero.printhood.network.presenter.impl.LiJiImpl;
import com.eltero.printhood.network.presenter.impl.ToPrintImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.DateUtil;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DaiZhiFuFragment extends BaseListFragment implements LiJiListener
{

    /**
     * Fetches list pages; it is given the recycler as well as this fragment.
     */
    private ToPrintImpl toPrintimpl;
    /**
     * Sends the per-row order request; because this fragment is passed as its listener, replies
     * arrive in onSuccessLiJi and onFailureLiJi.
     */
    private LiJiImpl lijiimpl;

    @Override
    public void initData()
    {
        super.initData();
        // Both presenters are built before setRefreshing, so a refresh started here already finds
        // toPrintimpl set.
        lijiimpl=new LiJiImpl(getActivity(),this);
        toPrintimpl = new ToPrintImpl(getActivity(), this, recycler);
        recycler.setRefreshing();


    }

    @Override
    public void loadNetData()
    {
        super.loadNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts another refresh, so the list is reloaded after one of the screens
        // opened below is left.
        recycler.setRefreshing();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // pageNo is inherited; it is sent as a string, together with the user id held in App and
        // the fixed argument "1" that marks this list.
        toPrintimpl.toprint(App.USER_ID, String.valueOf(pageNo), "1");
    }

    @Override
    protected void onSuccessLoadData(String tag, BaseResponse respond) {
        // Only the tag "toprint1" is handled; any other tag, or a null response, leaves the list
        // unchanged.
        if (respond != null) {
            switch (tag) {
                case "toprint1":
                    ToPrintModel toPrintModel = (ToPrintModel) respond;
                    if (toPrintModel != null) {
                        List<ToPrintModel.ContentBeanX.ContentBean> contentBeanslist = toPrintModel.getContentX().getContentX();
                        if (contentBeanslist != null) {
                            // lastPage is updated only when a list came back, so a null list keeps
                            // the previous page count.
                            lastPage = toPrintModel.getContentX().getTotalpage();
                            // Example: with 3 rows shown, a pull-to-refresh returning 5 items
                            // leaves 5 rows; a later load-more returning 5 more appends them,
                            // giving 10.
                            if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                                mDataList.clear();
                            }
                            mDataList.addAll(contentBeanslist);
                        } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            // A null content list empties the list on a refresh only.
                            mDataList.clear();
                        }
                        // The adapter is notified in every case that reaches here, including a
                        // load-more whose list was null.
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so any layout params on the XML root are not
        // applied; the holder then runs AutoUtils.autoSize on it.
        return new DaiZhiFuViewHolder(View.inflate(parent.getContext(), R.layout.item_daizhifu, null));
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the base class built, so the returned unbinder belongs to that
        // view.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView after the base class has handled its own
        // teardown.
        unbinder.unbind();
    }

    /**
     * Holds one row's views, which the matching binding class fills by these ids; as an inner
     * class it reads its item from the fragment's mDataList and sends requests through the
     * fragment's lijiimpl.
     */
    class DaiZhiFuViewHolder extends BaseViewHolder
    {

        @BindView(R.id.daizhifu_iv_filestyle)
        ImageView daizhifuIvFilestyle;
        @BindView(R.id.daizhifu_iv_filestyle_rel)
        RelativeLayout daizhifuIvFilestyleRel;
        @BindView(R.id.item_daizhifu_toprint_style)
        TextView itemDaizhifuToprintStyle;
        @BindView(R.id.item_daizhifu_toprint_ding)
        ImageView itemDaizhifuToprintDing;
        @BindView(R.id.item_daizhifu_print_print)
        TextView itemDaizhifuPrintPrint;
        @BindView(R.id.item_daizhifu_toprint_ding_number_tv)
        TextView itemDaizhifuToprintDingNumberTv;
        @BindView(R.id.item_daizhifu_toprint_dayinji_lin)
        AutoRelativeLayout itemDaizhifuToprintDayinjiLin;
        @BindView(R.id.item_daizhifufilename)
        TextView itemDaizhifufilename;
        @BindView(R.id.item_daizhifufilenum)
        TextView itemDaizhifufilenum;
        @BindView(R.id.daizhifu_but)
        Button daizhifuBut;

        public DaiZhiFuViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onBindViewHolder(int position) {
            // The item is final so the click listener below can capture it; the cast relies on
            // mDataList holding the ContentBean entries added by onSuccessLoadData.
            final ToPrintModel.ContentBeanX.ContentBean contentBeanX = (ToPrintModel.ContentBeanX.ContentBean) mDataList.get(position);
            // Type "2" loads the item's file into the icon with the picture placeholder; any other
            // type loads its logo with the document placeholder, which also shows if the load
            // fails.
            if (!contentBeanX.getType().equals("2")) {
                Picasso.with(getActivity()).load(contentBeanX.getLogo()).error(R.drawable.word_file).placeholder(R.drawable.word_file).into(daizhifuIvFilestyle);
            } else {
                Picasso.with(getActivity()).load(contentBeanX.getFile()).error(R.drawable.pic_file).placeholder(R.drawable.pic_file).into(daizhifuIvFilestyle);

            }
            // Rows are reused. Only status "1" sets the label, which the layout already shows; an
            // empty filename, time or client clears the reused view's previous text.
            if (contentBeanX.getStatus().equals("1")) {
                itemDaizhifuToprintStyle.setText("待支付");
            }
            if (contentBeanX.getFilename() != null && !contentBeanX.getFilename().equals("")) {
                itemDaizhifufilename.setText(contentBeanX.getFilename());
            } else {
                itemDaizhifufilename.setText("");
            }
            if (contentBeanX.getAddtime() != null && !contentBeanX.getAddtime().equals("")) {
                // The add time is turned into display text by DateUtil.timeStamp2Date, with null
                // as the second argument.
                itemDaizhifufilenum.setText(DateUtil.timeStamp2Date(contentBeanX.getAddtime(),null));
            } else {
                itemDaizhifufilenum.setText("");
            }

            if (contentBeanX.getClient() != null && !contentBeanX.getClient().equals("")) {
                itemDaizhifuToprintDingNumberTv.setText(contentBeanX.getClient());
            } else {
                itemDaizhifuToprintDingNumberTv.setText("");
            }
            // A new listener is set on every bind, so a reused button acts on the current row's
            // item rather than on an earlier one.
            daizhifuBut.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Rows without a code number send nothing. The first argument "daizhifu" is
                    // the type that onSuccessLiJi accepts, and the three empty strings fill the
                    // middle arguments.
                    if(contentBeanX.getCode_no()!=null)
                    {
                        lijiimpl.createorderliji("daizhifu","","","",contentBeanX.getCode_no());
                    }

                }
            });

        }

    }
    @Override
    public void onSuccessLiJi(String tag,String type, LiJiModel lijimodel)
    {
        // Only replies of type "daizhifu" are acted on. Tag "205" opens ConfirmPaymentActivity
        // with the returned code number as extra "traderno", tag "206" opens PrintingActivity with
        // the whole content as extra "liji", and any other tag does nothing.
        if(lijimodel!=null && type.equals("daizhifu")) {
            switch (tag)
            {
                case "205":
                    if(lijimodel.getContent().getCode_no()!=null)
                    {
                        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("traderno",lijimodel.getContent().getCode_no()));
                    }
                    break;
                case "206":
                    if(lijimodel.getContent()!=null)
                    {
                        startActivity(new Intent(getActivity(), PrintingActivity.class).putExtra("liji",lijimodel.getContent()));
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailureLiJi()
    {
    }
}
