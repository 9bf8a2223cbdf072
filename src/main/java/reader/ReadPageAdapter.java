/*
 * Builds each row in code as a padded TextView that shows a section name in the current text
 * colour, and reports taps to the listener by adapter position. The section list is kept as
 * passed, and its size gives the row count. setTextColor redraws every row, so a colour change
 * applies at once.
 */
package reader;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.sanyu.data.bean.BookSectionItem;

import java.util.List;

/** The catalog drawer's list: one chapter title a row; tapping a title opens that chapter. */
public class ReadPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnChapterClickListener {
        void onChapterClick(int chapter);
    }

    private final List<BookSectionItem> sections;
    private final OnChapterClickListener listener;
    /**
     * 0 until setTextColor is called; as an Android colour int, 0 is transparent.
     */
    private int textColor;

    public ReadPageAdapter(List<BookSectionItem> sections, OnChapterClickListener listener) {
        this.sections = sections;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    /** Fills the list once the adapter is in place. */
    public void prepare() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 14dp converted to pixels for this screen and truncated; for example, density 2 gives 28
        // pixels on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(sections.get(position).getSectionName());
        row.setTextColor(textColor);
        // A new listener is set on each bind, and it reads the position at click time, so a row
        // that moved since binding still reports its current index.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A NO_POSITION of -1 is passed on unchanged; ReadPresenterImpl.seekTo ignores
                // indexes outside the list.
                listener.onChapterClick(holder.getAdapterPosition());
            }
        });
    }
}
