/*
 * The view contract that BaseListPresenter drives and BaseListFragment fulfils: it receives each
 * new adapter and swaps between content and error.
 */
package app.base;

import app.adapter.ItemAdapter;
import app.listener.ItemClickListener;

/**
 * A view that shows a paged list. Its rows come from the adapter the presenter hands it, and row
 * clicks go to the listener.
 */
public interface ListContentView extends BaseView {
    void setAdapter(ItemAdapter adapter);

    void setOnItemClickListener(ItemClickListener listener);

    void showContent();
}
