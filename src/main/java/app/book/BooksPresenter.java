/*
 * Supplies one channel's books to a generic paged list. The first load and each later page both
 * call getChannelBooks, record the page's size and deliver on the main thread. Requests ask for 30
 * books, rows are bound by BookListAdapter, and start wires item taps to the book detail screen.
 */
package app.book;

import android.view.View;

import app.adapter.ItemAdapter;
import app.base.BaseListPresenter;
import app.base.ListContentView;
import app.data.BookRepository;
import app.divider.BaseRecyclerAdapter;
import app.functions.Mapper;
import app.listener.ItemClickListener;
import app.mainthread.UiSchedulers;
import app.navigation.Navigator;
import app.scheduler.BackgroundSchedulers;
import com.ralrenor.sanyu.data.bean.Book;

import java.util.List;

public class BooksPresenter extends BaseListPresenter<ListContentView, Book> {
    private long channelId;

    public BooksPresenter(long channelId) {
        this.channelId = channelId;
    }

    @Override
    protected rx.Observable<List<Book>> loadPage(boolean isRefresh, int page, int pageSize) {
        return BookRepository.getInstance()
                        .getChannelBooks(channelId, page, pageSize)
                        .map(new Mapper<List<Book>, List<Book>>() {
                            @Override
                            public List<Book> call(List<Book> books) {
                                // Records the page's size for getLastPageSize, as loadMorePage does.
                                lastPageSize = books.size();
                                return books;
                            }
                        })
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread());
    }

    @Override
    protected rx.Observable<List<Book>> loadMorePage(int page,
                    int pageSize) {
        return BookRepository.getInstance()
                        .getChannelBooks(channelId, page, pageSize)
                        .map(new Mapper<List<Book>, List<Book>>() {
                            @Override
                            public List<Book> call(List<Book> books) {
                                // The count is stored before the list reaches the main thread; a
                                // short page such as 7 books is what getLastPageSize then returns.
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
        return 30;
    }

    /**
     * Shared by both loaders and 0 before any page has arrived.
     */
    private int lastPageSize;

    @Override
    protected BaseRecyclerAdapter<Book> createAdapter(List<Book> books) {
        // Declared with the narrower BaseRecyclerAdapter type, which still satisfies the base
        // class's adapter return type.
        return new BookListAdapter(books);
    }

    @Override
    public void start() {
        super.start();
        if (isViewAttached()) {
            // Registered only when a view is attached. Each tap casts the item to Book, which
            // holds because createAdapter always builds a BookListAdapter.
            getView().setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(ItemAdapter adapter, View view, int position) {
                    Navigator.startBookDetail(view.getContext(), (Book) adapter.getItem(position));
                }
            });
        }
    }
}
