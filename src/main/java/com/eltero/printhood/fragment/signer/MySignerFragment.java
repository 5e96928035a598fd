/*
 * Lists records from the signer service's "mysigner" query as a pull-to-refresh, paged list, and
 * routes taps either to the signature view or to print selection. initData builds the presenter
 * and starts the first refresh. onRefreshData then asks for page pageNo, and onSuccessLoadData
 * replaces or extends mDataList from the reply and redraws. A CloseBase event carrying
 * "signerrefresh" starts a new refresh. Row holders read their record from mDataList by position.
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
import com.eltero.printhood.activity.SelectPrintActivity;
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

public class MySignerFragment extends BaseListFragment {


    /**
     * Held from onCreateView to onDestroyView so the fragment's view bindings can be released.
     */
    Unbinder unbinder;
    private SignerImpl signerImpl;

    @Override
    protected void onSuccessLoadData(String action, BaseResponse responseData) {
        if (responseData != null) {
            switch (action) {
                case "mysigner":
                    MySignerModel mySignerModel = (MySignerModel) responseData;
                    if (mySignerModel != null) {
                        List<MySignerModel.ContentBeanX.ContentBean> contentBeanslist = mySignerModel.getContentX().getContentX();
                        if (contentBeanslist != null) {
                            // lastPage changes only when a row list arrives; a null list keeps the
                            // previous count.
                            lastPage = mySignerModel.getContentX().getTotalpage();
                            // A refresh replaces and a load-more appends: 12 rows on screen and a
                            // next page of 12 make 24.
                            if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                                mDataList.clear();
                            }
                            mDataList.addAll(contentBeanslist);
                        } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            // A refresh with no row list empties the screen; a load-more with none
                            // changes nothing.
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
        // The first load starts once here, not on each resume.
        recycler.setRefreshing();
    }

    @Override
    protected void onRefreshData() {
        // Requests page pageNo as text with "0" as the fixed third argument. The first argument
        // matches the action that onSuccessLoadData handles.
        signerImpl.signer("mysigner", App.USER_ID, "0", String.valueOf(pageNo));
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so this call applies no layout params from the row's XML
        // root.
        return new MySignerViewHolder(View.inflate(parent.getContext(), R.layout.item_mysigner, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release this binding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class MySignerViewHolder extends BaseViewHolder {
        @BindView(R.id.mysigner_iv_filestyle)
        ImageView mysignerIvFilestyle;
        @BindView(R.id.mysigner_filename)
        TextView mysignerFilename;
        @BindView(R.id.mysigner_filenum)
        TextView mysignerFilenum;
        @BindView(R.id.mysigner_state)
        TextView mysignerState;
        @BindView(R.id.item_mysigner_relall)
        LinearLayout itemMysignerRelall;

        public MySignerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // A null field clears its view, so a reused row keeps nothing of its last record.
            final MySignerModel.ContentBeanX.ContentBean contentBean = (MySignerModel.ContentBeanX.ContentBean) mDataList.get(position);

            // A null record leaves the row's views as the previous bind set them.
            if (contentBean != null) {
                if (contentBean.getFile_name() != null) {
                    mysignerFilename.setText(contentBean.getFile_name());
                } else {
                    mysignerFilename.setText("");
                }
                if (contentBean.getTime() != null) {
                    mysignerFilenum.setText(contentBean.getTime());
                } else {
                    mysignerFilenum.setText("");
                }
                if (contentBean.getStatus() != null) {
                    mysignerState.setText(contentBean.getStatus());
                } else {
                    mysignerState.setText("");
                }
                if (contentBean.getFile_path() != null) {
                    // Each bind with a file path builds its own loader. A record without a path
                    // clears the image view, so no earlier picture stays in a reused row.
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.displayImage(getContext(), contentBean.getFile_path(), mysignerIvFilestyle);
                } else {
                    Glide.with(getContext()).clear(mysignerIvFilestyle);
                }
                // The state label gets a listener only when receivestatus is non-null, and that
                // value also picks the target screen. Otherwise it loses the one of its last record.
                if (contentBean.getReceivestatus() != null) {
                    mysignerState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A receivestatus of "0" opens the signature view with signershow
                            // "false". Any other value opens print selection, with the record as
                            // the mysignermodel extra.
                            if (contentBean.getReceivestatus().equals("0")) {
                                startActivity(new Intent(getActivity(), SignImageViewActivity.class)
                                        .putExtra("SignerModel", contentBean)
                                        .putExtra("signershow", "false"));
                            } else {//1已签收点击去打印
                                startActivity(new Intent(getActivity(), SelectPrintActivity.class)
                                        .putExtra("mysignermodel", contentBean));
                            }
                        }
                    });
                } else {
                    mysignerState.setOnClickListener(null);
                    mysignerState.setClickable(false);
                }

                // Unlike the label, the whole row always opens the signature view with signershow
                // "false", whatever receivestatus or toderc hold.
                itemMysignerRelall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), SignImageViewActivity.class)
                                .putExtra("SignerModel", contentBean)
                                .putExtra("signershow", "false"));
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
     * Delivered on the main thread; only the "signerrefresh" value restarts the list, and any
     * other is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase message) {
        if (message.getCloseBase().equals("signerrefresh")) {
            recycler.setRefreshing();
        }
    }
}
