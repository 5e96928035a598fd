/*
 * Declares a photo-choosing screen by giving BaseActivity its title, a title flag of true and its
 * layout, with no behaviour of its own.
 */
package com.eltero.printhood.activity;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;

public class ChoosePhotoActivity extends BaseActivity {

    @Override
    protected String title() {
        return "选择图片";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_choose_photo;
    }

    /**
     * Every network result is ignored here.
     */
    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
}
