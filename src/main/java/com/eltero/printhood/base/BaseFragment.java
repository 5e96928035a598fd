/*
 * Base fragment that inflates layoutId(), binds its views with ButterKnife and scales them with
 * AutoUtils in onCreateView. It then calls initData() from onActivityCreated after resetting
 * hasLoadData. It registers with EventBus in onCreate and unregisters in onDestroy, but the view
 * bindings are released earlier, in onDestroyView, so bound views must not be touched between
 * those two calls. Network results arrive through OnLoadDataListener: onSuccess marks the data as
 * loaded and hands it to the subclass's onSuccessLoadData. The phone helpers either show a call
 * dialog for the default number or, on Android M and later, request CALL_PHONE through
 * PermissionUtil before showing a dialog for a given number.
 */
package com.eltero.printhood.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltero.printhood.R;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.PermissionUtil;
import com.eltero.printhood.utils.SystemBarTintManager;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.view.CommomDialog;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements OnLoadDataListener {

    /**
     * The inflated layout. It is set in onCreateView and is not cleared in onDestroyView.
     */
    public View rootView;
    /**
     * Reset to false on each onActivityCreated and set to true only by onSuccess.
     */
    public boolean hasLoadData;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(layoutId(), container, false);
        // The Unbinder is kept so onDestroyView can null the bound fields once per created view.
        unbinder = ButterKnife.bind(this, rootView);
        AutoUtils.auto(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset before initData, so a subclass that loads data there starts from the not-loaded
        // state.
        hasLoadData = false;
        initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int layoutId();

    /**
     * 1.找寻控件
     * 2.设置监听
     * 3.其他
     */
    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's life.
        // Events can therefore arrive after onDestroyView, while the bound fields are null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    /**
     * rootRl's parent must be a LinearLayout, or the cast throws.
     */
    public void initStatusBar(ViewGroup rootRl) {
        int statusBar = UIUtils.getStatusBar(getActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootRl.getLayoutParams();
        layoutParams.topMargin = statusBar;
        rootRl.setLayoutParams(layoutParams);
    }

    /**
     * As in BaseActivity, color is a resource id, not a color value.
     */
    public void setStatusBar(int color) {
        // 透明状态栏，再用自定义颜色着色
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }


    /**
     * Both start helpers go through the host activity, so a result from startThisActivityForResult
     * reaches the activity's onActivityResult, not this fragment's.
     */
    public void startThisActivity(Class<? extends AppCompatActivity> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        getActivity().startActivity(intent);
    }

    public void startThisActivityForResult(Class<? extends AppCompatActivity> clazz, int requestId) {
        Intent intent = new Intent(getActivity(), clazz);
        getActivity().startActivityForResult(intent, requestId);
    }


    @Override
    public void onSuccessNoBody(String state, String message, String code) {

    }

    @Override
    public void onSuccess(String state, BaseResponse baseEntity) {
        hasLoadData = true;
        onSuccessLoadData(state, baseEntity);
    }

    /**
     * 当请求到网数据后的具体处理
     *
     * @param state
     * @param baseEntity
     */
    protected abstract void onSuccessLoadData(String state, BaseResponse baseEntity);

    @Override
    public void onException() {

    }

    public void loadNetData() {
    }

    public void callPhone() {
        // The dialog text puts a label before the default number, while the dial intent uses the
        // number alone.
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "客服电话"+getActivity().getString(R.string.phone),
                new CommomDialog.OnLeftBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getActivity().getString(R.string.phone)));
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            getActivity().startActivity(intentPhone);
                        }
                    }
                });
        dialog.show();
        dialog.setNegativeButton("确定");
        dialog.setPositiveButton("取消");
    }


    /**
     * From Android M, the permission check comes first and the dialog appears only after it
     * succeeds; earlier versions show the dialog directly.
     */
    public void callPhone(String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermiss(phone);
        } else {
            showCallDialog(phone);
        }
    }

    /**
     * A null phone falls back to the string resource. The field keeps the original argument, null
     * included, while the dialog and intent use the resolved number. finalPhone gives the listener
     * an effectively final copy of the reassigned parameter.
     */
    private void showCallDialog(String phone) {
        this.phone = phone;
        if (phone == null) {
            phone = getActivity().getString(R.string.phone);
        }
        String finalPhone = phone;
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, phone,
                new CommomDialog.OnLeftBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalPhone));
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            getActivity().startActivity(intentPhone);
                        }
                    }
                });
        dialog.show();
        dialog.setNegativeButton("确定");
        dialog.setPositiveButton("取消");
    }

    /**
     * The single permission requested under REQUEST_PERMISSION_CODE_CALL_PHONE.
     */
    String[] REQUEST_PERMISSIONS = {Manifest.permission.CALL_PHONE};

    /**
     * The number waiting for a permission result; null means the default resource number.
     */
    private String phone;
    /**
     * Matched in onRequestPermissionsResult to recognise this fragment's request; other codes go
     * to the superclass.
     */
    private static final int REQUEST_PERMISSION_CODE_CALL_PHONE = 300;

    /**
     * success() uses this parameter. The system-dialog path in onRequestPermissionsResult uses the
     * field, set here to the number just requested (null means the default).
     */
    private void requestPermiss(String phone) {
        this.phone = phone;
        PermissionUtil.checkPermission(getActivity(), null,
                REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_CALL_PHONE, new PermissionUtil.permissionInterface() {
                    @Override
                    public void success() {
                        showCallDialog(phone);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE_CALL_PHONE) {  /** 判断权限是否已经赋予 */
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // The original argument is out of scope here, so the dialog uses the number stored
                // by requestPermiss.
                showCallDialog(phone);
            } else {
                if (!PermissionUtil.shouldShowPermissions(getActivity(), permissions)) {
                    AToast.showTextToast("电话权限被拒绝");
                } else {
                    AToast.showTextToast("电话权限被拒绝");
                }
            }
        }
        else {
            // Other request codes are passed on unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
