/*
 * Shows a paged list of print entries, fetched with the third request argument "0", and lets each
 * row send an order request whose reply opens the printing screen. ToPrintImpl loads page pageNo
 * on each refresh, and onSuccessLoadData replaces or extends the inherited mDataList before
 * notifying the adapter. A row's button sends the item's code number through LiJiImpl;
 * onSuccessLiJi acts only on replies of type "ready".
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

public class ReadyFragment extends BaseListFragment implements LiJiListener
{

    /**
     * Loads list pages; it is given the recycler as well as this fragment.
     */
    private ToPrintImpl toPrintimpl;
    /**
     * Sends the per-row request and reports back to this fragment as its listener.
     */
    private LiJiImpl lijiimpl;

    @Override
    public void initData() {
        // Presenters are created before setRefreshing, so the refresh started here can use
        // toPrintimpl.
        lijiimpl=new LiJiImpl(getActivity(),this);
        toPrintimpl = new ToPrintImpl(getActivity(),this, recycler);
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
        // Refreshing on every resume reloads the list after the printing screen is left.
        recycler.setRefreshing();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // The argument "0" marks this list's request; pageNo is the inherited page counter, sent
        // as a string.
        toPrintimpl.toprint(App.USER_ID, String.valueOf(pageNo), "0");
    }

    @Override
    protected void onSuccessLoadData(String tag, BaseResponse respond)
    {
        // Only the tag "toprint0" is handled; other tags and a null response change nothing.
        if (respond != null) {
            switch (tag) {
                case "toprint0":
                    ToPrintModel toPrintModel = (ToPrintModel) respond;
                    if (toPrintModel != null) {
                        List<ToPrintModel.ContentBeanX.ContentBean> contentBeanslist = toPrintModel.getContentX().getContentX();
                        if (contentBeanslist != null) {
                            // Example: after a refresh shows 4 rows, a load-more returning 2 makes
                            // 6; a later refresh returning a null list empties the rows but keeps
                            // lastPage.
                            lastPage = toPrintModel.getContentX().getTotalpage();
                            if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                                mDataList.clear();
                            }
                            mDataList.addAll(contentBeanslist);
                        } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            // A null content list empties the list on a refresh only.
                            mDataList.clear();
                        }
                        // Notified in every case that reaches here, even when nothing was added.
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the holder's constructor then runs AutoUtils.autoSize on the
        // row.
        return new ReadyViewHolder(View.inflate(parent.getContext(), R.layout.item_ready, null));
    }
    /**
     * Holds the binding from onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view that the base class just built.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases that binding after the base class has handled its teardown.
        unbinder.unbind();
    }

    /**
     * Holds one row's views, which the matching binding class fills by these ids; as an inner
     * class it reads mDataList and lijiimpl from the fragment.
     */
    class ReadyViewHolder extends BaseViewHolder
    {

        @BindView(R.id.iv_filestyle)
        ImageView ivFilestyle;
        @BindView(R.id.iv_filestyle_rel)
        RelativeLayout ivFilestyleRel;
        @BindView(R.id.item_toprint_style)
        TextView itemToprintStyle;
        @BindView(R.id.item_toprint_ding)
        ImageView itemToprintDing;
        @BindView(R.id.item_print_print)
        TextView itemPrintPrint;
        @BindView(R.id.item_toprint_ding_number_tv)
        TextView itemToprintDingNumberTv;
        @BindView(R.id.item_toprint_dayinji_lin)
        AutoRelativeLayout itemToprintDayinjiLin;
        @BindView(R.id.item_ready_filename)
        TextView itemReadyFilename;
        @BindView(R.id.item_ready_filenum)
        TextView itemReadyFilenum;
        @BindView(R.id.item_ready_but)
        Button itemReadyBut;


        public ReadyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onBindViewHolder(int position) {
            // Final so the click listener can capture this row's item; the cast relies on the
            // ContentBean entries that onSuccessLoadData adds.
            final ToPrintModel.ContentBeanX.ContentBean contentBeanX=(ToPrintModel.ContentBeanX.ContentBean) mDataList.get(position);
            // Type "2" shows the file with the picture placeholder; any other type shows the logo
            // with the document placeholder, also used if loading fails.
            if(!contentBeanX.getType().equals("2"))
            {
                Picasso.with(getActivity()).load(contentBeanX.getLogo()).error(R.drawable.word_file).placeholder(R.drawable.word_file).into(ivFilestyle);
            }else
            {
                Picasso.with(getActivity()).load(contentBeanX.getFile()).error(R.drawable.pic_file).placeholder(R.drawable.pic_file).into(ivFilestyle);

            }
            // Only status "0" sets the label, which the layout already shows; on a reused row an
            // empty field clears the earlier text.
            if(contentBeanX.getStatus().equals("0"))
            {
                itemToprintStyle.setText("准备中");
            }
           if(contentBeanX.getFilename()!=null && !contentBeanX.getFilename().equals(""))
           {
               itemReadyFilename.setText(contentBeanX.getFilename());
           }else
           {
               itemReadyFilename.setText("");
           }
           if(contentBeanX.getAddtime()!=null && !contentBeanX.getAddtime().equals(""))
           {
               // The add time is formatted by DateUtil.timeStamp2Date with a null second argument.
               itemReadyFilenum.setText(DateUtil.timeStamp2Date(contentBeanX.getAddtime(),null));
           }else
           {
               itemReadyFilenum.setText("");
           }
           if(contentBeanX.getClient()!=null && !contentBeanX.getClient().equals(""))
           {
               itemToprintDingNumberTv.setText(contentBeanX.getClient());
           }else
           {
               itemToprintDingNumberTv.setText("");
           }
            // A new listener on every bind keeps a reused button tied to the current item. It
            // sends "ready", the type that onSuccessLiJi accepts, along with the item's code
            // number.
            itemReadyBut.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if(contentBeanX.getTrade_no()!=null)
                    {
                        lijiimpl.createorderliji("ready","","","",contentBeanX.getCode_no());
                    }
                }
            });

        }

    }
    @Override
    public void onSuccessLiJi(String tag,String type, LiJiModel lijimodel)
    {
        // Only replies of type "ready" with tag "204" and a non-null content open
        // PrintingActivity, passing that content as extra "liji"; all other replies are ignored.
        if(lijimodel!=null && type.equals("ready")) {
            switch (tag)
            {
                case "204":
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
