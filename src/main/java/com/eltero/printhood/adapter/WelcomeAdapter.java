/*
 * Pager adapter over a fixed list of ImageViews. Each page is the list's own view, added to the
 * container when instantiated and removed when destroyed. The same object serves as both page key
 * and view, which is why isViewFromObject compares them by identity.
 */
package com.eltero.printhood.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class WelcomeAdapter extends PagerAdapter {

    private List<ImageView> welist;

    public WelcomeAdapter(List<ImageView> welist) {
        this.welist = welist;
    }

    @Override
    public int getCount() {
        return welist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(welist.get(position));
        return welist.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(welist.get(position));
    }
}
