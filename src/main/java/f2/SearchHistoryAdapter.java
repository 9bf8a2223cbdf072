/*
 * Adds one extra row after the data to BaseRecyclerAdapter. When a footer view is set,
 * getItemCount counts one more, and that last position gets TYPE_FOOTER. The base adapter creates
 * and binds the keyword rows. For the footer, this class wraps the stored view and skips binding.
 * Setting or clearing the footer redraws the whole list.
 */
package f2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.divider.BaseRecyclerAdapter;
import app.divider.RecyclerViewHolder;
import app.listener.ItemClickListener;
import app.navigation.Navigator;
import bookshelf.BookshelfManager;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.presentation.search.SearchActivity;
import lifecycle.ActivityStack;
import o1.SearchHistory;

import java.util.List;

/**
 * The saved search keywords, one row each, and below them an optional footer row. Tapping a
 * keyword searches it again the way SearchActivity submits one: it is stored in history, its
 * results open and the search screen ends.
 */
public class SearchHistoryAdapter extends BaseRecyclerAdapter<SearchHistory> {
    /**
     * Any value other than 0 works here, since getItemViewType uses 0 for keyword rows.
     */
    private static final int TYPE_FOOTER = 1;
    private View footerView;

    public SearchHistoryAdapter(List<SearchHistory> data) {
        super(R.layout.list_item_search_history, data);
        setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter adapter, View view, int position) {
                String keyword = getItem(position).getKeyword();
                // Same order as a new search: record the keyword, open its results, then finish
                // every live SearchActivity so that screen leaves the back stack.
                BookshelfManager.getInstance().addSearchHistory(keyword);
                Navigator.toSearchResult(view.getContext(), keyword);
                ActivityStack.getInstance().finishActivity(SearchActivity.class);
            }
        });
    }

    /**
     * Only one footer is kept; a second call replaces the first view.
     */
    public void addFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        footerView = null;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(RecyclerViewHolder holder, SearchHistory item) {
        ((TextView) holder.itemView).setText(item.getKeyword());
    }

    @Override
    public int getItemCount() {
        // For example, 3 keywords plus a footer give 4 rows, with position 3 as the footer.
        return getData().size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < getData().size() ? 0 : TYPE_FOOTER;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Wraps the stored footer view itself instead of inflating a new one.
            return new RecyclerViewHolder(footerView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The footer has no SearchHistory item, so the base bind, which works from the data list,
        // is skipped for it.
        if (position < getData().size()) {
            super.onBindViewHolder(holder, position);
        }
    }
}
