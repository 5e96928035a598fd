package com.eltero.printhood.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltero.printhood.fragment.SignerFactory;

/**
 * Pages of SignerActivity, one per title, from SignerFactory.
 */
public class SignerVpAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public SignerVpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return SignerFactory.createFragment(position);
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
