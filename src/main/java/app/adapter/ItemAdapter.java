/*
 * Common base of the app's RecyclerView adapters, so views and click listeners can work with any
 * of them: getItem reads a row's item, and subclasses read the stored listener when they bind
 * rows.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;

import app.divider.RecyclerViewHolder;
import app.listener.ItemClickListener;

/**
 * A list adapter whose rows are items that can be read back by position and clicked.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, so subclasses must check it before use.
     */
    protected ItemClickListener itemClickListener;

    public abstract Object getItem(int position);

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
