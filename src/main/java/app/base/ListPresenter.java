/*
 * The contract BaseListFragment calls: refresh from startLoad and retry, and loadMore from the
 * bottom-of-list scroll listener.
 */
package app.base;

import app.mvp.BasePresenter;

/**
 * Loads a paged list: refresh loads the first page again, loadMore appends the next one.
 */
public interface ListPresenter extends BasePresenter<ListContentView> {
    void refresh(boolean pullToRefresh);

    void loadMore();
}
