/*
 * Receives row clicks together with the adapter, so the handler can fetch the item through
 * getItem(position).
 */
package app.listener;

import android.view.View;

import app.adapter.ItemAdapter;

public interface ItemClickListener {
    void onItemClick(ItemAdapter adapter, View view, int position);
}
