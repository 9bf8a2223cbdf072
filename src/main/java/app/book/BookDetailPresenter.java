/*
 * Presenter contract for a book's detail screen: load details, open reader.
 */
package app.book;

import android.content.Context;

import app.mvp.BasePresenter;

public interface BookDetailPresenter extends BasePresenter<BookDetailView> {
    void loadDetail();
    void startReading(Context context);
}
