/*
 * Supplies the fragment for each page index of the main pager, creating it on the first call for
 * that index and then handing back the cached instance.
 */
package com.eltero.printhood.fragment;

import android.util.SparseArray;

import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.main.DocumentFragment;
import com.eltero.printhood.fragment.main.FirstPagerFragment;
import com.eltero.printhood.fragment.main.MeFragment;
import com.eltero.printhood.fragment.main.ToPrintFragment;

/**
 * Pages of MainActivity's pager: home, documents, to-print, me.
 * One fragment is cached per position, like MyMoneyFragmentFactory.
 */
public class MainFragmentFactory {

    /**
     * The cache is static and public, so it is shared by every caller for the life of the process,
     * and clearing an entry forces a fresh fragment on the next call.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<BaseFragment>();

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new FirstPagerFragment();
                    break;
                case 1:
                    fragment = new DocumentFragment();
                    break;
                case 2:
                    fragment = new ToPrintFragment();
                    break;
                case 3:
                    fragment = new MeFragment();
                    break;
                // Indexes outside 0 to 3 give null and leave the cache unchanged; for example,
                // createFragment(4) returns null on every call.
                default:
                    break;
            }

            if (fragment != null) {
                fragmentMap.put(position, fragment);
            }
        }
        return fragment;
    }
}
