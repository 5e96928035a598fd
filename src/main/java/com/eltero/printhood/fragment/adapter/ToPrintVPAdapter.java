package com.eltero.printhood.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltero.printhood.fragment.ToPrintFragmentFactory;

/**
 * Pages of ToPrintFragment, one per title, from ToPrintFragmentFactory.
 */
public class ToPrintVPAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public ToPrintVPAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return ToPrintFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * The tab layout takes its tab texts from here.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
