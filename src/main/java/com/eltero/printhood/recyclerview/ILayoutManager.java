/*
 * Pairs a RecyclerView layout manager with adapter setup and reporting the last visible position.
 */
package com.eltero.printhood.recyclerview;

import android.support.v7.widget.RecyclerView;

public interface ILayoutManager {
        RecyclerView.LayoutManager getLayoutManager();

        void setUpAdapter(BaseListAdapter adapter);

        int findLastVisiblePosition();
}
