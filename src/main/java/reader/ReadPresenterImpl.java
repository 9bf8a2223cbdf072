/*
 * Drives the reading screen from a BookRecord. loadBook fetches the section list, then gives the
 * view a PageProvider sized to that list and a ReadPageAdapter whose taps call seekTo, and finally
 * seeks to the starting chapter. seekTo only asks the view to open a chapter. The chapter field
 * changes only when the page view reports back through onChapterChange, and saveProgress writes
 * that field into the record.
 */
package reader;

import com.ralrenor.sanyu.data.bean.BookSectionItem;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.mainthread.UiSchedulers;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import bookshelf.BookshelfManager;
import model.BookRecord;
import page.PageProvider;

/**
 * Loads the chapter list, then opens the record's chapter (the first when it has none). Every
 * chapter change, from the buttons, the seek bar, the catalog or a page turn, comes back through
 * onChapterChange.
 */
public class ReadPresenterImpl extends BasePresenterImpl<ReadView> implements ReadPresenter {
    private final BookRecord record;
    /**
     * Empty until loadBook succeeds, so seekTo, prevChapter and nextChapter do nothing before
     * then.
     */
    private List<BookSectionItem> sections = new ArrayList<>();
    /**
     * Starts as the record's saved chapter and then follows onChapterChange; prevChapter and
     * nextChapter step from this value.
     */
    private int chapter;

    public ReadPresenterImpl(BookRecord record) {
        this.record = record;
        chapter = record.getChapter() != null ? record.getChapter() : 0;
    }

    @Override
    public void loadBook() {
        getView().onLoadStart();
        addSubscription(BookRepository.getInstance().getBookSections(record.getBookId(), true, 0, 0)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<List<BookSectionItem>>() {
                    @Override
                    public void onNext(List<BookSectionItem> items) {
                        sections = items;
                        // The provider's chapter count equals the section count, so page chapters
                        // and catalog rows share indexes.
                        getView().setPageProvider(new PageProvider(record.getBookId(), items.size()));
                        getView().setChapterAdapter(new ReadPageAdapter(items,
                                new ReadPageAdapter.OnChapterClickListener() {
                                    @Override
                                    public void onChapterClick(int chapter) {
                                        seekTo(chapter);
                                    }
                                }));
                        // Uses the field, which still holds the record's chapter; a saved index
                        // past the end of this list is ignored, and nothing opens.
                        seekTo(chapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onBookLoadError(getErrorMessage(e));
                    }
                }));
    }

    /** Opens the chapter if the book has it. */
    @Override
    public void seekTo(int chapter) {
        // For example, with 10 sections, seekTo(10) and seekTo(-1) do nothing, so nextChapter on
        // the last chapter and prevChapter on the first have no effect.
        if (chapter >= 0 && chapter < sections.size()) {
            getView().onChapterSelected(chapter, 0);
        }
    }

    @Override
    public void prevChapter() {
        seekTo(chapter - 1);
    }

    @Override
    public void nextChapter() {
        seekTo(chapter + 1);
    }

    @Override
    public void onChapterChange(int chapter) {
        // This is the only place the current chapter changes, so saveProgress stores the chapter
        // last shown, not the last one asked for.
        this.chapter = chapter;
        getView().showChapter(sections.get(chapter).getSectionName(), chapter);
    }

    /** Stores the chapter in the record and, for a book on the shelf, on the shelf. */
    @Override
    public void saveProgress() {
        // The record is updated in place even when the book is not on the shelf.
        record.setChapter(chapter);
        // Saving progress never adds a book to the shelf; it only refreshes an entry that is
        // already there.
        if (BookshelfManager.getInstance().contains(record.getBookId())) {
            BookshelfManager.getInstance().add(record);
        }
    }
}
