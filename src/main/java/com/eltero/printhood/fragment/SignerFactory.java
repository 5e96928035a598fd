/*
 * Supplies SignerVpAdapter's fragment for a page index, building it once and returning the cached
 * instance on later calls.
 */
package com.eltero.printhood.fragment;

import android.util.SparseArray;

import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.signer.DaiSignerFragment;
import com.eltero.printhood.fragment.signer.MySignerFragment;

/**
 * Pages of SignerActivity: my files, waiting for my signature.
 * One fragment is cached per position, like MyMoneyFragmentFactory.
 */
public class SignerFactory {

    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<BaseFragment>();

    /**
     * Example: the first createFragment(1) builds a DaiSignerFragment and stores it under key 1,
     * and a second call returns that same object. An index of 2 or higher returns null and stores
     * nothing.
     */
    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new MySignerFragment();
                    break;
                case 1:
                    fragment = new DaiSignerFragment();
                    break;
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
