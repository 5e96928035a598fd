/*
 * Hosts a two-tab pager for the signing lists, with a back button and a button that opens
 * FaSongSignerActivity. The titles array feeds SignerVpAdapter, and the XTabLayout is linked to
 * the ViewPager. Page fragments are read by position from the static SignerFactory.fragmentMap and
 * asked to loadNetData(). This happens once for page 0 after the first layout and again on each
 * page selection. The back button, system back and onDestroy each clear that shared map and drop
 * titles.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;
import com.eltero.printhood.adapter.SignerVpAdapter;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.SignerFactory;
import com.eltero.printhood.network.BaseResponse;

public class SignerActivity extends BaseActivity {

    @BindView(R.id.signer_fasong)
    Button signerFasong;
    @BindView(R.id.signer_xtablayout)
    XTabLayout signerXtablayout;
    @BindView(R.id.signer_back_rel)
    RelativeLayout signerBackRel;
    @BindView(R.id.signer_vp)
    ViewPager signerVp;
    /**
     * Its length sets both the tab count and the offscreen page limit.
     */
    private String[] titles = new String[]{"我的文件", "等待签名"};


    @Override protected String title() {
        return null;
    }

    @Override protected boolean controlTitle() {
        return false;
    }

    @Override protected int getViewId() {
        return R.layout.activity_signer;
    }

    @Override public void onSuccess(String state, BaseResponse response) {

    }

    @Override protected void initData() {
        super.initData();
        signerXtablayout.setTabMode(XTabLayout.MODE_FIXED);

        // A limit equal to the page count keeps every page's fragment alive while the user
        // switches tabs.
        signerVp.setOffscreenPageLimit(titles.length);
        SignerVpAdapter vAdapter = new SignerVpAdapter(getSupportFragmentManager(), titles);
        signerVp.setAdapter(vAdapter);
        signerXtablayout.setupWithViewPager(signerVp);
        // The first page's fragment is looked up only after the pager has laid out, so its data is
        // loaded from the first global layout callback rather than in initData.
        signerVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                BaseFragment baseFragment = SignerFactory.fragmentMap.get(0);
                if (baseFragment != null) {
                    baseFragment.loadNetData();
                }
                // removeOnGlobalLayoutListener exists from API 16; below that level, the listener
                // is not removed.
                if (Build.VERSION.SDK_INT >= 16) {
                    signerVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        signerXtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(XTabLayout.Tab tab) {
                // Passing false switches the page without the scroll animation.
                signerVp.setCurrentItem(tab.getPosition(), false);
                BaseFragment fragment = SignerFactory.fragmentMap.get(tab.getPosition());

            }

            @Override public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        signerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Data is reloaded on every page selection; a position with no fragment in the map is
            // skipped.
            @Override public void onPageSelected(int position) {
                BaseFragment baseFragment = SignerFactory.fragmentMap.get(position);
                if (baseFragment != null) {

                    baseFragment.loadNetData();
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.signer_back_rel, R.id.signer_fasong })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signer_back_rel:
                // Clearing the static map keeps this instance's fragments from remaining in it
                // after the screen closes.
                if (SignerFactory.fragmentMap != null) {
                    SignerFactory.fragmentMap.clear();
                }
                if (titles != null) {
                    titles = null;
                }
                finish();
                break;
            case R.id.signer_fasong:
                startActivity(new Intent(this, FaSongSignerActivity.class));
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (SignerFactory.fragmentMap != null) {
            SignerFactory.fragmentMap.clear();
        }
        if (titles != null) {
            titles = null;
        }
    }

    @Override public void onBackPressed() {
        // Runs the same cleanup as the back button, after the default back handling.
        super.onBackPressed();
        if (SignerFactory.fragmentMap != null) {
            SignerFactory.fragmentMap.clear();
        }
        if (titles != null) {
            titles = null;
        }
        finish();



    }
}
