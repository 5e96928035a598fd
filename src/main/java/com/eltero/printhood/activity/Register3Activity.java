/*
 * Last registration step: when the next button is tapped it reads the trimmed password and the
 * phone number that Register1Activity saved under the "phone" key. A RegistImpl is created in
 * initData.
 */
package com.eltero.printhood.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.presenter.impl.RegistImpl;
import com.eltero.printhood.utils.ASPUtils;

public class Register3Activity extends BaseActivity {

    @BindView(R.id.register3_paw_edit)
    EditText register3PawEdit;
    @BindView(R.id.register3_next_btn)
    Button register3NextBtn;
    private RegistImpl registimpl;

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
        return R.layout.activity_register3;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is given this activity twice, the same way RegistActivity builds it.
        registimpl = new RegistImpl(this,this);


    }

    @Override
    public void onSuccess(String state, BaseResponse baseResponse){

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.register3_next_btn)
    public void onViewClicked() {
        String pwd = register3PawEdit.getText().toString().trim();
        // This key must match the one Register1Activity writes with saveString.
        String phone = ASPUtils.getString("phone");
    }
}
