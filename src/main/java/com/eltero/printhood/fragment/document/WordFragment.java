/*
 * Presents the user's word documents as a paged pull-to-refresh list with per-row delete and open
 * actions. initData builds the list and delete helpers and then starts a refresh. onRefreshData
 * fetches the current page, and onSuccessLoadData either merges that page into the inherited
 * mDataList or, after a delete, starts another refresh. Each holder reads mDataList by position,
 * so every change to the list is followed by notifyDataSetChanged.
 */
package com.eltero.printhood.fragment.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.activity.WebViewActivity;
import com.eltero.printhood.base.BaseListFragment;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.DeleteDocuModel;
import com.eltero.printhood.network.mode.DocumentModle;
import com.eltero.printhood.network.presenter.impl.DeleteDocuImpl;
import com.eltero.printhood.network.presenter.impl.Docuimpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.DateUtil;
import com.eltero.printhood.utils.GlideImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WordFragment extends BaseListFragment {

    /**
     * Both helpers are assigned only in initData, and the refresh handler and the delete button
     * dereference them, so initData must come first.
     */
    private Docuimpl docuimpl;
    private DeleteDocuImpl deleteDocuimpl;

    @Override
    public void initData() {
        super.initData();
        docuimpl = new Docuimpl(this.getActivity(), WordFragment.this, recycler);
        deleteDocuimpl = new DeleteDocuImpl(getActivity(), WordFragment.this);
        // Called only once both helpers are assigned, so anything it starts can already use them.
        recycler.setRefreshing();
    }

    @Override
    public void loadNetData() {

        super.loadNetData();
    }

    // 下拉刷新，注意要区分 action
    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Sends "word", the user id from App, the literal "1" and pageNo as text. The photo and
        // ID-card lists send "2" and "3" in that slot.
        docuimpl.docufile("word", App.USER_ID, "1", String.valueOf(pageNo));
    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse response) {
        // Null responses are ignored, leaving the list and the adapter as they were.
        if (response != null) {
            switch (state) {
                case "docufileword":
                    DocumentModle documentModle = (DocumentModle) response;
                    List<DocumentModle.ContentBeanX.ContentBean> contentBeans = documentModle.getContentX().getContentX();
                    // An empty page, like a null one, falls through to the else branch. It clears
                    // the list only on a refresh; while appending, the rows already shown stay.
                    if (contentBeans != null && contentBeans.size() != 0) {
                        // lastPage changes only when a non-empty page arrives, and it takes the
                        // server's total page count.
                        lastPage = documentModle.getContentX().getTotalpage();
                        // On a refresh the new page replaces the list; on a load-more it is
                        // appended. For example, 20 rows plus a page of 10 gives 30 rows.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeans);
                    } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                        mDataList.clear();
                    }
                    adapter.notifyDataSetChanged();
                    break;

                case "deletedocuword":
                    // The deleted row stays in mDataList until new data arrives.
                    // recycler.setRefreshing(), the call initData also makes, is used so the list
                    // can be loaded again.
                    DeleteDocuModel deleteDocuModel = (DeleteDocuModel) response;
                    adapter.notifyDataSetChanged();
                    recycler.setRefreshing();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root means the inflater turns none of the row root's layout_
        // attributes into layout params.
        return new WordViewHolder(View.inflate(parent.getContext(), R.layout.item_word, null));
    }

    /**
     * Holds one word-document row. Its four fields are the ones
     * WordFragment$WordViewHolder_ViewBinding assigns and nulls.
     */
    class WordViewHolder extends BaseViewHolder {
        @BindView(R.id.docufile_iv_filestyle)
        ImageView docufileIvFilestyle;
        @BindView(R.id.docufile_filename)
        TextView docufileFilename;
        @BindView(R.id.docufile_filenum)
        TextView docufileFilenum;
        @BindView(R.id.docufile_delte)
        TextView docufileDelte;

        public WordViewHolder(View itemView) {
            super(itemView);
            // The row is rescaled once, when it is created, not again on each bind.
            AutoUtils.autoSize(itemView);

        }

        @Override
        public void onBindViewHolder(int position) {

            // Assumes every mDataList entry is a ContentBean from a docufileword page; any other
            // type fails this cast.
            final DocumentModle.ContentBeanX.ContentBean contentBean = (DocumentModle.ContentBeanX.ContentBean) mDataList.get(position);
            if (contentBean.getLogo() != null) {
                GlideImageLoader imageLoader = new GlideImageLoader();
                // A new GlideImageLoader is created on each bind to show the row's logo as its
                // icon.
                imageLoader.displayImage(WordFragment.this.getActivity(), contentBean.getLogo(), docufileIvFilestyle);
            } else {
                // Clearing matters for recycled rows: without it, the previous item's icon, or a
                // load still running for it, could appear on this row.
                Glide.with(WordFragment.this.getActivity()).clear(docufileIvFilestyle);
            }
            if (contentBean.getFile_name() != null) {
                docufileFilename.setText(contentBean.getFile_name());
            } else {
                docufileFilename.setText("");
            }
            if (contentBean.getAddtime() != null) {
                // The other two lists format this field with UIUtils.simpldate; here
                // DateUtil.timeStamp2Date is used, with null as the second argument.
                String simpldate = DateUtil.timeStamp2Date(contentBean.getAddtime(), null);
                docufileFilenum.setText(simpldate);
            } else {
                docufileFilenum.setText("");
            }
            // Each bind installs a fresh listener that captures this row's contentBean, replacing
            // the listener of whichever item used this holder before.
            docufileDelte.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without an id ignores the delete click.
                    if (contentBean.getId() != null) {
                        deleteDocuimpl.deletedocu("word", contentBean.getId());
                    }
                }
            });
        }

        @Override
        public void onItemClick(View v, int position) {
            DocumentModle.ContentBeanX.ContentBean contentBean = (DocumentModle.ContentBeanX.ContentBean) mDataList.get(position);
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("type", contentBean.getType());
            // This viewer receives getFile_path as its url, where the ID-card and photo rows send
            // getMix_file_path.
            intent.putExtra("url", contentBean.getFile_path());
            startActivity(intent);
        }
    }

    /**
     * Only delegates to the base class. Unlike the other two lists, this fragment does not call
     * ButterKnife.bind itself, so onDestroyView has no unbinder to release.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
