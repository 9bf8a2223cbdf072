/*
 * Generic single-layout adapter. It holds the item list and inflates layoutResId into a
 * RecyclerViewHolder for each row. On bind it installs the click forwarder, then passes the row
 * and its item to bindItem. setNewData replaces the list and redraws every row, while addData
 * appends and announces only the inserted range.
 */
package app.divider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items, each row inflated from one layout and filled by bindItem. A row
 * click goes to the item click listener with the row's position.
 */
public abstract class BaseRecyclerAdapter<T> extends ItemAdapter {
    protected Context mContext;
    private final int layoutResId;
    private List<T> data;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A given list is kept, not copied, so later changes the caller makes to it are what the
        // adapter shows. The list must be modifiable for addData to work.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void bindItem(RecyclerViewHolder holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        int start = data.size();
        data.addAll(more);
        // For example, 10 items held and 5 added announces rows 10 to 14 as inserted.
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set when the first row is created, so it is null before that.
        mContext = parent.getContext();
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a row that moved since binding
                    // reports where it is now.
                    itemClickListener.onItemClick(BaseRecyclerAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }
        bindItem(holder, data.get(position));
    }
}
