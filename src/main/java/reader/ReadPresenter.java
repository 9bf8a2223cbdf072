/*
 * Also acts as the page view's page-change listener, so the page view reports chapter switches
 * straight to the presenter.
 */
package reader;

import com.zchu.reader.PageView;

import app.mvp.BasePresenter;

/** Loads the book for the reading screen, moves between chapters and keeps the place read. */
public interface ReadPresenter extends BasePresenter<ReadView>, PageView.OnPageChangeListener {
    void loadBook();

    void saveProgress();

    void prevChapter();

    void nextChapter();

    void seekTo(int chapter);
}
