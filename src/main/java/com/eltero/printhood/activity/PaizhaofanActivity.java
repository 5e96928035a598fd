/*
 * Hosts a full-screen camera view with a capture button. Pressing the button hides it and asks
 * CameraSurfaceViewfan to take a picture with this activity passed in. setData then returns the
 * captured data to the caller and closes the screen.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.view.CameraSurfaceViewfan;

public class PaizhaofanActivity extends BaseActivity {

    private CameraSurfaceViewfan mCameraSurfaceViewfan;
    private Button button;

    /**
     * Returns result code 100 with "item" set to "item2" and "file" set to data, then finishes;
     * the caller reads these extras in its result handling.
     */
    public void setData(String data) {
        Intent mIntent=new Intent();
        mIntent.putExtra("item","item2");
        mIntent.putExtra("file",data);
        setResult(100,mIntent);
        finish();
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected String title() {
        return null;
    }

    @Override
    protected boolean controlTitle() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_paizhaofan;
    }

    @Override
    protected void initData() {
        super.initData();
        mCameraSurfaceViewfan= (CameraSurfaceViewfan) findViewById(R.id.cameraSurfaceViewfan);
        button= (Button) findViewById(R.id.takePicfan);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button first means it cannot be pressed again while the capture is
                // still in progress.
                button.setVisibility(View.GONE);
                mCameraSurfaceViewfan.takePicture(PaizhaofanActivity.this);
            }
        });
    }
}
