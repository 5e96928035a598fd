/*
 * Shows a list of File objects in a RecyclerView, one row per file with its name and an icon
 * chosen from the name's extension. onBindViewHolder reads the file at the row position and sets
 * the icon and text. It then attaches a click handler that reports the row's layout position to
 * the OnItemClickListener. The listener is read at bind time, so it must be set with
 * setItemClickListener before rows are bound; rows bound while it is null get no click handler.
 */
package com.eltero.printhood.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltero.printhood.R;

import java.io.File;
import java.util.List;

public class FilePathAdapter extends RecyclerView.Adapter<FilePathAdapter.FilePathViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference, not a copy. getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<File> listpath;
    private OnItemClickListener mItemClickListener;

    public FilePathAdapter(List<File> list, Context c) {
        this.listpath = list;
        this.context = c;
    }

    @Override
    public FilePathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters on the root of item_filepath are
        // not resolved against a parent.
        return new FilePathViewHolder(View.inflate(
                parent.getContext(), R.layout.item_filepath, null));
    }

    @Override
    public void onBindViewHolder(final FilePathViewHolder holder, int position) {
        final File file = listpath.get(position);
        // Matching is case-sensitive, so ".JPG" picks no icon. A name matching no branch gets the
        // layout's plain file icon.
        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
            holder.itemSelweixinIvFilestyle.setBackground(context.getResources()
                    .getDrawable(R.drawable.pic_file));
        } else if (file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx")) {
            holder.itemSelweixinIvFilestyle.setBackground(context.getResources()
                    .getDrawable(R.drawable.excel_file));
        } else if (file.getName().endsWith(".ppt") || file.getName().endsWith(".pdf") || file.getName().endsWith(".pptx")) {
            holder.itemSelweixinIvFilestyle.setBackground(context.getResources()
                    .getDrawable(R.drawable.pdf_file));
        } else if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx")) {
            holder.itemSelweixinIvFilestyle.setBackground(context.getResources()
                    .getDrawable(R.drawable.word_file));
        } else {
            holder.itemSelweixinIvFilestyle.setBackground(context.getResources()
                    .getDrawable(R.drawable.filefile));
        }
        holder.itemFilepath.setText(file.getName());
        OnClickInto(holder);
    }

    /**
     * Sets a fresh listener on each bind, replacing the one left from the row's previous item. The
     * position is read at click time through getLayoutPosition, so it reflects where the row sits
     * when tapped.
     */
    private void OnClickInto(final FilePathViewHolder holder) {
        if (mItemClickListener != null) {
            holder.itemFilepathLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(holder.getLayoutPosition()); //RecyclerView的条目点击没有setOnItemClickListener，这里用的自定义点击监听事件
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listpath.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so their ids must exist in
     * item_filepath.
     */
    class FilePathViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_selweixin_iv_filestyle)
        ImageView itemSelweixinIvFilestyle;
        @BindView(R.id.item_filepath)
        TextView itemFilepath;
        @BindView(R.id.item_filepath_lin)
        LinearLayout itemFilepathLin;

        public FilePathViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
