/*
 * Shows the user's print records as a paged, refreshable list built on BaseListActivity. initData
 * creates PrintRecordImpl with this activity as both context and callback, plus the list view, and
 * then starts a refresh. onRefreshData asks for page pageNo for App.USER_ID. The reply comes back
 * in onSuccess under the state "printrecord", which fills mDataList. Each row shows an icon chosen
 * by file extension, the file name and the trade number, and tapping a row opens its details.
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

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseListActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.mode.PrintRecordResponse;
import com.eltero.printhood.network.presenter.impl.PrintRecordImpl;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PrintRecordActivity extends BaseListActivity {

    private PrintRecordImpl printRecordimpl;

    @Override
    protected String title() {
        return "打印记录";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter receives the list view, so it can also work on the list directly.
        printRecordimpl=new PrintRecordImpl(this,this,recycler);
        recycler.setRefreshing();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so layout parameters from the item root are not
        // applied against the list.
        return new PrintRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_printrecord, null));
    }

    class PrintRecordViewHolder extends BaseViewHolder{

        @BindView(R.id.printrecord_iv_filestyle)
        ImageView printrecordIvFilestyle;
        @BindView(R.id.printrecord_filename)
        TextView printrecordFilename;
        @BindView(R.id.printrecord_filenum_tv)
        TextView printrecordFilenumTv;
        @BindView(R.id.item_printrecord_lin_all)
        LinearLayout itemPrintrecordLinAll;
        public PrintRecordViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            final PrintRecordResponse.ContentBeanX.ContentBean record= (PrintRecordResponse.ContentBeanX.ContentBean) mDataList.get(position);
            // Extensions are matched exactly and are case sensitive: "pdf" gets the PDF icon, but
            // "PDF" falls through to the generic file icon. The chosen icon is both the
            // placeholder while the logo loads and the image shown if the load fails.
            if(record.getExt().equals("docx")||record.getExt().equals("doc")){
                Picasso.with(PrintRecordActivity.this).load(record.getLogo()).error(R.drawable.word_file).placeholder(R.drawable.word_file).into(printrecordIvFilestyle);
            }else if(record.getExt().equals("pdf")){
                Picasso.with(PrintRecordActivity.this).load(record.getLogo()).error(R.drawable.pdf_file).placeholder(R.drawable.pdf_file).into(printrecordIvFilestyle);
            }else if(record.getExt().equals("jpg")||record.getExt().equals("png")){
                Picasso.with(PrintRecordActivity.this).load(record.getLogo()).error(R.drawable.pic_file).placeholder(R.drawable.pic_file).into(printrecordIvFilestyle);
            }else if(record.getExt().equals("xls")||record.getExt().equals("xlsx")){
                Picasso.with(PrintRecordActivity.this).load(record.getLogo()).error(R.drawable.excel_file).placeholder(R.drawable.excel_file).into(printrecordIvFilestyle);
            }else {
                Picasso.with(PrintRecordActivity.this).load(record.getLogo()).error(R.drawable.filefile).placeholder(R.drawable.filefile).into(printrecordIvFilestyle);
            }
            // A null or empty name or number empties its TextView, so a recycled row shows no
            // previous record's text.
            if(record.getFilename()!=null&&!record.getFilename().equals("")){
                printrecordFilename.setText(record.getFilename());
            }else{
                printrecordFilename.setText("");
            }
            if(record.getTrade_no()!=null&&!record.getTrade_no().equals("")){
            printrecordFilenumTv.setText(record.getTrade_no());
            }else{
                printrecordFilenumTv.setText("");
            }
            itemPrintrecordLinAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole record goes into the intent under "printdetails", for
                    // PrintRecordDetailsActivity to read.
                    if(record!=null) {
                        Intent mIntent=new Intent(PrintRecordActivity.this,PrintRecordDetailsActivity.class);
                        mIntent.putExtra("printdetails",record);
                        startActivity(mIntent);
                    }

                }
            });
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefreshData() {
        // pageNo is kept by the base list; it is converted to a string because the presenter takes
        // string arguments.
        printRecordimpl.printrecord(App.USER_ID,String.valueOf(pageNo));

    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        // Only a non-null response reaches the switch, and "printrecord" is the only state
        // handled; any other state leaves the list unchanged.
        if(response!=null){
            switch (state){
                case "printrecord":
                    PrintRecordResponse printRecordResponse= (PrintRecordResponse) response;
                    List<PrintRecordResponse.ContentBeanX.ContentBean> listcontent= printRecordResponse.getContentX().getContentX();
                    if(listcontent!=null) {
                        // The total page count is stored as lastPage, and the base list compares
                        // it with pageNo to decide whether more pages remain.
                        lastPage =printRecordResponse.getContentX().getTotalpage();
                        if (mAction == 1) {
                            mDataList.clear();
                        }
                        // A refresh replaces the rows and a load-more appends to them. For
                        // example, a refresh returning 10 records followed by a load-more
                        // returning 10 leaves 20 rows.
                        mDataList.addAll(listcontent);
                    }else if (mAction == 1) {
                        // A null list empties the rows on a refresh; a load-more keeps them.
                        mDataList.clear();
                    }
                    // These run whether or not a list came back, so the spinner stops and the rows
                    // redraw even when the list is null.
                    adapter.notifyDataSetChanged();
                    recycler.onRefreshCompleted();
                    break;
            }
        }

    }
}
