/*
 * Presenter contract for the category screen: fetch book types and popular categories.
 */
package app.book;

import app.mvp.BasePresenter;

public interface ClassifyPresenter extends BasePresenter<ClassifyView> {
    /**
     * load BookType
     */
    void loadBookTypes();
    /**
     * load ClassifyPopular
     */
    void loadPopularClassifies();
}
