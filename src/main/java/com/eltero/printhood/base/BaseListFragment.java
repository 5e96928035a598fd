/*
 * Fragment counterpart of the list base. onViewCreated finds the recycler in the inflated view,
 * builds the adapter through setUpAdapter, and attaches this fragment as refresh listener along
 * with the layout manager. onRefresh keeps pageNo between 1 and lastPage and calls onRefreshData,
 * which subclasses override to load data into mDataList.
 */
package com.eltero.printhood.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.eltero.printhood.R;
import com.eltero.printhood.recyclerview.BaseListAdapter;
import com.eltero.printhood.recyclerview.BaseViewHolder;
import com.eltero.printhood.recyclerview.ILayoutManager;
import com.eltero.printhood.recyclerview.MyLinearLayoutManager;
import com.eltero.printhood.recyclerview.PullRecycler;

import java.util.ArrayList;

public abstract class BaseListFragment<T> extends BaseFragment implements PullRecycler.OnRecyclerRefreshListener {

    /**
     * Raw list, so its elements are not checked against T.
     */
    protected ArrayList mDataList = new ArrayList();
    protected PullRecycler recycler;
    protected BaseListAdapter adapter;
    /**
     * Set on a pull, or only when a load-more actually fetches a page. A load-more past lastPage
     * keeps the previous value.
     */
    protected int mAction;//加载状态
    protected int pageNo = 1;//页数
    protected String pageSize = "20"; //每页数量
    protected int lastPage;//数据最后一页

    protected void setUpAdapter() {
        adapter = new ListAdapter();
    }

    protected ILayoutManager getLayoutManager() {
        return new MyLinearLayoutManager(getContext());
    }

    protected boolean isSectionHeader(int position) {
        return false;
    }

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
            // any non-zero type adds one extra item
            if (getItemType(0) != 0) {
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
            return BaseListFragment.this.isSectionHeader(position);
        }
    }

    protected abstract BaseViewHolder getViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler = view.findViewById(R.id.pullRecycler);
        // The adapter must exist before setAdapter two lines below.
        setUpAdapter();
        recycler.setOnRefreshListener(this);
        recycler.setLayoutManager(getLayoutManager());
        recycler.setAdapter(adapter);
    }

    @Override
    public void onRefresh(int action) {
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            mAction = action;
            pageNo = 1;
            onRefreshData();
            // Re-enables load-more only when more pages remain, for example lastPage 4 against
            // pageNo 1.
            if (lastPage > pageNo) {
                recycler.enableLoadMore(true);
            }
        } else {
            //加载更多
            if (lastPage > pageNo) {
                mAction = action;
                pageNo++;
                onRefreshData();
            } else if (lastPage == pageNo) {
                recycler.enableLoadMore(false);
            }
            // Called for every load-more, including when no page is fetched.
            recycler.onRefreshCompleted();
        }
    }

    protected void onRefreshData() {
    }

    @Override
    protected int layoutId() {
        // This layout must contain the pullRecycler view looked up in onViewCreated.
        return R.layout.fragment_base_list;
    }

}
