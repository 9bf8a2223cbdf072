/*
 * Drives a ListContentView through paging. refresh loads page 1 into a fresh list and adapter;
 * loadMore appends the next page to that same list and tells the adapter which rows were added.
 * page, hasMore and loading are shared by both. loadMore does nothing until a refresh has
 * succeeded, since hasMore starts false. Each request is registered through addSubscription, so
 * detaching the view cancels it.
 */
package app.base;

import app.adapter.ItemAdapter;
import app.subscriber.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list, starting at page 1. After a page more are loaded only while the last page
 * was full. V only names the view the subclass expects; the view is always a ListContentView.
 */
public abstract class BaseListPresenter<V extends ListContentView, T> extends BasePresenterImpl<ListContentView>
        implements ListPresenter {
    private List<T> items;
    private ItemAdapter adapter;
    private int page;
    private boolean hasMore;
    /**
     * Set while either kind of request runs and cleared on success or error, so a refresh in
     * flight also holds back loadMore.
     */
    private boolean loading;

    protected abstract rx.Observable<List<T>> loadPage(boolean pullToRefresh, int page, int pageSize);

    protected abstract rx.Observable<List<T>> loadMorePage(int page, int pageSize);

    /** The adapter shows the given list; later pages are appended to that list. */
    protected abstract ItemAdapter createAdapter(List<T> items);

    /** Size of the page that the last refresh loaded. */
    protected abstract long getLastPageSize();

    protected abstract int getPageSize();

    @Override
    public void refresh(boolean pullToRefresh) {
        loading = true;
        getView().showLoading();
        addSubscription(loadPage(pullToRefresh, 1, getPageSize()).subscribe(new SimpleSubscriber<List<T>>() {
            @Override
            public void onNext(List<T> list) {
                loading = false;
                page = 1;
                // Decided from getLastPageSize rather than the received list. With a page size of
                // 20, a last page size of 20 allows loadMore and 12 does not.
                hasMore = getLastPageSize() >= getPageSize();
                // A modifiable copy, since loadMore appends to it and the adapter shows this same
                // list.
                items = new ArrayList<>(list);
                adapter = createAdapter(items);
                getView().setAdapter(adapter);
                getView().showContent();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading = false;
                getView().showError(getErrorMessage(e));
            }
        }));
    }

    @Override
    public void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        addSubscription(loadMorePage(page + 1, getPageSize()).subscribe(new SimpleSubscriber<List<T>>() {
            @Override
            public void onNext(List<T> list) {
                loading = false;
                page++;
                // A short page ends paging. With a page size of 20, receiving 20 keeps hasMore
                // true and receiving 7 sets it false.
                hasMore = list.size() >= getPageSize();
                int start = items.size();
                items.addAll(list);
                // start is the old size, so with 20 rows held and 20 received the adapter is told
                // rows 20 to 39 were inserted.
                adapter.notifyItemRangeInserted(start, list.size());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // page and hasMore stay as they were, so the next loadMore asks for the same page
                // again.
                loading = false;
                getView().showError(getErrorMessage(e));
            }
        }));
    }
}
