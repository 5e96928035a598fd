/*
 * Static payment-success screen: it supplies only the title, shows the title bar and gives the
 * layout id, with no logic and no response handling.
 */
package com.eltero.printhood.activity;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;

public class PayMoneySuccessActivity extends BaseActivity {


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
        return R.layout.activity_pay_money_success;
    }


}
