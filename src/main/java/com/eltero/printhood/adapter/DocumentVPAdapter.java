package com.eltero.printhood.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltero.printhood.fragment.DocumentFragmentFactory;

/**
 * Pages of DocumentFragment, one per title, from DocumentFragmentFactory.
 */
public class DocumentVPAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public DocumentVPAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return DocumentFragmentFactory.createFragment(position);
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
