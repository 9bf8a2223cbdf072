/*
 * Drives the detail, catalog and reader screens for book 1 under Robolectric against the rule's
 * server. Each screen loads asynchronously, so waitFor polls the main looper until a view shows
 * the expected state. A click that starts another screen is followed by taking the recorded intent
 * from the shadow and building that activity from it. The last test points the property and the
 * repository at a stopped server, so the rule's URL is set again before every test.
 */
package com.ralrenor.sanyu.presentation.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.presentation.classify.ClassifyBooksActivity;
import com.ralrenor.sanyu.presentation.read.ReadActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.book.BookListAdapter;
import app.data.BookRepository;
import server.BookServer;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Detail and catalog of book 1 of the server stand-in (青云修仙录, type 1, chapters 第一章 … 第三章). */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    @Before
    public void useServer() {
        System.setProperty("sanyu.server", server.url());
    }

    /** Idles the main looper until done holds (at most 5 s). */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // The closing check after the loop makes a timeout fail the test instead of falling
        // through silently.
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Book book1() {
        // Takes the single book on page 1, size 1, for first argument 1, blocking for the first
        // emission.
        return BookRepository.getInstance().getCategoryBooks(1, 1, 1).toBlocking().first().get(0);
    }

    private static BookDetailActivity openDetail(Intent intent) throws Exception {
        BookDetailActivity detail = open(BookDetailActivity.class, intent);
        // The content view only becomes visible once the detail has loaded, so this marks the
        // screen as ready.
        waitFor(() -> detail.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click runs any posted work, so a started intent is recorded before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the reader the activity started and waits for the chapter's title. */
    private static void assertReaderAt(Activity from, String chapterTitle) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        ReadActivity reader = open(ReadActivity.class, intent);
        // The chapter title is the visible proof of which chapter the reader opened.
        waitFor(() -> chapterTitle.equals(text(reader, R.id.tv_chapter)));
    }

    @Test
    public void bookRowOpensDetailWithSixRecommendationsOfItsType() throws Exception {
        ClassifyBooksActivity list = open(ClassifyBooksActivity.class,
                ClassifyBooksActivity.newIntent(RuntimeEnvironment.getApplication(), 1, "玄幻"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Rows appear only after the list loads, so the wait guarantees a first child to click.
        waitFor(() -> rows.getChildCount() > 0);
        click(rows.getChildAt(0));

        BookDetailActivity detail = openDetail(shadowOf(list).getNextStartedActivity());
        assertEquals("青云修仙录", text(detail, R.id.book_title));
        assertEquals("莫问", text(detail, R.id.book_author));
        assertEquals("已完结", text(detail, R.id.book_status));
        assertEquals("少年入青云，一剑问长生。", text(detail, R.id.book_describe));

        RecyclerView recommends = detail.findViewById(R.id.recommend_list);
        // Six rows must be attached, and every adapter item must share type 1 with book 1.
        waitFor(() -> recommends.getChildCount() == 6);
        BookListAdapter adapter = (BookListAdapter) recommends.getAdapter();
        for (Book book : adapter.getData()) {
            assertEquals(1, book.getBookTypeId());
        }
        // The sixth recommendation opens another detail, and the serialized book extra must carry
        // that item's id.
        click(recommends.getChildAt(5));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(adapter.getItem(5).getId(), ((Book) next.getSerializableExtra("book")).getId());
    }

    @Test
    public void startReadingOpensTheReaderAtTheBeginning() throws Exception {
        BookDetailActivity detail = openDetail(BookDetailActivity.newIntent(RuntimeEnvironment.getApplication(), book1()));
        click(detail.findViewById(R.id.read_button));
        assertReaderAt(detail, "第一章 下山");
    }

    @Test
    public void catalogListsEveryChapterUnderItsRangeAndOpensTheReaderThere() throws Exception {
        BookDetailActivity detail = openDetail(BookDetailActivity.newIntent(RuntimeEnvironment.getApplication(), book1()));
        click(detail.findViewById(R.id.catalog_row));
        BookCatalogActivity catalog = open(BookCatalogActivity.class, shadowOf(detail).getNextStartedActivity());

        // Three chapters fit in one range, labelled 1-3章, so the spinner has a single entry.
        Spinner ranges = catalog.findViewById(R.id.section_ranges);
        assertEquals(1, ranges.getAdapter().getCount());
        assertEquals("1-3章", ranges.getAdapter().getItem(0));
        RecyclerView sections = catalog.findViewById(R.id.section_list);
        waitFor(() -> sections.getChildCount() == 3);
        assertEquals("第二章 入城", ((TextView) sections.getChildAt(1)).getText().toString());
        // Tapping the third row must open the reader at that chapter, not at the first.
        click(sections.getChildAt(2));
        assertReaderAt(catalog, "第三章 试剑");
    }

    @Test
    public void detailShowsTheErrorWithTheServerStopped() throws Exception {
        // Book 1 is fetched while the server still answers, before the property and the repository
        // are switched to a stopped one.
        Book book = book1();
        BookServer stopped = BookServer.start(0);
        stopped.stop();
        System.setProperty("sanyu.server", stopped.url());
        // The repository is set up again after the property changes, and the detail request that
        // follows is expected to fail.
        BookRepository.init(RuntimeEnvironment.getApplication());

        BookDetailActivity detail = open(BookDetailActivity.class,
                BookDetailActivity.newIntent(RuntimeEnvironment.getApplication(), book));
        waitFor(() -> detail.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        // The error text shows the loopback host of the failed address, and the content view stays
        // gone.
        assertTrue(text(detail, R.id.error_view).contains("127.0.0.1"));
        assertEquals(View.GONE, detail.findViewById(R.id.content_view).getVisibility());
    }
}
