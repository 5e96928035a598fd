/*
 * Lays out the list as the subclass's data rows plus, while loading more, one footer row at the
 * very end. getItemCount adds the footer, getItemViewType gives it type 100 and onCreateViewHolder
 * builds it, so subclasses only ever handle positions below getDataCount. isLoadMoreFooterShown is
 * the state shared by all three, and onLoadMoreStateChanged switches it.
 */
package com.eltero.printhood.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Adapter of the pull list. Subclasses give the data count, view types and row holders; while a
 * page is loading at the end of the list, one footer row with a progress bar follows the data.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Subclass view types must not use 100, or their rows would get the footer holder.
     */
    protected static final int VIEW_TYPE_LOAD_MORE_FOOTER = 100;
    protected boolean isLoadMoreFooterShown;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE_FOOTER) {
            return onCreateLoadMoreFooterViewHolder(parent);
        }
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder binds itself; the footer's bind does nothing.
        holder.onBindViewHolder(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount() + (isLoadMoreFooterShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 data rows and the footer shown there are 6 items. Position 5 is the
        // footer, and positions 0 to 4 go to getDataViewType.
        if (isLoadMoreFooterShown && position == getItemCount() - 1) {
            return VIEW_TYPE_LOAD_MORE_FOOTER;
        }
        return getDataViewType(position);
    }

    protected abstract BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    protected abstract int getDataCount();

    protected int getDataViewType(int position) {
        return 0;
    }

    public boolean isSectionHeader(int position) {
        return false;
    }

    /**
     * Shows or hides the footer row; PullRecycler calls it when a load-more starts and ends.
     */
    public void onLoadMoreStateChanged(boolean isShown) {
        this.isLoadMoreFooterShown = isShown;
        if (isShown) {
            // The flag is set first, so on show the count already includes the footer and its
            // index is count - 1. On hide the count excludes it, so the old footer index equals
            // the new count. With 5 data rows, both calls use index 5.
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        footer.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new LoadMoreFooterViewHolder(footer);
    }

    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    }
}
