/*
 * Base screen for paged lists shown in a pull-to-refresh recycler. initData wires the recycler to
 * an adapter whose view holders come from the subclass getViewHolder and whose item types come
 * from getItemType. Pulling down or reaching the end calls onRefresh, which moves pageNo within
 * the range set by lastPage and then calls onRefreshData, the hook a subclass overrides to fetch
 * pages into mDataList.
 */
package com.eltero.printhood.base;

import android.view.ViewGroup;

import com.eltero.printhood.R;
import com.eltero.printhood.recyclerview.BaseListAdapter;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.ILayoutManager;
import com.eltero.printhood.recyclerview.MyLinearLayoutManager;
import com.eltero.printhood.recyclerview.PullRecycler;

import java.util.ArrayList;

public abstract class BaseListActivity<T> extends BaseActivity implements PullRecycler.OnRecyclerRefreshListener {

    protected ArrayList<T> mDataList = new ArrayList<T>();
    protected PullRecycler recycler;
    protected BaseListAdapter adapter;
    protected int mAction = PullRecycler.ACTION_PULL_TO_REFRESH;
    /**
     * Pages count from 1. A pull resets the count to 1, and a load-more step adds one while pageNo
     * is still below lastPage.
     */
    protected int pageNo = 1;
    protected String pageSize = "20"; //每页数量
    /**
     * Stays 0 unless a subclass sets it. With 0, a load-more fetches nothing and only ends the
     * refresh state.
     */
    protected int lastPage;                         //数据最后一页

    @Override
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initData() {
        recycler = findViewById(R.id.pullRecycler);
        // Must run before setAdapter below, or a null adapter is handed to the recycler.
        setUpAdapter();
        recycler.setOnRefreshListener(this);
        recycler.setLayoutManager(getLayoutManager());
        // 为RecyclerView设置数据适配器
        recycler.setAdapter(adapter);
    }

    protected void setUpAdapter() {
        adapter = new ListAdapter();
    }

    protected ILayoutManager getLayoutManager() {
        return new MyLinearLayoutManager(getApplicationContext());
    }

    protected boolean isSectionHeader(int position) {
        return false;
    }

    /**
     * 返回itemType
     *
     * @param position 位置
     * @return int
     */
    protected int getItemType(int position) {
        return 0;
    }

    public class ListAdapter extends BaseListAdapter {

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return getViewHolder(parent, viewType);
        }

        @Override
        protected int getDataCount() {
            int count = 0;
            // Only position 0 is asked for its type, and it sets the padding for the whole list.
            // With 5 items, type 3 gives 7, type 1 gives 6 and type 0 gives 5.
            int itemType = getItemType(0);
            // type 3 adds two extra items, any other non-zero type adds one
            if (itemType == 3) {
                count = mDataList != null ? mDataList.size() + 2 : 0;
            } else if (itemType != 0) {
                count = mDataList != null ? mDataList.size() + 1 : 0;
            } else {
                count = mDataList != null ? mDataList.size() : 0;
            }
            return count;
        }

        @Override
        protected int getDataViewType(int position) {
            return getItemType(position);
        }

        @Override
        public boolean isSectionHeader(int position) {
            return BaseListActivity.this.isSectionHeader(position);
        }
    }

    protected abstract BaseViewHolder getViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public void onRefresh(int action) {
        // Recorded for every action, including a load-more that fetches nothing.
        mAction = action;
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            pageNo = 1;
            onRefreshData();
            if (lastPage > pageNo) {
                recycler.enableLoadMore(true);
            }
        } else {
            //加载更多
            if (lastPage > pageNo) {
                pageNo++;
                onRefreshData();
            } else if (lastPage == pageNo) {
                recycler.enableLoadMore(false);
            }
            // Every load-more ends the refresh state here; the pull branch never calls this.
            recycler.onRefreshCompleted();
        }
    }

    public void onRefreshData() {
    }
}
