/*
 * Hosts a tabbed pager of document pages: a tab layout drives a ViewPager whose pages come from
 * DocumentVPAdapter, and each page fetches its data through loadNetData. Page fragments are looked
 * up by position in the static DocumentFragmentFactory.fragmentMap. The first page loads once the
 * pager has finished its first layout, and later pages load when they are selected. The map is
 * cleared when this view is destroyed, so a recreated view never reaches fragments from the old
 * one.
 */
package com.eltero.printhood.fragment.main;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.eltero.printhood.R;
import com.eltero.printhood.adapter.DocumentVPAdapter;
import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.DocumentFragmentFactory;
import com.eltero.printhood.fragment.document.WordFragment;
import com.eltero.printhood.network.BaseResponse;

public class DocumentFragment extends BaseFragment {

    @BindView(R.id.document_xtablayout)
    XTabLayout documentXtablayout;
    @BindView(R.id.document_vp)
    ViewPager documentVp;

    /**
     * Tab labels; the array length also sets the off-screen page limit, and the array is passed to
     * the adapter as the page titles.
     */
    private String[] titles = new String[]{"我的文档", "我的照片", "身份证"};

    @Override
    protected int layoutId() {
        return R.layout.fragment_document;
    }

    @Override
    public void initData() {
        super.initData();

        //设置tab的模式
        documentXtablayout.setTabMode(XTabLayout.MODE_FIXED);
        documentXtablayout.addTab(documentXtablayout.newTab().setText(titles[0]));
        documentXtablayout.addTab(documentXtablayout.newTab().setText(titles[1]));
        //viewPager加载adapter
        documentVp.setOffscreenPageLimit(titles.length);
        DocumentVPAdapter vAdapter = new DocumentVPAdapter(getChildFragmentManager(), titles);
        documentVp.setAdapter(vAdapter);
        //viewPager关联xTablayout
        documentXtablayout.setupWithViewPager(documentVp);

        // Selecting the initial page 0 does not trigger onPageSelected, so its data is requested
        // here, after layout, when the adapter has had a chance to create the fragment and put it
        // in fragmentMap.
        documentVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //首次布局完成后加载第一页的数据
                WordFragment wordFragment = (WordFragment)DocumentFragmentFactory.fragmentMap.get(0);
                // Null when no fragment has been stored at position 0 yet; the load is then
                // skipped.
                if (wordFragment != null) {
                    wordFragment.loadNetData();
                }
                //移除绘制监听
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    documentVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        //tab选中监听
        documentXtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //切换Fragment
                documentVp.setCurrentItem(tab.getPosition(), false);
            }
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        documentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Each selection calls loadNetData again, so coming back to a tab requests its
                // data anew; a position with no stored fragment yields null and nothing is loaded.
                BaseFragment baseFragment = DocumentFragmentFactory.fragmentMap.get(position);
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
    protected void onSuccessLoadData(String state, BaseResponse baseResponse) {

    }

    @Override
    public void onDestroyView() {
        // Clearing the static map after the view is gone drops the cached page fragments, so the
        // next initData only sees fragments created for the new view.
        super.onDestroyView();
        //销毁缓存的Fragment对象
        DocumentFragmentFactory.fragmentMap.clear();
    }



}
