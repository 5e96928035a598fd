/*
 * Shows the user's pending print jobs as a paged, pull-to-refresh list and starts printing a
 * chosen job. Each refresh requests one page through ToPrintImpl, and onSuccessLoadData merges
 * that page into the inherited list and redraws the adapter. Tapping a row's button records that
 * row in clickedBean and sends a client check. onSuccessCheckClient keeps the returned model and
 * places an order with the row's code_no. onSuccessLiJi then either opens PrintingActivity with
 * the order content and the checked price, or calls callPhone for code 207.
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
import com.eltero.printhood.network.listener.CheckClientListener;
import com.eltero.printhood.network.listener.LiJiListener;
import com.eltero.printhood.network.mode.CheckClientModel;
import com.eltero.printhood.network.mode.LiJiModel;
import com.eltero.printhood.network.mode.ToPrintModel;
import com.eltero.printhood.network.presenter.impl.CheckClientImpl;
import com.eltero.printhood.network.presenter.impl.LiJiImpl;
import com.eltero.printhood.network.presenter.impl.ToPrintImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.DateUtil;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DaiDaYinFragment extends BaseListFragment implements LiJiListener, CheckClientListener {

    /**
     * Request helpers built in initData; their results come back through this fragment's listener
     * methods.
     */
    private LiJiImpl lijiimpl;
    private ToPrintImpl toPrintimpl;
    private CheckClientImpl checkClientImpl;
    /**
     * Latest successful client-check result; onSuccessLiJi reads its price, and an order is only
     * placed after a check has succeeded.
     */
    private CheckClientModel checkClientModel;


    @Override
    public void initData() {
        // Created before the first setRefreshing call, since onRefreshData uses toPrintimpl.
        checkClientImpl = new CheckClientImpl(getActivity(), this);
        lijiimpl = new LiJiImpl(getActivity(), this);
        toPrintimpl = new ToPrintImpl(getActivity(), this, recycler);
        recycler.setRefreshing();
    }

    public void loadNetData() {
        super.loadNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list reloads whenever the user comes back, for example
        // from PrintingActivity.
        recycler.setRefreshing();

    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Asks for page pageNo, an inherited counter, passed as a string; the third argument is
        // fixed at "0".
        toPrintimpl.toprint(App.USER_ID, String.valueOf(pageNo), "0");
    }

    @Override
    protected void onSuccessLoadData(String state, BaseResponse response) {
        if (response == null) {
            return;
        }
        // Only the "toprint0" state is handled; responses for any other state are ignored.
        switch (state) {
            case "toprint0":
                ToPrintModel toPrintModel = (ToPrintModel) response;
                if (toPrintModel != null) {
                    // This page's rows sit two levels down, under getContentX of the outer
                    // content.
                    List<ToPrintModel.ContentBeanX.ContentBean> contentBeanslist = toPrintModel.getContentX().getContentX();
                    if (contentBeanslist != null) {
                        // The server's total page count is kept in the inherited lastPage.
                        lastPage = toPrintModel.getContentX().getTotalpage();
                        // Pull-to-refresh replaces the list and any other action appends to it.
                        // With 10 rows shown, a load-more page of 10 gives 20 rows, while a
                        // refresh that returns 10 leaves 10.
                        if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                            mDataList.clear();
                        }
                        mDataList.addAll(contentBeanslist);
                    } else if (mAction == PullRecycler.ACTION_PULL_TO_REFRESH) {
                        mDataList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DaiDaYinViewHolder(View.inflate(parent.getContext(), R.layout.item_daidayin, null));
    }

    /**
     * Holder for one job row; DaiDaYinFragment$DaiDaYinViewHolder_ViewBinding fills its view
     * fields.
     */
    class DaiDaYinViewHolder extends BaseViewHolder {
        @BindView(R.id.item_daidayin_toprint_style)
        TextView itemDaidayinToprintStyle;
        @BindView(R.id.item_daidayin_toprint_ding)
        ImageView itemDaidayinToprintDing;
        @BindView(R.id.item_daidayin_print_print)
        TextView itemDaidayinPrintPrint;
        @BindView(R.id.item_daidayin_toprint_ding_number_tv)
        TextView itemDaidayinToprintDingNumberTv;
        @BindView(R.id.item_daidayin_toprint_dayinji_lin)
        AutoRelativeLayout itemDaidayinToprintDayinjiLin;

        @BindView(R.id.item_daidayin_filename)
        TextView itemDaidayinFilename;
        @BindView(R.id.item_daidayin_filenum)
        TextView itemDaidayinFilenum;
        @BindView(R.id.item_daidayin_but)
        Button itemDaidayinBut;
        @BindView(R.id.daidayin_iv_filestyle)
        ImageView daidayinIvFilestyle;
        @BindView(R.id.daidayin_iv_filestyle_rel)
        RelativeLayout daidayinIvFilestyleRel;

        public DaiDaYinViewHolder(View itemView) {
            super(itemView);
            // Scales the row's sizes through the autolayout library before any binding happens.
            AutoUtils.autoSize(itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // The cast matches the ContentBean items that onSuccessLoadData adds to mDataList.
            final ToPrintModel.ContentBeanX.ContentBean contentBeanX = (ToPrintModel.ContentBeanX.ContentBean) mDataList.get(position);
            // Type "1" shows the logo with the Word icon as fallback, type "7" loads the file
            // itself with the picture icon, and any other type shows the logo with the picture
            // icon.
            if (contentBeanX.getType().equals("1")) {
                Picasso.with(getActivity()).load(contentBeanX.getLogo()).error(R.drawable.word_file)
                        .placeholder(R.drawable.word_file).into(daidayinIvFilestyle);
            } else if (contentBeanX.getType().equals("7")) {
                Picasso.with(getActivity()).load(contentBeanX.getFile()).error(R.drawable.pic_file)
                        .placeholder(R.drawable.pic_file).into(daidayinIvFilestyle);
            } else {
                Picasso.with(getActivity()).load(contentBeanX.getLogo()).error(R.drawable.pic_file)
                        .placeholder(R.drawable.pic_file).into(daidayinIvFilestyle);
            }
            // Only status "2" sets the state label; any other status leaves the text as it is.
            if (contentBeanX.getStatus().equals("2")) {
                itemDaidayinToprintStyle.setText("待打印");
            }
            // Null or empty fields clear the text, so a reused row keeps nothing of its last job.
            if (contentBeanX.getFilename() != null && !contentBeanX.getFilename().equals("")) {
                itemDaidayinFilename.setText(contentBeanX.getFilename());
            } else {
                itemDaidayinFilename.setText("");
            }
            if (contentBeanX.getAddtime() != null && !contentBeanX.getAddtime().equals("")) {
                // DateUtil turns addtime into a date string, with null as the second argument.
                itemDaidayinFilenum.setText( DateUtil.timeStamp2Date(contentBeanX.getAddtime(),null));
            } else {
                itemDaidayinFilenum.setText("");
            }
            if (contentBeanX.getClient() != null && !contentBeanX.getClient().equals("")) {
                itemDaidayinToprintDingNumberTv.setText(contentBeanX.getClient());
            } else {
                itemDaidayinToprintDingNumberTv.setText("");
            }

            // Each bind sets a new listener that captures this row's bean, so a recycled view acts
            // on the job it currently shows.
            itemDaidayinBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the clicked row in the clickedBean field, which
                    // onSuccessCheckClient reads later to build the order. Binding leaves it alone.
                    clickedBean = contentBeanX;
                    // Without a code_no no order can be placed later, so the client check is
                    // skipped, although clickedBean is still set.
                    if (contentBeanX.getCode_no() != null) {
                        checkClientImpl.checkclient("lijicheck", contentBeanX.getClient());
                    }
                }
            });
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }

    Unbinder unbinder;
    private ToPrintModel.ContentBeanX.ContentBean clickedBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccessLiJi(String code, String item, LiJiModel liJiModel) {
        if (liJiModel == null) {
            return;
        }
        // Only order responses tagged "daidayin" are handled, which is the tag
        // onSuccessCheckClient sends.
        switch (item) {
            case "daidayin":
                // Codes 200, 204, 205, 209 and 210 all open PrintingActivity, passing the order
                // content as "liji" and the checked price as "priceitem". Code 207 calls callPhone
                // instead, and any other code does nothing.
                switch (code) {
                    case "209":
                        startActivity(new Intent(getActivity(), PrintingActivity.class).putExtra("liji", liJiModel.getContent()).putExtra("priceitem", checkClientModel.getContent().getPrice()));
                        break;
                    case "210":
                        startActivity(new Intent(getActivity(), PrintingActivity.class).putExtra("liji", liJiModel.getContent()).putExtra("priceitem", checkClientModel.getContent().getPrice()));
                        break;
                    case "200":
                        startActivity(new Intent(getActivity(), PrintingActivity.class).putExtra("liji", liJiModel.getContent()).putExtra("priceitem", checkClientModel.getContent().getPrice()));
                        break;
                    case "207":
                       callPhone();
                        break;
                    case "204":
                        startActivity(new Intent(getActivity(), PrintingActivity.class).putExtra("liji", liJiModel.getContent()).putExtra("priceitem", checkClientModel.getContent().getPrice()));
                        break;
                    case "205":
                        startActivity(new Intent(getActivity(), PrintingActivity.class).putExtra("liji", liJiModel.getContent()).putExtra("priceitem", checkClientModel.getContent().getPrice()));
                        break;
                }
                break;
        }
    }

    /**
     * A failed order request leaves the screen unchanged.
     */
    @Override
    public void onFailureLiJi() {

    }

    @Override
    public void onSuccessCheckClient(String item, CheckClientModel model) {
        if (model == null) {
            return;
        }
        // Stored before the item switch, so the order response that follows reads the price from
        // this check.
        checkClientModel = model;
        switch (item) {
            case "lijicheck":
                // Places the order for the last tapped row under the "daidayin" tag, with the
                // three middle arguments left empty. The null checks skip the order when no tapped
                // row with a code_no exists.
                if(clickedBean!=null && clickedBean.getCode_no()!=null){
                    lijiimpl.createorderliji("daidayin", "", "", "", clickedBean.getCode_no());
                }
                break;
        }

    }

    /**
     * A failed client check leaves the screen unchanged and places no order.
     */
    @Override
    public void onFailureCheckClient() {

    }
}
