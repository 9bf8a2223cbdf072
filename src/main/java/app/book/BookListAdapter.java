/*
 * Binds each book to a list row. It loads the cover from a relative path joined to a fixed base
 * address, then fills author, description, finished state, formatted word count and title.
 * formatWordCount turns a raw count into a short string using the Chinese units 万 (10,000) and 亿
 * (100,000,000), and it is static, so it needs no adapter instance.
 */
package app.book;

import android.widget.ImageView;

import app.divider.BaseRecyclerAdapter;
import app.divider.RecyclerViewHolder;
import app.image.ImageLoader;
import app.options.ImageOptions;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;

import java.text.DecimalFormat;
import java.util.List;

public class BookListAdapter extends BaseRecyclerAdapter<Book> {

    public BookListAdapter(List<Book> data) {
        super(R.layout.list_item_book, data);
    }

    @Override
    protected void bindItem(RecyclerViewHolder holder, Book data) {
        ImageView cover = (ImageView) holder.getView(R.id.book_cover);
        String coverUrl = "https://www.reader.example/" + data.getCoverUrl();
        // The placeholder drawable shows while the cover image loads.
        ImageLoader.with(mContext)
                        .load(coverUrl)
                        .apply(ImageOptions.defaultOptions())
                        .placeholder(R.drawable.ic_book_cover_default)
                        .into(cover);
        holder.setText(R.id.book_author, data.getAuthor())
                        .setText(R.id.book_describe, data.getDescribe())
                        .setText(
                            R.id.book_status,
                            data.isFinished() == 1
                                    ? mContext.getString(R.string.book_finished)
                                    : mContext.getString(R.string.book_unfinished)
                        )
                        .setText(R.id.book_size, BookListAdapter.formatWordCount(data.getBookWordNum()) + "字")
                        .setText(R.id.book_title, data.getName());
    }

    /**
     * Ranges are checked from largest to smallest. For example, 150000000 gives "1.5亿" and 2500000
     * gives "250万", since counts of a million or more use integer division and drop the remainder.
     */
    public static String formatWordCount(long wordCount) {
        String result;
        if (wordCount >= 100000000L) {
            // 将其转换成亿
            DecimalFormat df = new DecimalFormat("0.0");
            result = df.format((double) wordCount / 100000000) + "亿";
        } else if (wordCount >= 1000000L) {
            // 将其转换成万
            result = (wordCount / 10000L) + "万";
        } else if (wordCount < 10000L) {
            // Counts below 10000, negatives included, print as plain digits, e.g. 9999 stays
            // "9999".
            result = wordCount + "";

        } else {
            // 将其转换成万
            DecimalFormat df = new DecimalFormat("0.0");
            // From 10000 up to 999999 one decimal place is kept: 12345 divides to 1.2345 and
            // prints as "1.2万".
            result = df.format((double) wordCount / 10000) + "万";
        }
        return result;
    }
}
