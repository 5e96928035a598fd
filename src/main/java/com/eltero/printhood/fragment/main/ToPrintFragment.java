/*
 * Hosts the print-order list pages in a ViewPager under a tab strip, with the pages supplied by
 * ToPrintVPAdapter from three titles. Page fragments are found by position in the static
 * ToPrintFragmentFactory.fragmentMap, and loadNetData is called on the page that becomes current:
 * first on page 0 after the first layout, then on each tab selection or page change. onDestroyView
 * clears the map so a later view does not find the old fragments.
 */
package com.eltero.printhood.fragment.main;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.ToPrintFragmentFactory;
import com.eltero.printhood.fragment.adapter.ToPrintVPAdapter;
import com.eltero.printhood.fragment.toprint.DaiDaYinFragment;
import com.eltero.printhood.network.BaseResponse;

public class ToPrintFragment extends BaseFragment {

    @BindView(R.id.toprint_xtabl)
    XTabLayout toprintXtabl;
    @BindView(R.id.toprint_vp)
    ViewPager toprintVp;

    private String[] titles;
    @Override
    protected int layoutId() {
        return R.layout.fragment_to_print;
    }

    @Override
    public void initData() {
        super.initData();
        // The array length sets both the adapter's page count and the offscreen limit.
        titles=new String[]{"待打印","已完成","已取消"};
        toprintXtabl.setTabMode(XTabLayout.MODE_FIXED);
        toprintXtabl.addTab(toprintXtabl.newTab().setText(titles[0]));
        toprintXtabl.addTab(toprintXtabl.newTab().setText(titles[1]));
        // With a limit of 3, every page stays alive once created, so its entry in fragmentMap
        // stays usable while switching tabs.
        toprintVp.setOffscreenPageLimit(titles.length);
        ToPrintVPAdapter vAdapter = new ToPrintVPAdapter(getChildFragmentManager(), titles);
        toprintVp.setAdapter(vAdapter);
        toprintXtabl.setupWithViewPager(toprintVp);

        toprintVp.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // load the first page once the pager has been laid out
                        DaiDaYinFragment daiDaYinFragment = (DaiDaYinFragment) ToPrintFragmentFactory.fragmentMap.get(0);
                        if (daiDaYinFragment != null) {
                            daiDaYinFragment.loadNetData();
                        }

                        // removeOnGlobalLayoutListener exists only from API 16, so below that the
                        // listener stays registered and the first page loads again on each layout
                        // pass.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            toprintVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        toprintXtabl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                toprintVp.setCurrentItem(tab.getPosition(), false);
                // A page not created yet has no map entry, and the null check skips loading it.
                BaseFragment baseFragment = ToPrintFragmentFactory.fragmentMap.get(tab.getPosition());
                if (baseFragment != null) {
                    baseFragment.loadNetData();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        toprintVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                BaseFragment baseFragment = ToPrintFragmentFactory.fragmentMap.get(position);
                if (baseFragment != null) {
                    baseFragment.loadNetData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onSuccessLoadData(String tag, BaseResponse result) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // fragmentMap is static and outlives this view, so its entries are cleared here with the
        // view they belong to.
        ToPrintFragmentFactory.fragmentMap.clear();
    }
}
