/*
 * Base for activities that share a title bar layout. onCreate sets activity_base as the content,
 * inflates the subclass layout from getViewId() into the base container, binds ButterKnife views
 * and registers with EventBus. It then sets the title, calls initData(), and shows or hides the
 * title bar according to controlTitle(). The activity unregisters from EventBus in onDestroy and
 * finishes itself when a CloseBase event with the matching text arrives. It also offers helpers
 * for starting activities, tinting the status bar and showing a call dialog.
 */
package com.eltero.printhood.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltero.printhood.R;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.utils.SystemBarTintManager;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.view.CommomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BaseResponse> extends AppCompatActivity implements OnLoadDataListener<T> {


    /**
     * @param {} 加载布局的ID，不用写setContentView方法 ，自动实现
     * @function不写ButterKnife.bind(this)方法，自动实现
     * @方法 不需要再写 onDestroy 实现eventbus的反注册，默认写入该方法
     */
    protected abstract int getViewId();

    public FrameLayout mContainer;
    public View mView;

    public TextView baseTitleRight;
    public ImageView baseTitleRightIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        baseTitleTv = findViewById(R.id.base_title_tv);
        baseTitleRl = findViewById(R.id.base_title_rl);
        mContainer = findViewById(R.id.base_container);
        baseTitleRight = findViewById(R.id.base_title_right_tv);
        baseTitleRightIv = findViewById(R.id.base_title_right_Iv);
        // Inflated with a null parent and then added to the container. The subclass's views exist
        // only after this addView, which is why ButterKnife.bind(this) comes after it.
        mView = View.inflate(this, getViewId(), null);
        mContainer.addView(mView);
        ButterKnife.bind(this);
        // Registers on every create and is undone in onDestroy. EventBus requires a registered
        // class to have a @Subscribe method, which onMessageEvent supplies.
        EventBus.getDefault().register(this);
        setTitleTv();
        initData();
        // Runs after initData(), so the title bar's visibility is not yet applied while initData()
        // executes.
        controlTitleRl();
    }

    protected void initData() {
    }

    /**
     * Declared after onCreate but assigned inside it before setTitleTv reads it.
     */
    private TextView baseTitleTv;
    public RelativeLayout baseTitleRl;

    protected abstract String title();

    protected abstract boolean controlTitle();

    public void controlTitleRl() {
        if (controlTitle()) {
            baseTitleRl.setVisibility(View.VISIBLE);
        } else {
            baseTitleRl.setVisibility(View.GONE);
        }
    }

    private void setTitleTv() {
        baseTitleTv.setText(title());
    }

    /**
     * Shows or hides the right-hand title text and sets msg in either case. The returned string is
     * fixed and does not depend on the arguments.
     */
    public String rightText(String msg, boolean isshow) {
        if (isshow) {
            baseTitleRight.setVisibility(View.VISIBLE);
        } else {
            baseTitleRight.setVisibility(View.GONE);
        }
        baseTitleRight.setText(msg);
        return "默认";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * On API 21 and above, finishes after any return transition; older versions simply finish.
     */
    public void back(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    public void rightTvClick(View v) {
        //后续Activity的点击事件可重写此方法
    }

    /**
     * Runs on the main thread. Only the exact string colosebaseactivity closes the activity, and
     * every registered BaseActivity that receives it finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseBase event) {
        if ("colosebaseactivity".equals(event.closeBase)) {
            finish();
        }
    }

    public void startThisActivity(Class<? extends AppCompatActivity> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void startThisActivityForResult(Class<? extends AppCompatActivity> clazz, int requestId) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestId);
    }

    /**
     * Pushes rootRl down by the status bar height. rootRl must sit inside a RelativeLayout, or the
     * cast throws ClassCastException.
     */
    public void initStatusBar(ViewGroup rootRl) {
        int statusBar = UIUtils.getStatusBar(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootRl.getLayoutParams();
        layoutParams.topMargin = statusBar;
        rootRl.setLayoutParams(layoutParams);
    }

    /**
     * color is a resource id passed to setStatusBarTintResource, not a color value.
     */
    public void setStatusBar(int color) {
        // 透明状态栏，再用自定义颜色着色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }

    @Override
    public void onSuccessNoBody(String state, String message, String code) {

    }

    @Override
    public void onException() {

    }

    public void callPhone() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, getString(R.string.phone),
                new CommomDialog.OnLeftBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // The call starts only if CALL_PHONE is already granted; otherwise
                        // confirming just closes the dialog.
                        Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.phone)));
                        if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intentPhone);
                        }
                    }
                });
        dialog.show();
        dialog.setNegativeButton("确定");
        dialog.setPositiveButton("取消");
    }
}
