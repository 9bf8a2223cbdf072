/*
 * Checks how the section presenter splits a book's chapters into labelled ranges of fifty. It
 * builds the presenter for a given chapter count, attaches a view that only keeps the labels, and
 * starts it.
 */
package app.book;

import com.google.gson.Gson;
import com.ralrenor.sanyu.data.bean.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.adapter.ItemAdapter;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BookSectionPresenterImplTest {
    /**
     * The last labels the stub received. ranges returns this right after start, so the presenter
     * must deliver the labels within start, even for 0 chapters.
     */
    private List<String> names;

    /** The range labels the presenter gives a view for a book of chapterCount chapters. */
    private List<String> ranges(int chapterCount) {
        // The chapter request it also starts goes nowhere and is dropped.
        System.setProperty("sanyu.server", "http://127.0.0.1:1/");
        // The book carries only id 1; its other fields keep Gson's defaults.
        BookSectionPresenterImpl presenter = new BookSectionPresenterImpl(new Gson().fromJson("{id: 1}", Book.class), chapterCount);
        presenter.attachView(new BookSectionView() {
            public void setAdapter(ItemAdapter adapter) {
            }

            public void showSectionNames(List<String> sectionNames) {
                names = sectionNames;
            }

            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void showError(String message) {
            }
        });
        presenter.start();
        return names;
    }

    @Test
    public void rangesHoldFiftyChaptersEachWithAShortLastOne() {
        // 120 chapters give 50, 50 and a short 20 (101-120). 100 chapters fit exactly two ranges,
        // and 0 chapters give none.
        assertEquals(Arrays.asList("1-50章", "51-100章", "101-120章"), ranges(120));
        assertEquals(Arrays.asList("1-50章", "51-100章"), ranges(100));
        assertEquals(Collections.emptyList(), ranges(0));
    }
}
