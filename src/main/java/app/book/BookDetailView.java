/*
 * View contract for the book detail screen, adding a section adapter and recommendations to the
 * content states.
 */
package app.book;

import app.adapter.ItemAdapter;
import app.base.ContentView;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookDetail;

import java.util.List;

public interface BookDetailView extends ContentView<BookDetail> {
    void setAdapter(ItemAdapter adapter);

    void showRecommendBooks(List<Book> recommendBooks);
}
