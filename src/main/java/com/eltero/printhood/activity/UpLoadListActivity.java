/*
 * Paged list of the current user's uploads, filtered by the type and size extras. initData reads
 * the extras and starts the recycler's refresh. onRefreshData asks UpLoadListImpl for page pageNo
 * for App.USER_ID. The reply arrives in onSuccess under "uploadlist" and is merged into mDataList
 * according to mAction. Each row shows a thumbnail, a name and a formatted add time; its "see"
 * label opens a WebViewActivity preview, and a tap on the row opens SelectPrintActivity with that
 * row's bean.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseListActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.UpLoadListModel;
import com.eltero.printhood.network.presenter.impl.UpLoadListImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.utils.DateUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 上传文件  列表
 */
public class UpLoadListActivity extends BaseListActivity {


    private UpLoadListImpl uploadlistimpl;
    /**
     * Row binding also treats "3" like "1" for the thumbnail, showing the logo.
     */
    private String type;//1表示文件   2表示照片
    /**
     * Passed through unchanged as the size filter of the list request.
     */
    private String size;


    @Override
    protected String title() {
        return "选择文件";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();

        uploadlistimpl = new UpLoadListImpl(this, this, recycler);
        Intent intent = getIntent();
        // type must not be null, since row binding calls type.equals on it.
        type = intent.getStringExtra("type");
        size = intent.getStringExtra("item");
        recycler.setRefreshing();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();

        // Requests the page held in the base class's pageNo, sent as a string.
        uploadlistimpl.uploadlist(App.USER_ID, type, size, String.valueOf(pageNo));
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        if (response != null) {
            switch (state) {
                case "uploadlist":
                    // The "uploadlist" reply is assumed to be an UpLoadListModel.
                    UpLoadListModel upLoadListModel = (UpLoadListModel) response;
                    // A null list clears what is shown on a refresh and keeps it on a load-more.
                    // lastPage is updated only when a list arrives.
                    List<UpLoadListModel.ContentBeanX.ContentBean> contentX = upLoadListModel.getContentX().getContentX();
                    if (contentX != null) {
                        // totalpage becomes lastPage, which the base class uses to know when
                        // paging ends.
                        lastPage = upLoadListModel.getContentX().getTotalpage();
                        if (mAction == 1) {
                            mDataList.clear();
                        }
                        mDataList.addAll(contentX);
                    } else if (mAction == 1) {
                        mDataList.clear();
                    }
                    // The adapter is notified and the refresh indicator stopped whether or not a
                    // list arrived.
                    adapter.notifyDataSetChanged();
                    recycler.onRefreshCompleted();
                    break;
            }
        }
    }


    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent; the holder's constructor then applies AutoLayout sizing to the
        // row.
        return new UpLoadListViewHolder(View.inflate(parent.getContext(), R.layout.item_uploadlist, null));
    }

    class UpLoadListViewHolder extends BaseViewHolder {


        @BindView(R.id.uploadlist_iv_filestyle)
        ImageView uploadlistIvFilestyle;
        @BindView(R.id.uploadlist_filename)
        TextView uploadlistFilename;
        @BindView(R.id.uploadlist_filenum)
        TextView uploadlistFilenum;
        @BindView(R.id.uploadlist_see)
        TextView uploadlistsee;
        @BindView(R.id.item_uploadlist_relall)
        LinearLayout itemUploadlistRelall;

        public UpLoadListViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            final UpLoadListModel.ContentBeanX.ContentBean contentBean = (UpLoadListModel.ContentBeanX.ContentBean) mDataList.get(position);
            // The thumbnail is loaded only when file_path is present, even for types "1" and "3",
            // which display the logo instead; without it the row's image, like a missing name or
            // time, is cleared.
            if(contentBean.getFile_path()!=null){
                if (type.equals("1")||type.equals("3")) {
                    Glide.with(UpLoadListActivity.this).load(contentBean.getLogo()).into(uploadlistIvFilestyle);
                } else {
                    Glide.with(UpLoadListActivity.this).load(contentBean.getFile_path()).into(uploadlistIvFilestyle);
                }
            }else{
                Glide.with(UpLoadListActivity.this).clear(uploadlistIvFilestyle);
            }
            // Null names and times are set to an empty string so a reused holder does not keep the
            // previous row's text.
            if(contentBean.getFile_name()!=null){
                uploadlistFilename.setText(contentBean.getFile_name());
            }else{
                uploadlistFilename.setText("");
            }
            if(contentBean.getAddtime()!=null){
                uploadlistFilenum.setText(DateUtil.timeStamp2Date(contentBean.getAddtime(), null));
            }else{
                uploadlistFilenum.setText("");
            }

            // Listeners are set again on each bind so they capture this row's bean; type "1"
            // previews file_path, every other type previews mix_file_path, and the bean's own type
            // goes along as the "type" extra.
            uploadlistsee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equals("1")) {//文档预览
                        startActivity(new Intent(UpLoadListActivity.this, WebViewActivity.class).putExtra("type", contentBean.getType())
                                .putExtra("url", contentBean.getFile_path()));
                    } else {
                        startActivity(new Intent(UpLoadListActivity.this, WebViewActivity.class).putExtra("type", contentBean.getType())
                                .putExtra("url", contentBean.getMix_file_path()));

                    }
                }
            });

            itemUploadlistRelall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean travels as an Intent extra, so ContentBean must be Serializable or
                    // Parcelable.
                    startActivity(new Intent(UpLoadListActivity.this, SelectPrintActivity.class).putExtra("uploadlist", contentBean));
                }
            });
        }

        /**
         * Taps are handled by the listener set on itemUploadlistRelall during binding.
         */
        @Override
        public void onItemClick(View view, int position) {

        }


    }
}
