package com.eltero.printhood.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.BindView;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.view.SignView;

import java.io.ByteArrayOutputStream;

/**
 * Signature pad started by SignImageViewActivity (request 112). The title-bar "确定" returns the
 * drawn signature as PNG bytes in the extra "bitmap".
 */
public class SignViewActivity extends BaseActivity {

    @BindView(R.id.signview)
    SignView signview;

    @Override
    protected String title() {
        return "签名";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sign_view;
    }

    @Override
    protected void initData() {
        super.initData();
        rightText("确定", true);
    }

    @Override
    public void rightTvClick(View v) {
        super.rightTvClick(v);
        Bitmap bitmap = signview.getBitmap();
        if (bitmap == null) {
            AToast.showTextToastShor("请先签名");
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG keeps the ground transparent, so only the strokes cover the document.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Intent intent = new Intent();
            intent.putExtra("bitmap", out.toByteArray());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
}
