/*
 * Lists records from the signer service's "daisigner" query as a pull-to-refresh, paged list, and
 * opens a record's signature view when it is tapped. initData builds the presenter and starts the
 * first refresh. onRefreshData then requests page pageNo, and onSuccessLoadData fills mDataList
 * from the reply and redraws. A CloseBase event carrying "signerrefresh" starts another refresh.
 * Each row holder reads its record from mDataList by position and binds its text, image and click
 * targets.
 */
package com.eltero.printhood.fragment.signer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.activity.SignImageViewActivity;
import com.eltero.printhood.base.BaseListFragment;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.MySignerModel;
import com.eltero.printhood.network.presenter.impl.SignerImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.GlideImageLoader;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaiSignerFragment extends BaseListFragment {
    private List<String> stringList;
    private SignerImpl signerImpl;
    /**
     * Set in onCreateView and released in onDestroyView; the fragment's view bindings live only
     * between the two.
     */
    Unbinder unbinder;

    @Override
    protected void onSuccessLoadData(String action, BaseResponse responseData) {
        if (responseData != null) {
            switch (action) {
                case "daisigner":
                    MySignerModel mySignerModel = (MySignerModel) responseData;
                    if (mySignerModel != null) {
                        List<MySignerModel.ContentBeanX.ContentBean> contentBeanslist = mySignerModel.getContentX().getContentX();
                        if (contentBeanslist != null) {
                            // The page count is updated only when rows arrive; a null list keeps
                            // the old lastPage.
                            lastPage = mySignerModel.getContentX().getTotalpage();
                            // A refresh replaces the rows and a load-more appends them, so 10
                            // shown rows plus a page of 8 give 18.
                            if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                                mDataList.clear();
                            }
                            mDataList.addAll(contentBeanslist);
                        } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            // A refresh whose reply has no row list empties the screen; a
                            // load-more in the same case leaves it as it was.
                            mDataList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        signerImpl = new SignerImpl(getActivity(), this, recycler);
        // The first load starts here, once per initData, rather than on each resume.
        recycler.setRefreshing();
    }

    @Override
    protected void onRefreshData() {
        // Asks for page pageNo, sent as text, with "1" as the fixed third argument. The first
        // argument matches the action that onSuccessLoadData handles.
        signerImpl.signer("daisigner", App.USER_ID, "1", String.valueOf(pageNo));
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so this call applies no layout params from the row's XML
        // root.
        return new DaiSignerViewHolder(View.inflate(parent.getContext(), R.layout.item_saisigner, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the root the base class built, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what onCreateView bound, after the base class has torn down its view.
        unbinder.unbind();
    }

    class DaiSignerViewHolder extends BaseViewHolder {
        /**
         * The state label and the outer layout both take click listeners in onBindViewHolder.
         */
        @BindView(R.id.daisigner_iv_filestyle)
        ImageView daisignerIvFilestyle;
        @BindView(R.id.daisigner_filename)
        TextView daisignerFilename;
        @BindView(R.id.daisigner_filenum)
        TextView daisignerFilenum;
        @BindView(R.id.daisigner_state)
        TextView daisignerState;
        @BindView(R.id.item_saisigner_relall)
        LinearLayout itemSaisignerRelall;

        public DaiSignerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // A null field clears its view, so a reused row keeps nothing of its last record.
            final MySignerModel.ContentBeanX.ContentBean contentBean = (MySignerModel.ContentBeanX.ContentBean) mDataList.get(position);

            // A null record leaves every view as the last bind set it.
            if (contentBean != null) {
                if (contentBean.getFile_name() != null) {
                    daisignerFilename.setText(contentBean.getFile_name());
                } else {
                    daisignerFilename.setText("");
                }
                if (contentBean.getTime() != null) {
                    daisignerFilenum.setText(contentBean.getTime());
                } else {
                    daisignerFilenum.setText("");
                }
                if (contentBean.getStatus() != null) {
                    daisignerState.setText(contentBean.getStatus());
                } else {
                    daisignerState.setText("");
                }
                if (contentBean.getFile_path() != null) {
                    // A new loader is made on every bind that has a file path. Without a path the
                    // image view is cleared.
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.displayImage(getContext(), contentBean.getFile_path(), daisignerIvFilestyle);
                } else {
                    Glide.with(getContext()).clear(daisignerIvFilestyle);
                }
                // The state label gets a listener only when receivestatus is non-null, and loses
                // the one of its last record otherwise. What it opens still depends on toderc alone.
                if (contentBean.getReceivestatus() != null) {
                    daisignerState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A toderc of "1" opens the signature view with signershow "true"; any
                            // other value passes "false". Either way the record travels as the
                            // SignerModel extra.
                            if (contentBean.getToderc().equals("1")) {
                                startActivity(new Intent(getActivity(), SignImageViewActivity.class)
                                        .putExtra("SignerModel", contentBean)
                                        .putExtra("signershow", "true"));
                            } else {
                                startActivity(new Intent(getActivity(), SignImageViewActivity.class)
                                        .putExtra("SignerModel", contentBean)
                                        .putExtra("signershow", "false"));
                            }
                        }
                    });
                } else {
                    daisignerState.setOnClickListener(null);
                    daisignerState.setClickable(false);
                }
                // The row listener is replaced on each bind, so it always opens the record now at
                // this position, using the same toderc rule as the label.
                itemSaisignerRelall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (contentBean.getToderc().equals("1")) {
                            startActivity(new Intent(getActivity(), SignImageViewActivity.class)
                                    .putExtra("SignerModel", contentBean)
                                    .putExtra("signershow", "true"));
                        } else {
                            startActivity(new Intent(getActivity(), SignImageViewActivity.class)
                                    .putExtra("SignerModel", contentBean)
                                    .putExtra("signershow", "false"));
                        }
                    }
                });
            }


        }

        /**
         * Taps are handled by the listeners set in onBindViewHolder instead.
         */
        @Override
        public void onItemClick(View view, int position) {

        }
    }

    /**
     * Runs on the main thread, so it can start the list's refresh directly; any other CloseBase
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase message) {
        if (message.getCloseBase().equals("signerrefresh")) {
            recycler.setRefreshing();
        }
    }
}
