/*
 * First step of the multi-step registration: the next button sends the typed phone number to
 * Register2Activity as the "r1phone" extra and also saves it under "phone", which
 * Register3Activity reads later.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.utils.ASPUtils;

public class Register1Activity extends BaseActivity {


    @BindView(R.id.register1_phone_edit)
    EditText register1PhoneEdit;
    @BindView(R.id.register1_next_btn)
    Button register1NextBtn;
    private String phone;

    @Override
    protected String title() {
        return "注册";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_register1;
    }

    @Override
    public void onSuccess(String state, BaseResponse baseResponse){

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick(R.id.register1_next_btn)
    public void onViewClicked() {
        // Neither trimmed nor checked, so an empty field moves on as an empty string.
        phone = register1PhoneEdit.getText().toString();
        Intent intent = new Intent(this,Register2Activity.class);
        intent.putExtra("r1phone",phone);
        startActivity(intent);

        ASPUtils.saveString("phone",phone);
    }
}
