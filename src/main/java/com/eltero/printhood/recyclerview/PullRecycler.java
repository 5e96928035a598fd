/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and tracks one state, mCurrentState. A pull or
 * setRefreshing moves to PULL_TO_REFRESH. A downward scroll from idle that reaches the last row
 * moves to LOAD_MORE_REFRESH, shows the adapter footer and disables the swipe gesture. The owner
 * must call setLayoutManager before setAdapter, and setOnRefreshListener before any refresh can
 * fire. It then calls onRefreshCompleted when its load ends, which resets the matching indicator
 * and returns to idle.
 */
package com.eltero.printhood.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout. A pull calls onRefresh(ACTION_PULL_TO_REFRESH),
 * which is 1; while load-more is enabled (from the start, until the list turns it off at its last
 * page), scrolling to the end calls onRefresh(ACTION_LOAD_MORE_REFRESH). Either state lasts until
 * onRefreshCompleted().
 */
public class PullRecycler extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {

    public static final int ACTION_IDLE = 0;
    public static final int ACTION_PULL_TO_REFRESH = 1;
    public static final int ACTION_LOAD_MORE_REFRESH = 2;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ILayoutManager mLayoutManager;
    private BaseListAdapter adapter;
    private OnRecyclerRefreshListener listener;
    private int mCurrentState = ACTION_IDLE;
    private boolean isLoadMoreEnabled = true;

    public PullRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
        mRecyclerView = new RecyclerView(getContext());
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a user scroll (dy > 0) starts a load-more, not a layout pass.
                if (dy > 0 && mCurrentState == ACTION_IDLE && isLoadMoreEnabled && checkIfNeedLoadMore()) {
                    // The state changes before the listener runs, so later scroll events during
                    // the load see a non-idle state and do not call onRefresh again.
                    mCurrentState = ACTION_LOAD_MORE_REFRESH;
                    adapter.onLoadMoreStateChanged(true);
                    // With the swipe gesture off, a pull cannot overwrite the load-more state
                    // while it runs.
                    mSwipeRefreshLayout.setEnabled(false);
                    listener.onRefresh(ACTION_LOAD_MORE_REFRESH);
                }
            }
        });
    }

    /**
     * True when the last row is visible.
     */
    private boolean checkIfNeedLoadMore() {
        int lastVisibleItemPosition = mLayoutManager.findLastVisiblePosition();
        int totalCount = mLayoutManager.getLayoutManager().getItemCount();
        // Example: with 10 items and last visible position 9, this returns true. An empty list
        // returns false, even though the last visible position is then -1. The count includes the
        // footer only while a load-more is already running.
        return totalCount > 0 && lastVisibleItemPosition >= totalCount - 1;
    }

    public void enableLoadMore(boolean enable) {
        isLoadMoreEnabled = enable;
    }

    public void setOnRefreshListener(OnRecyclerRefreshListener listener) {
        this.listener = listener;
    }

    public void setLayoutManager(ILayoutManager manager) {
        this.mLayoutManager = manager;
        // setAdapter and the scroll check both read mLayoutManager, so this must run first, or
        // setAdapter throws NullPointerException.
        mRecyclerView.setLayoutManager(manager.getLayoutManager());
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        mRecyclerView.setAdapter(adapter);
        mLayoutManager.setUpAdapter(adapter);
    }

    /**
     * Shows the refresh indicator and starts a pull-to-refresh.
     */
    public void setRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Also reached from the swipe gesture. It does not check the current state, and it needs
        // the listener to be set already.
        mCurrentState = ACTION_PULL_TO_REFRESH;
        listener.onRefresh(ACTION_PULL_TO_REFRESH);
    }

    public void onRefreshCompleted() {
        // In the idle state nothing is undone. Otherwise only the indicator that matches the
        // running refresh is reset, so a second call once idle changes nothing.
        switch (mCurrentState) {
            case ACTION_PULL_TO_REFRESH:
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case ACTION_LOAD_MORE_REFRESH:
                adapter.onLoadMoreStateChanged(false);
                mSwipeRefreshLayout.setEnabled(true);
                break;
        }
        mCurrentState = ACTION_IDLE;
    }

    public interface OnRecyclerRefreshListener {
        void onRefresh(int action);
    }
}
