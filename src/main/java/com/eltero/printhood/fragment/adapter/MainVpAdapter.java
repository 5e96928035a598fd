/*
 * Feeds the main pager: the page count is fixed by the constructor and each page fragment comes
 * from MainFragmentFactory by position.
 */
package com.eltero.printhood.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltero.printhood.fragment.MainFragmentFactory;

/**
 * Pages of MainActivity, one per bottom tab, from MainFragmentFactory.
 */
public class MainVpAdapter extends FragmentPagerAdapter {

    private int count;

    public MainVpAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position, so the factory is asked rarely.
        return MainFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
