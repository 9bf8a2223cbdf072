/*
 * Drives a book's detail screen. loadDetail shows a loading state, then fetches the book's details
 * and a small batch of same-type recommendations off the main thread, and hands each result to the
 * view on the main thread. startReading opens the reader at the first listed section when a
 * section adapter holds items, and otherwise passes no section. The book given to the constructor
 * supplies the id and the type id for both requests.
 */
package app.book;

import android.content.Context;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.divider.BaseRecyclerAdapter;
import app.mainthread.UiSchedulers;
import app.navigation.Navigator;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookDetail;
import com.ralrenor.sanyu.data.bean.BookSectionItem;

import java.util.List;
import java.util.Random;

public class BookDetailPresenterImpl extends BasePresenterImpl<BookDetailView> implements BookDetailPresenter  {
    /**
     * When set, loadDetail reuses it instead of requesting again, and startReading takes its first
     * item as the starting section.
     */
    private BaseRecyclerAdapter<BookSectionItem> adapter;
    private Book book;

    public BookDetailPresenterImpl(Book book) {
        this.book = book;
    }

    @Override
    public void loadDetail() {
        if (isViewAttached()) {
            // The early return skips the loading state and both network requests.
            if (adapter != null) {
                getView().setAdapter(adapter);
                getView().showContent();
                return;
            }
            getView().showLoading();
        }

        // Registered with addSubscription, as the recommendation request is; the two run
        // independently, so either may arrive first.
        addSubscription(BookRepository.getInstance().getBookDetail(book.getId())
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<BookDetail>() {
                            @Override
                            public void onNext(BookDetail data) {
                                // The view can detach while a request is in flight, so each
                                // callback checks before touching it.
                                if (isViewAttached()) {
                                    getView().setData(data);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Keeps SimpleSubscriber's own error handling before the message
                                // is shown.
                                super.onError(e);
                                if (isViewAttached()) {
                                    getView().showError(e.getMessage());
                                }
                            }
                        }));
        loadRecommendBooks();
    }

    private void loadRecommendBooks() {
        // nextInt(10) yields 0 to 9, so startPage falls in 1 to 10; a draw of 3 asks for page 4 of
        // six books, and repeated calls ask for varying pages.
        int startPage = new Random().nextInt(10) + 1;
        addSubscription(BookRepository.getInstance().getRecommendBooks(book.getBookTypeId(), startPage, 6)
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<List<Book>>() {
                            @Override
                            public void onNext(List<Book> data) {
                                if (isViewAttached()) {
                                    getView().showRecommendBooks(data);
                                }
                            }
                        }));

    }

    @Override
    public void startReading(Context context) {
        // Needs a non-empty section list; in every other case both section arguments are null.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            BookSectionItem firstItem = adapter.getData().get(0);
            Navigator.startReader(context, book, firstItem.getSectionIndex(), firstItem.getSectionId());
        } else {
            Navigator.startReader(context, book, null, null);
        }
    }
}
