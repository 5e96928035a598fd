/*
 * Lists print sizes and opens SizeSelPhotoActivity with the chosen size code in the "item" extra.
 * Each click case maps one size view to a code string from "1" to "6", and the codes do not follow
 * the order of the fields below.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.zhy.autolayout.AutoLinearLayout;

public class ChooseSizeActivity extends BaseActivity {


    /**
     * The five bound size views are not used in code; clicks reach onViewClicked by id.
     */
    @BindView(R.id.choose_size_yi)
    AutoLinearLayout chooseSizeYi;
    @BindView(R.id.choose_size_er)
    AutoLinearLayout chooseSizeEr;
    @BindView(R.id.choose_size_xiaoyi)
    AutoLinearLayout chooseSizeXiaoyi;
    @BindView(R.id.choose_size_riqian)
    AutoLinearLayout chooseSizeRiqian;
    @BindView(R.id.choose_size_meiqian)
    AutoLinearLayout chooseSizeMeiqian;



    @Override
    protected String title() {
        return "选择尺寸";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_choose_size;
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.choose_size_aozhou, R.id.choose_size_er, R.id.choose_size_meiqian, R.id.choose_size_riqian, R.id.choose_size_xiaoyi,R.id.choose_size_yi})
    public void onViewClicked(View view) {
        // The intent is built before the switch so each case only adds its code, for example
        // choose_size_aozhou sends "6" and choose_size_yi sends "1".
        Intent intent=new Intent(this, SizeSelPhotoActivity.class);
        switch (view.getId()) {
            case R.id.choose_size_aozhou:
               intent.putExtra("item","6");
                break;
            case R.id.choose_size_er:
                intent.putExtra("item","2");
                break;
            case R.id.choose_size_meiqian:
                intent.putExtra("item","4");
                break;
            case R.id.choose_size_riqian:
                intent.putExtra("item","5");
                break;
            case R.id.choose_size_xiaoyi:
                intent.putExtra("item","3");
                break;
            case R.id.choose_size_yi:
                intent.putExtra("item","1");
                break;
        }
        // The next screen starts for every listed view, and this activity stays open beneath it.
        startActivity(intent);
    }
}
