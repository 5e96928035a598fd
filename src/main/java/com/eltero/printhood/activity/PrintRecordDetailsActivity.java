/*
 * Shows the details of one print order. initData takes the order item passed in the launching
 * intent and asks PrintDetailsImpl for its details by trade number. The reply comes back through
 * onSuccess, which copies each present field of the response into the bound text and image views.
 * Views are filled only in onSuccess, so until the reply arrives the layout's own default text is
 * shown.
 */
package com.eltero.printhood.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.PrintRecordDetailsModel;
import com.eltero.printhood.network.mode.PrintRecordResponse;
import com.eltero.printhood.network.presenter.impl.PrintDetailsImpl;
import com.eltero.printhood.utils.UIUtils;
import com.squareup.picasso.Picasso;

/**
 * 打印详情
 */

public class PrintRecordDetailsActivity extends BaseActivity {

    /**
     * Every field below is filled by ButterKnife.bind in onCreate through the matching binding
     * class. An id missing from the layout makes binding throw rather than leave the field null.
     */
    @BindView(R.id.printdetails_iv_filestyle)
    ImageView printdetailsIvFilestyle;
    @BindView(R.id.printdetails_filename)
    TextView printdetailsFilename;
    @BindView(R.id.printdetails_filenum)
    TextView printdetailsFilenum;
    @BindView(R.id.printdetails_style)
    TextView printdetailsStyle;
    @BindView(R.id.printdetails_baseset)
    TextView printdetailsBaseset;
    @BindView(R.id.printdetails_printfanwei)
    TextView printdetailsPrintfanwei;
    @BindView(R.id.printdetails_fenshu)
    TextView printdetailsFenshu;
    @BindView(R.id.printrecord_details_dayinji)
    TextView printrecordDetailsDayinji;
    @BindView(R.id.printdetails_printnum)
    TextView printdetailsPrintnum;
    @BindView(R.id.printdetails_pricedan)
    TextView printdetailsPricedan;
    @BindView(R.id.printdetails_totalprice)
    TextView printdetailsTotalprice;
    @BindView(R.id.printdetails_printtime)
    TextView printdetailsPrinttime;
    /**
     * Created in initData with this activity as both context and callback, so its results arrive
     * in onSuccess.
     */
    private PrintDetailsImpl printDetailsimpl;

    @Override
    protected String title() {
        return "打印详情";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_print_record_details;
    }

    @Override
    protected void initData() {
        super.initData();
        printDetailsimpl = new PrintDetailsImpl(this, this);
        // The intent must carry a serializable entry under "printdetails" holding a record-list
        // item; only its trade number is used here.
        PrintRecordResponse.ContentBeanX.ContentBean beanx = (PrintRecordResponse.ContentBeanX.ContentBean) getIntent().getSerializableExtra("printdetails");
        // The request is keyed "printdetails", which must match the case in onSuccess for the
        // reply to be shown.
        printDetailsimpl.printdetails(beanx.getTrade_no());
    }

    @Override
    public void onSuccess(String item, BaseResponse response) {
        // A null response is ignored and leaves the views untouched.
        if (response != null) {
            // Dispatches on the request key; any other key falls through with no effect.
            switch (item) {
                //打印详情
                case "printdetails":
                    // The cast relies on the "printdetails" request always answering with this
                    // model type.
                    PrintRecordDetailsModel printRecordDetailsModel = (PrintRecordDetailsModel) response;
                    // Each field below is written only when non-null, so a field missing from the
                    // reply keeps whatever text the layout gave that view.
                    if (printRecordDetailsModel.getContentX().getDonetime() != null) {
                        String simpldate = UIUtils.simpldate(printRecordDetailsModel.getContentX().getDonetime());
                        printdetailsPrinttime.setText(simpldate);
                    }
                    if (printRecordDetailsModel.getContentX().getImageutl() != null) {
                        Picasso.with(this).load(printRecordDetailsModel.getContentX().getImageutl()).into(printdetailsIvFilestyle);
                    }
                    if (printRecordDetailsModel.getContentX().getFilename() != null) {
                        printdetailsFilename.setText(printRecordDetailsModel.getContentX().getFilename());
                    }
                    if (printRecordDetailsModel.getContentX().getTrade_no() != null) {
                        printdetailsFilenum.setText(printRecordDetailsModel.getContentX().getTrade_no());
                    }
                    if (printRecordDetailsModel.getContentX().getQuantity() != null) {
                        printdetailsFenshu.setText(printRecordDetailsModel.getContentX().getQuantity());
                    }
                    if (printRecordDetailsModel.getContentX().getClient() != null) {
                        printdetailsPrintnum.setText(printRecordDetailsModel.getContentX().getClient());
                    }
                    if (printRecordDetailsModel.getContentX().getPrice() != null) {
                        printdetailsPricedan.setText(printRecordDetailsModel.getContentX().getPrice());
                    }
                    if (printRecordDetailsModel.getContentX().getTotal() != null) {
                        // The yuan sign is prefixed only here: a total of "3.50" is shown as
                        // "￥3.50", while the unit price above is shown exactly as received.
                        printdetailsTotalprice.setText("￥"+printRecordDetailsModel.getContentX().getTotal());
                    }
                    if (printRecordDetailsModel.getContentX().getOrderstate() != null) {
                        printdetailsStyle.setText(printRecordDetailsModel.getContentX().getOrderstate());
                    }
                    if (printRecordDetailsModel.getContentX().getParam() != null) {
                        printdetailsBaseset.setText(printRecordDetailsModel.getContentX().getParam());
                    }
                    if (printRecordDetailsModel.getContentX().getRange() != null) {
                        printdetailsPrintfanwei.setText(printRecordDetailsModel.getContentX().getRange());
                    }
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the activity's content view, so it must run after
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
