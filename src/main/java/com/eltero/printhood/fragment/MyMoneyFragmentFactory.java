/*
 * Hands out one fragment per tab position of the money screens. It builds the fragment on the
 * first request and returns the same instance on later requests from a static cache keyed by
 * position.
 */
package com.eltero.printhood.fragment;

import android.util.SparseArray;

import com.eltero.printhood.base.BaseFragment;
import com.eltero.printhood.fragment.mymoney.AllRecordFragment;
import com.eltero.printhood.fragment.mymoney.ExpenseCalendarFragment;
import com.eltero.printhood.fragment.mymoney.InviteRewardsFragment;
import com.eltero.printhood.fragment.mymoney.PayRankFragment;

public class MyMoneyFragmentFactory {

    /**
     * Static and shared by every caller; nothing in this class removes an entry, so a fragment
     * stays cached once it is built.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<BaseFragment>();

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);

        //如果在集合找不到对应的fragment,那么就new一个Fragment
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new AllRecordFragment();
                    break;
                case 1:
                    fragment = new ExpenseCalendarFragment();
                    break;
                case 2:
                    fragment = new PayRankFragment();
                    break;
                case 3:
                    fragment = new InviteRewardsFragment();
                    break;
                default:
                    break;
            }

            // Positions outside 0 to 3 leave fragment null and are never cached. For example,
            // position 4 returns null on every call.
            if (fragment != null) {
                fragmentMap.put(position, fragment);
            }
        }
        return fragment;
    }
}
