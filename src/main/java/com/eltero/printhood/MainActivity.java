/*
 * Hosts the app's four-tab main screen: a non-swiping pager whose pages come from MainVpAdapter,
 * driven by four bottom tab views that ButterKnife binds and routes to onViewClicked. Tab clicks
 * switch the page and ask the matching fragment, looked up in the static
 * MainFragmentFactory.fragmentMap, to reload its network data. The back key first lets the fourth
 * page close its popup, then needs a second press within two seconds to exit. EventBus messages on
 * the main thread can close this screen or open the message or signer screens.
 */
package com.eltero.printhood;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.eltero.printhood.activity.MessageActivity;
import com.eltero.printhood.activity.SignerActivity;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.fragment.MainFragmentFactory;
import com.eltero.printhood.fragment.adapter.MainVpAdapter;
import com.eltero.printhood.fragment.main.MeFragment;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.presenter.ThreeLoginPresenter;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.view.MainNoScrollViewPager;
import com.eltero.printhood.view.TextDrawable;
import com.tamic.novate.Novate;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_vp)
    MainNoScrollViewPager mainVp;
    /**
     * Built in initData with the tab count, so it assumes four pages, matching itemTitle.
     */
    private MainVpAdapter adapter;
    /**
     * Pager index of the last tab chosen in onViewClicked, used to find the fragment to refresh;
     * an unmatched view id leaves the old value in place.
     */
    private int position = 0;
    @BindView(R.id.main_first_root)
    TextDrawable mainFirstRoot;

    @BindView(R.id.main_psw_num_tv)
    TextView mainPswNumTv;
    @BindView(R.id.main_doument_root)
    TextDrawable mainDoumentRoot;
    @BindView(R.id.main_toprint_root)
    TextDrawable mainToprintRoot;
    @BindView(R.id.main_me_root)
    TextDrawable mainMeRoot;
    private Novate novate;
    private Map<String, String> headers = new HashMap<>();
    private ProgressDialog dialog;
    private ThreeLoginPresenter threeLoginPresenter;
    @BindView(R.id.main_bottom_root)
    LinearLayout mainBottomRoot;
    private String[] itemTitle = {"首页","文档", "待打印", "我的"};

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
        return R.layout.activity_main;
    }

    @Override
    public void onSuccess(String state, final BaseResponse response) {
    }

    @Override
    protected void initData() {
        super.initData();
        // 设置获取待打印的别名
        JPushInterface.setAlias(this, 1, App.USER_ID);


        // The first tab starts selected because the pager opens on page 0.
        mainFirstRoot.setSelected(true);
        adapter = new MainVpAdapter(this.getSupportFragmentManager(), itemTitle.length);
        mainVp.setAdapter(adapter);
        // A limit of 4 with four pages keeps every page alive, so switching tabs never destroys a
        // fragment.
        mainVp.setOffscreenPageLimit(itemTitle.length);
        // The listener only unregisters itself on the first layout pass, and only on API 16 and
        // later; it does nothing else.
        mainVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mainVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // MainActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int currentItem = mainVp.getCurrentItem();
        // On the fourth page, an open popup in MeFragment takes the key first; if closePop reports
        // it closed one, the event is consumed and the exit logic is skipped.
        if (currentItem == 3) {//我的
            MeFragment meFragmentRoot = (MeFragment) MainFragmentFactory.fragmentMap.get(3);//拿到fragment
            boolean closed = meFragmentRoot.closePop();
            if (closed) {
                return true;//消费掉了 不要继续传递事件
            }
        }
        // Only the first back event counts, so a held key (repeat count above 0) does not trigger
        // the exit check twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public void exit() {
        // Example: a press at t=10000 with mExitTime 0 shows the toast and stores 10000; a press
        // at 11500 differs by 1500, which is not over 2000, so the app finishes.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            AToast.showTextToastShor("再按一次退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            // The map is static and outlives this activity, so it is emptied to drop the fragment
            // references before finishing.
            MainFragmentFactory.fragmentMap.clear();
            finish();
        }
    }

    @OnClick({R.id.main_first_root, R.id.main_doument_root, R.id.main_me_root, R.id.main_toprint_root})
    public void onViewClicked(View view) {
        // All four tabs are cleared first so exactly one ends up selected after the switch below.
        mainFirstRoot.setSelected(false);
        mainDoumentRoot.setSelected(false);
        mainToprintRoot.setSelected(false);
        mainMeRoot.setSelected(false);
        switch (view.getId()) {
            case R.id.main_doument_root:
                mainDoumentRoot.setSelected(true);
                // Passing false jumps to the page without the scroll animation.
                mainVp.setCurrentItem(1, false);
                position = 1;
                break;
            case R.id.main_first_root:
                mainFirstRoot.setSelected(true);
                mainVp.setCurrentItem(0, false);
                position = 0;
                break;
            case R.id.main_me_root:
                mainMeRoot.setSelected(true);
                mainVp.setCurrentItem(3, false);
                position = 3;
                break;
            case R.id.main_toprint_root:
                mainToprintRoot.setSelected(true);
                mainVp.setCurrentItem(2, false);
                position = 2;
                break;
        }
        // The fragment may be missing from the map if it has not been created yet, hence the null
        // check.
        BaseFragment baseFragment = MainFragmentFactory.fragmentMap.get(position);
        if (baseFragment != null) {
            baseFragment.loadNetData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase closeBase) {
        // Both "close" and "closeAll" only finish this activity; any other string is ignored.
        if (closeBase.getCloseBase().equals("close")) {
            finish();
        } else if (closeBase.getCloseBase().equals("closeAll")) {
            finish();
        } else if (closeBase.getCloseBase().equals("messreceive")) {
            Intent mIntent = new Intent(this, MessageActivity.class);
            startActivity(mIntent);
        } else if (closeBase.getCloseBase().equals("messreceivesigner")) {
            Intent mIntent = new Intent(this, SignerActivity.class);
            startActivity(mIntent);
        }
    }

}
