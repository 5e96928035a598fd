/*
 * Gives DocumentVPAdapter the fragment for a page index, building it on the first request and
 * returning the same instance afterwards.
 */
package com.eltero.printhood.fragment;

import android.util.SparseArray;

import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.document.IdCardFragment;
import com.eltero.printhood.fragment.document.PhotoFragment;
import com.eltero.printhood.fragment.document.WordFragment;

/**
 * Pages of DocumentFragment: documents, photos, ID cards.
 * One fragment is cached per position, like MyMoneyFragmentFactory.
 */
public class DocumentFragmentFactory {

    /**
     * The map is static, so cached fragments outlive any one adapter or activity. It is also
     * public, and removing an entry makes the next call build a new fragment.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<BaseFragment>();

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WordFragment();
                    break;
                case 1:
                    fragment = new PhotoFragment();
                    break;
                case 2:
                    fragment = new IdCardFragment();
                    break;
                // Any index other than 0, 1 or 2 returns null, and nothing is cached, so every
                // such call returns null again.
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
