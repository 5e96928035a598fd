/*
 * Lists the user's photo documents page by page with pull-to-refresh, shows each one as a
 * thumbnail row, and lets rows be deleted or opened in a web view. initData creates the list and
 * delete helpers before starting a refresh. onRefreshData requests the current page, and
 * onSuccessLoadData merges pages into the inherited mDataList or, after a delete, starts a new
 * refresh. The holders read mDataList by position, so every change to it is followed by
 * notifyDataSetChanged.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.eltero.printhood.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PhotoFragment extends BaseListFragment {
    /**
     * Both helpers are set only in initData, and onRefreshData and the row delete button use them,
     * so those must not run before it.
     */
    private Docuimpl docuimpl;
    private DeleteDocuImpl deleteDocuimpl;

    @Override
    public void initData() {
        super.initData();
        docuimpl = new Docuimpl(this.getActivity(),PhotoFragment.this,recycler);
        deleteDocuimpl = new DeleteDocuImpl(getActivity(),PhotoFragment.this);
        // Called after both helpers exist, so whatever it sets off can already use them.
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
        // Sends the tag "photo", the user id held in App, the literal "2" and the inherited pageNo
        // as a string. The ID-card and word lists send "3" and "1" in that slot.
        docuimpl.docufile("photo", App.USER_ID,"2",String.valueOf(pageNo));
    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse response) {
        // A null response is dropped without touching the list or the adapter.
        if (response != null) {
            switch (state) {
                case "docufilephoto":
                    DocumentModle documentModle = (DocumentModle) response;
                    // The page's rows sit two getContentX() calls deep: the first returns the page
                    // wrapper, and the second returns its item list.
                    List<DocumentModle.ContentBeanX.ContentBean> contentBeans = documentModle.getContentX().getContentX();
                    if (contentBeans!=null){
                        lastPage = documentModle.getContentX().getTotalpage();
                        // A refresh swaps the old rows for the new page; otherwise the page is
                        // appended. For example, 15 rows shown plus a load-more of 15 gives 30
                        // rows.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeans);
                    }else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH){
                        // A null page empties the whole list on a refresh; a load-more keeps the
                        // rows shown. lastPage is left unchanged in that case.
                        mDataList.clear();
                    }
                    adapter.notifyDataSetChanged();
                    break;

                case "deletedocuphoto":
                    DeleteDocuModel deleteDocuModel = (DeleteDocuModel) response;
                    // The deleted row is not removed from mDataList here. Instead
                    // recycler.setRefreshing(), the same call initData makes, is used so the list
                    // can be loaded again.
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
        return new WordViewHolder(View.inflate(parent.getContext(), R.layout.item_photo,null));
    }

    /**
     * Holds one photo row. Its four fields are the ones PhotoFragment$WordViewHolder_ViewBinding
     * assigns and nulls.
     */
    class WordViewHolder extends BaseViewHolder{
        @BindView(R.id.photofile_iv_filestyle)
        ImageView photofileIvFilestyle;
        @BindView(R.id.photofile_filename)
        TextView photofileFilename;
        @BindView(R.id.photofile_filenum)
        TextView photofileFilenum;
        @BindView(R.id.photofile_delte)
        TextView photofileDelte;
        public WordViewHolder(View itemView) {
            super(itemView);
            // The row is rescaled once, when it is created, not again on each bind.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

            // Assumes every entry in mDataList is a ContentBean from a docufilephoto page; any
            // other type fails this cast.
            final DocumentModle.ContentBeanX.ContentBean contentBean = (DocumentModle.ContentBeanX.ContentBean) mDataList.get(position);
             if (contentBean.getFile_path()!=null){
                 // The ID-card and word rows show getLogo, but this row loads the file path itself
                 // as its thumbnail through Glide.
                 Glide.with(getActivity()).load(contentBean.getFile_path()).into(photofileIvFilestyle);
             }else {
                 // Clearing matters for recycled rows: without it, the previous item's picture, or
                 // a load still running for it, could appear on this row.
                 Glide.with(getActivity()).clear(photofileIvFilestyle);
             }
             if (contentBean.getFile_name()!=null){
                 photofileFilename.setText(contentBean.getFile_name());
             }else {
                 photofileFilename.setText("");
             }
            if (contentBean.getAddtime()!=null){
                String simpldate = UIUtils.simpldate(contentBean.getAddtime());
                photofileFilenum.setText(simpldate);
            }else {
                photofileFilenum.setText("");
            }
            // Each bind sets a fresh listener that captures this row's contentBean and replaces
            // the listener from the item bound before.
            photofileDelte.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row with no id ignores the delete click.
                    if (contentBean.getId()!=null){
                        deleteDocuimpl.deletedocu("photo",contentBean.getId());
                    }
                }
            });
        }

        @Override
        public void onItemClick(View v, int position) {
            DocumentModle.ContentBeanX.ContentBean contentBean = (DocumentModle.ContentBeanX.ContentBean) mDataList.get(position);
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("type",contentBean.getType());
            // The viewer receives the mixed file path as its url, not the plain file path used for
            // the thumbnail.
            intent.putExtra("url",contentBean.getMix_file_path());
            startActivity(intent);
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept for onDestroyView, which therefore needs onCreateView to have run
        // first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after super.onDestroyView(). A second unbind on the same Unbinder would throw.
        unbinder.unbind();
    }
}
