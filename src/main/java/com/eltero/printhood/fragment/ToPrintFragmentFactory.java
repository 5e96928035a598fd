/*
 * Maps a pager position to its page fragment, building it lazily on first request and returning
 * the stored instance on every later call with that position.
 */
package com.eltero.printhood.fragment;

import android.util.SparseArray;

import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.toprint.CanrelFragment;
import com.eltero.printhood.fragment.toprint.CompleteFragment;
import com.eltero.printhood.fragment.toprint.DaiDaYinFragment;

/**
 * Pages of ToPrintFragment: to print, finished, cancelled.
 * One fragment is cached per position, like MyMoneyFragmentFactory.
 */
public class ToPrintFragmentFactory {

    /**
     * Static and public, so entries persist across adapter instances for the life of the class
     * unless some code removes them.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<BaseFragment>();

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new DaiDaYinFragment();
                    break;
                case 1:
                    fragment = new CompleteFragment();
                    break;
                case 2:
                    fragment = new CanrelFragment();
                    break;
                // Any position other than 0, 1 or 2 leaves fragment null, which is returned
                // uncached, so a later call with that position tries again.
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
