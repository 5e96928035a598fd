/*
 * Payment-success screen with a single button that goes to MainActivity. The button is bound
 * through ButterKnife in onCreate, and server responses are ignored.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.MainActivity;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;

public class PaySucessActivity extends BaseActivity {


    @BindView(R.id.paysucress_but)
    Button paysucressBut;

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected String title() {
        return "支付成功";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pay_sucess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the activity's content view, so it must run after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.paysucress_but)
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
