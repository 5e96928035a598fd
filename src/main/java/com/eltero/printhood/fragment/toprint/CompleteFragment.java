/*
 * Shows a paged list of print jobs requested through ToPrintImpl with the argument "1", one row
 * per job. initData must run first, since it creates the presenter that every refresh, including
 * one on each resume, calls with the current pageNo. onSuccessLoadData receives the page, replaces
 * mDataList on a pull-to-refresh or appends to it otherwise, and then notifies the adapter. Row
 * holders read their job from mDataList by position and fill an icon, a status label, the file
 * name, a formatted add time and the client text.
 */
package com.eltero.printhood.fragment.toprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseListFragment;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.ToPrintModel;
import com.eltero.printhood.network.presenter.impl.ToPrintImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.DateUtil;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CompleteFragment extends BaseListFragment {

    /**
     * Keeps the binding made in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Assigned in initData. onRefreshData uses it, so a refresh before initData would dereference
     * null.
     */
    private ToPrintImpl toPrintimpl;

    @Override
    public void initData() {
        //获取列表数据
        toPrintimpl = new ToPrintImpl(getActivity(), this, recycler);

        recycler.setRefreshing();
    }


    @Override
    public void loadNetData() {
        super.loadNetData();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // After the base method, pageNo is sent as text, for example 2 becomes "2".
        toPrintimpl.toprint(App.USER_ID, String.valueOf(pageNo), "1");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts another refresh each time the fragment resumes, beyond the one in initData.
        recycler.setRefreshing();
    }

    @Override
    protected void onSuccessLoadData(String requestTag, BaseResponse baseResponse) {
        // A null response leaves both the list and the adapter untouched.
        if (baseResponse == null) {
            return;
        }
        switch (requestTag) {
            // Only toprint1 is handled. Other tags leave everything unchanged.
            case "toprint1":
                ToPrintModel toPrintModel = (ToPrintModel) baseResponse;
                if (toPrintModel != null) {
                    List<ToPrintModel.ContentBeanX.ContentBean> contentBeanslist = toPrintModel.getContentX().getContentX();
                    if (contentBeanslist != null) {
                        // Unlike a guarded early return, an empty page still updates lastPage
                        // here. On a load-more it adds nothing, but the adapter is still notified.
                        lastPage = toPrintModel.getContentX().getTotalpage();
                        // A refresh replaces the rows, so 10 new rows over 30 old ones leave 10. A
                        // load-more appends them, giving 40.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeanslist);
                    } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                        // A null content list on a refresh clears every row.
                        mDataList.clear();
                    }
                    // Redraws all rows rather than only the new range.
                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // All view types share the item_complete row and this holder.
        return new CompleteViewHolder(View.inflate(parent.getContext(), R.layout.item_complete, null));
    }

    class CompleteViewHolder extends BaseViewHolder {
        @BindView(R.id.complete_iv_filestyle)
        ImageView completeIvFilestyle;
        @BindView(R.id.complete_iv_filestyle_rel)
        RelativeLayout completeIvFilestyleRel;
        @BindView(R.id.item_complete_toprint_style)
        TextView itemCompleteToprintStyle;
        @BindView(R.id.item_complete_toprint_ding)
        ImageView itemCompleteToprintDing;
        @BindView(R.id.item_complete_print_print)
        TextView itemCompletePrintPrint;
        @BindView(R.id.item_complete_toprint_ding_number_tv)
        TextView itemCompleteToprintDingNumberTv;
        @BindView(R.id.item_complete_toprint_dayinji_lin)
        AutoRelativeLayout itemCompleteToprintDayinjiLin;
        @BindView(R.id.item_completefilename)
        TextView itemCompletefilename;
        @BindView(R.id.item_completefilenum)
        TextView itemCompletefilenum;

        public CompleteViewHolder(View itemView) {
            super(itemView);
            // Scales the row's sizes with AutoUtils before anything is bound.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onBindViewHolder(int position) {
            // The position must fall within the shared mDataList as last reported to the adapter.
            ToPrintModel.ContentBeanX.ContentBean contentBeanX = (ToPrintModel.ContentBeanX.ContentBean) mDataList.get(position);
            // Type "1" loads getLogo with word_file as placeholder and error image. Type "7" loads
            // getFile with pic_file. Every other type loads getLogo with pic_file.
            if (contentBeanX.getType().equals("1")) {

                Picasso.with(getActivity()).load(contentBeanX.getLogo()).error(R.drawable.word_file).placeholder(R.drawable.word_file).into(completeIvFilestyle);

            } else if (contentBeanX.getType().equals("7")) {

                Picasso.with(getActivity()).load(contentBeanX.getFile()).error(R.drawable.pic_file).placeholder(R.drawable.pic_file).into(completeIvFilestyle);
            } else {
                Picasso.with(getActivity()).load(contentBeanX.getLogo()).error(R.drawable.pic_file).placeholder(R.drawable.pic_file).into(completeIvFilestyle);
            }

            // Only status "3" writes the label. Other statuses leave its previous text in place.
            if (contentBeanX.getStatus().equals("3")) {
                itemCompleteToprintStyle.setText("已完成");
            }

            // Null or empty values clear the text, so a reused row keeps nothing of its last job.
            if (contentBeanX.getFilename()!=null&&!contentBeanX.getFilename().equals("")){
                itemCompletefilename.setText(contentBeanX.getFilename());
            }else {
                itemCompletefilename.setText("");
            }
            if (contentBeanX.getAddtime()!=null&&!contentBeanX.getAddtime().equals("")){
                // The add time is formatted by DateUtil.timeStamp2Date with null as the second
                // argument.
                itemCompletefilenum.setText(DateUtil.timeStamp2Date(contentBeanX.getAddtime(), null));
            }else {
                itemCompletefilenum.setText("");
            }
            if (contentBeanX.getClient()!=null&&!contentBeanX.getClient().equals("")){
                itemCompleteToprintDingNumberTv.setText(contentBeanX.getClient());
            }else {
                itemCompleteToprintDingNumberTv.setText("");
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base creates the view. This fragment is then bound to it, and the Unbinder is kept
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding from onCreateView once the base teardown is done.
        unbinder.unbind();
    }
}
