/*
 * Shows a pager of three guide images and then leads to LoginActivity. initData wraps each
 * drawable in a full-size ImageView for WelcomeAdapter, and a page listener shows butWell only on
 * the last page. Either button stores guide_is_first as true, opens LoginActivity and finishes, so
 * the guide is not left on the back stack.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.adapter.WelcomeAdapter;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.utils.ASPUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.vp_welcome)
    ViewPager vpWelcome;
    @BindView(R.id.but_wel)
    Button butWel;
    @BindView(R.id.but_well)
    Button butWell;
    private List<ImageView> mlist;

    /**
     * One entry per page; the page count and the last-page test both follow this array's length,
     * and all three entries currently use the same drawable.
     */
    private int[] bannerImages = {
            R.drawable.splashbg,
            R.drawable.splashbg,
            R.drawable.splashbg,
    };

    /**
     * vp_welcome is bound here as well but has no case in the switch, so tapping the pager does
     * nothing.
     */
    @OnClick({R.id.vp_welcome, R.id.but_wel, R.id.but_well})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_wel:
                // The flag is stored before leaving, so it is set whichever button was used.
                ASPUtils.saveBoolean(this, "guide_is_first", true);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.but_well:
                ASPUtils.saveBoolean(this, "guide_is_first", true);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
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
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
        super.initData();

        mlist = new ArrayList<>();
        for (int i = 0; i < bannerImages.length; i++) {
            ImageView img = new ImageView(this);
            // LinearLayout params make each image fill the page in width and height.
            img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            img.setBackgroundResource(bannerImages[i]);
            mlist.add(img);
        }

        WelcomeAdapter weladapter = new WelcomeAdapter(mlist);
        vpWelcome.setAdapter(weladapter);
        /**
         * 监听器，当到达最后一个时，显示开始使用按钮
         */
        vpWelcome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //获取ViewPager的下标
                int index = vpWelcome.getCurrentItem();
                // With three images the last index is 2, so butWell appears only on page 2 and
                // hides again when the user swipes back.
                if (index == mlist.size() - 1) {
                    butWell.setVisibility(View.VISIBLE);
                } else {
                    butWell.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
