/*
 * Presenter contract for a book's section list, loaded by page.
 */
package app.book;

import app.mvp.BasePresenter;

public interface BookSectionPresenter extends BasePresenter<BookSectionView> {

    void loadData(int page);
}
