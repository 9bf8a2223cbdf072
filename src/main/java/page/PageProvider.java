/*
 * Caches chapter texts by index in a SparseArray and tracks requests in flight in a set, so a
 * chapter is never fetched twice at the same time. getChapterText returns null until the text
 * arrives. The result is stored on the main thread, and notifyChapterLoaded makes the page view
 * ask again, which then finds the cached text.
 */
package page;

import android.util.SparseArray;

import com.zchu.reader.PageView;

import java.util.HashSet;
import java.util.Set;

import app.data.BookRepository;
import app.mainthread.UiSchedulers;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;

/**
 * Hands the page view a book's chapter texts. A chapter's text is loaded through the repository
 * the first time the view asks for it, and kept.
 */
public class PageProvider extends PageView.Adapter {
    private final long bookId;
    private final int chapterCount;
    private final SparseArray<String> texts = new SparseArray<>();
    /**
     * Holds the chapters that have a request out; add returns false for one already present, and
     * that is what blocks duplicate requests.
     */
    private final Set<Integer> loading = new HashSet<>();

    public PageProvider(long bookId, int chapterCount) {
        this.bookId = bookId;
        this.chapterCount = chapterCount;
    }

    @Override
    public int getChapterCount() {
        return chapterCount;
    }

    @Override
    public String getChapterText(final int chapter) {
        String text = texts.get(chapter);
        // For example, two calls for chapter 3 before its text arrives: the first adds 3 and
        // starts a load; the second finds 3 already there and just returns null.
        if (text == null && loading.add(chapter)) {
            BookRepository.getInstance().getChapterContent(bookId, chapter)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<String>() {
                        @Override
                        public void onNext(String text) {
                            // The chapter stays in loading after success, but the cache is checked
                            // first from then on, so the set is no longer consulted for it.
                            texts.put(chapter, text);
                            notifyChapterLoaded();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Asked again at the next redraw.
                            loading.remove(chapter);
                        }
                    });
        }
        return text;
    }
}
