/*
 * Runs the wallet screen: a balance header, a tab strip linked to a ViewPager of record pages, and
 * an add-money button. Each page's fragment is looked up by position in the static
 * MyMoneyFragmentFactory.fragmentMap and told to loadNetData when it is selected by tab tap or
 * swipe. Page 0 is also loaded once after the first layout. EventBus subscribers on the main
 * thread update the balance text and show or hide the header. The shared map is cleared on pause
 * and on destroy.
 */
package com.eltero.printhood.activity;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;
import com.eltero.printhood.adapter.MyMoneyVPAdapter;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.bean.MyMoneybean;
import com.eltero.printhood.fragment.MyMoneyFragmentFactory;
import com.eltero.printhood.fragment.mymoney.AllRecordFragment;
import com.eltero.printhood.network.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMoneyActivity extends BaseActivity {

    @BindView(R.id.my_money_xtablayout)
    XTabLayout myMoneyXtablayout;
    @BindView(R.id.my_money_vp)
    ViewPager myMoneyVp;
    @BindView(R.id.my_money_add_tv)
    TextView myMoneyAddTv;
    @BindView(R.id.mymoney_tv)
    TextView mymoneyTv;
    @BindView(R.id.my_money_head_rel)
    RelativeLayout myMoneyHeadRel;
    private RelativeLayout relmymoneyhead;
    /**
     * Four page labels: the same array feeds the pager adapter, and its length sets the offscreen
     * page limit.
     */
    private String[] titles = new String[]{"全部记录","消费记录","充值记录","邀请奖励"};

    @Override
    protected String title() {
        return "我的钱包";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }


    /**
     * Only beans whose type is "mymoney" change the balance text; a null bean or any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MyMoneybean myMoneybean) {
        if (myMoneybean!=null) {
            if (myMoneybean.getType().equals("mymoney")) {
                mymoneyTv.setText(myMoneybean.getMoney());
            }
        }
    }

    /**
     * "colosemoney" hides the header with GONE, so it also gives up its layout space, and
     * "openmoney" shows it again; any other string does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String  event) {
        if (event.equals("colosemoney") ) {
            myMoneyHeadRel.setVisibility(View.GONE);
        }else if(event.equals("openmoney")){
            myMoneyHeadRel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_money;
    }

    @Override
    protected void initData() {
        super.initData();
        // Children of the header animate when they appear or change, but children leaving the
        // header vanish at once because the DISAPPEARING animation is off.
        LayoutTransition lt = new LayoutTransition();
        lt.disableTransitionType(LayoutTransition.DISAPPEARING);
        myMoneyHeadRel.setLayoutTransition(lt);
        relmymoneyhead = (RelativeLayout) findViewById(R.id.my_money_head_rel);
        myMoneyXtablayout.setTabMode(XTabLayout.MODE_FIXED);//设置标签页为固定的
        myMoneyXtablayout.addTab(myMoneyXtablayout.newTab().setText(titles[0]));
        myMoneyXtablayout.addTab(myMoneyXtablayout.newTab().setText(titles[1]));
        // With a limit of 4 and four titles, every page created stays attached instead of being
        // destroyed when it scrolls off screen.
        myMoneyVp.setOffscreenPageLimit(titles.length);
        /**
         * TAB 的适配器
         */
        MyMoneyVPAdapter vAdapter = new MyMoneyVPAdapter(getSupportFragmentManager(), titles);
        /**
         * 添加适配器
         */
        myMoneyVp.setAdapter(vAdapter);
        /**
         * XTabLayout和ViewPager关联
         */
        myMoneyXtablayout.setupWithViewPager(myMoneyVp);
        //布局完成后加载第一页数据，只执行一次
        myMoneyVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Page 0 is already showing at start, so onPageSelected never fires for it and
                // this first-layout hook loads it instead. The cast assumes that the map's entry
                // for position 0 is an AllRecordFragment.
                AllRecordFragment fragment = (AllRecordFragment) MyMoneyFragmentFactory.fragmentMap.get(0);
                if (fragment != null) {
                    //通知fragment刷新数据
                    fragment.loadNetData();
                }
                // removeOnGlobalLayoutListener exists only from API 16. Below that level the
                // listener stays registered and runs again on every layout pass.
                if (Build.VERSION.SDK_INT >= 16) {
                    myMoneyVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
//       选中页面
        myMoneyXtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Passing false jumps straight to the page without a scroll animation. When the
                // page changes, setCurrentItem also triggers onPageSelected below, so a tab tap
                // reaches loadNetData through both listeners.
                myMoneyVp.setCurrentItem(tab.getPosition(),false);
                BaseFragment fragment = MyMoneyFragmentFactory.fragmentMap.get(tab.getPosition());
                if (fragment != null) {
                    //通知fragment刷新数据
                    fragment.loadNetData();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        //页面滑动
        myMoneyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is the swipe path. The fragment for the newly selected page reloads its
                // data, and a position with no map entry is skipped.
                BaseFragment fragment = MyMoneyFragmentFactory.fragmentMap.get(position);
                if (fragment != null) {
                    //通知fragment刷新数据
                    fragment.loadNetData();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Emptying the shared map makes later lookups by position return null, so loadNetData
        // calls are skipped until the map holds entries again.
        if (MyMoneyFragmentFactory.fragmentMap!=null)
            MyMoneyFragmentFactory.fragmentMap.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MyMoneyFragmentFactory.fragmentMap!=null)
            MyMoneyFragmentFactory.fragmentMap.clear();
    }

    @OnClick(R.id.my_money_add_tv)
    public void onViewClicked() {
        // The add-money label opens AddMoneyActivity; the click reaches this method through the
        // view binding.
        startActivity(new Intent(this,AddMoneyActivity.class));
    }
}
