/*
 * Supplies one category's books to a generic paged list. Both the first load and each later page
 * call getCategoryBooks, note how many books came back and deliver the list on the main thread. It
 * uses pages of 30 and BookListAdapter rows, and start makes a tapped row open that book's
 * details.
 */
package app.book;

import android.view.View;

import app.adapter.ItemAdapter;
import app.base.BaseListPresenter;
import app.base.ListContentView;
import app.data.BookRepository;
import app.functions.Mapper;
import app.listener.ItemClickListener;
import app.mainthread.UiSchedulers;
import app.navigation.Navigator;
import app.scheduler.BackgroundSchedulers;
import com.ralrenor.sanyu.data.bean.Book;

import java.util.List;

public class CategoryBooksPresenter extends BaseListPresenter<ListContentView, Book> {
    private long channelId;

    public CategoryBooksPresenter(long channelId) {
        this.channelId = channelId;
    }

    /**
     * Set by each loader's map step and returned by getLastPageSize; 0 until the first page.
     */
    private int lastPageSize;


    @Override
    protected ItemAdapter createAdapter(List<Book> books) {
        return new BookListAdapter(books);
    }

    @Override
    protected rx.Observable<List<Book>> loadPage(boolean pullToRefresh, int page,
                    int pageSize) {
        // pullToRefresh is not read, so a refresh repeats the first-load request.
        return BookRepository.getInstance()
                        .getCategoryBooks(channelId, page, pageSize)
                        .map(new Mapper<List<Book>, List<Book>>() {
                            @Override
                            public List<Book> call(List<Book> books) {
                                // Recorded before the main-thread hop, e.g. 30 after a full page
                                // and 5 after a short one.
                                lastPageSize = books.size();
                                return books;
                            }
                        })
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread());
    }

    @Override
    protected rx.Observable<List<Book>> loadMorePage(int page, int pageSize) {
        // Same request and bookkeeping as loadPage, for a later page number.
        return BookRepository.getInstance()
                        .getCategoryBooks(channelId, page, pageSize)
                        .map(new Mapper<List<Book>, List<Book>>() {
                            @Override
                            public List<Book> call(List<Book> books) {
                                lastPageSize = books.size();
                                return books;
                            }
                        })
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread());
    }

    @Override
    protected long getLastPageSize() {
        return lastPageSize;
    }

    @Override
    protected int getPageSize() {
        // Matches the page size the other book list presenters use.
        return 30;
    }

    @Override
    public void start() {
        super.start();
        if (isViewAttached()) {
            // Only registered while a view is attached; the Book cast relies on createAdapter
            // building a BookListAdapter.
            getView().setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(ItemAdapter adapter, View view, int position) {
                    Navigator.startBookDetail(view.getContext(), (Book) adapter.getItem(position));
                }
            });
        }
    }
}
