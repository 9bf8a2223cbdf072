/*
 * Checks the book list screens against the book server that ServerRule runs for the class. It
 * covers the type screen's paging, a row's texts and its click, the error view with retry, and the
 * list fragment for ranking and channel lists. Each test points the app at the server first and
 * then polls with waitUntil until the answers have reached the main looper. ClassifyFragmentTest
 * uses waitUntil as well.
 */
package app.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.presentation.classify.ClassifyBooksActivity;
import com.ralrenor.sanyu.presentation.detail.BookDetailActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import server.BookServer;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book lists on the server stand-in: type 1 (玄幻) has 33 books, channel 2 (女生) 8, channel 3 (男生) 38. */
@RunWith(RobolectricTestRunner.class)
public class BookListTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    @Before
    public void pointAtServer() {
        // The address is reset before every test because the server-down test leaves the property
        // pointing at a stopped server.
        System.setProperty("sanyu.server", server.url());
    }

    /** Lets the background answers arrive until done holds. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds, stopping as soon as done holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The final check makes a timeout fail the test instead of letting it go on with partial
        // data.
        assertTrue(done.getAsBoolean());
    }

    private static Activity openType() {
        // Type 1, 玄幻, has 33 books on the server.
        Intent intent = ClassifyBooksActivity.newIntent(RuntimeEnvironment.getApplication(), 1, "玄幻");
        return Robolectric.buildActivity(ClassifyBooksActivity.class, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter counts as 0 rows, so polling before the adapter is set does not
        // throw.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void typeScreenPagesThirtyBooksAndLoadsPageTwoAtTheEnd() throws Exception {
        Activity activity = openType();
        assertEquals("玄幻", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 30 of the 33 books; scrolling to row 29, the last one, makes the
        // list fetch page two with the remaining 3.
        waitUntil(() -> rows(list) == 30);
        list.scrollToPosition(29);
        waitUntil(() -> rows(list) == 33);
    }

    @Test
    public void rowShowsTheBookAndOpensItsDetail() throws Exception {
        Activity activity = openType();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Book book = ((BookListAdapter) list.getAdapter()).getItem(0);
        assertEquals("青云修仙录", text(row, R.id.book_title));
        assertEquals("莫问", text(row, R.id.book_author));
        assertEquals("少年入青云，一剑问长生。", text(row, R.id.book_describe));
        assertEquals("已完结", text(row, R.id.book_status));
        // The expected size goes through the adapter's own formatter, so the word count is not
        // fixed here.
        assertEquals(BookListAdapter.formatWordCount(book.getBookWordNum()) + "字", text(row, R.id.book_size));
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), next.getComponent().getClassName());
        // The book travels as the Serializable extra "book"; the first book of type 1 has id 1.
        assertEquals(1, ((Book) next.getSerializableExtra("book")).getId());
    }

    @Test
    public void serverDownShowsTheErrorViewAndRetryReloads() throws Exception {
        // Starting and stopping a server leaves an address where nothing listens, so the first
        // load fails.
        BookServer down = BookServer.start(0);
        down.stop();
        System.setProperty("sanyu.server", down.url());
        Activity activity = openType();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The retry view appears only once the load has failed.
        waitUntil(() -> activity.findViewById(R.id.load_retry) != null);
        assertEquals(View.GONE, list.getVisibility());
        // The new server takes the same port, so the retry reaches the address still held in the
        // property.
        BookServer up = BookServer.start(URI.create(down.url()).getPort());
        try {
            activity.findViewById(R.id.load_retry).performClick();
            waitUntil(() -> rows(list) == 30);
            assertEquals(View.VISIBLE, list.getVisibility());
            // It is the retry view's parent that gets hidden, not the retry view itself.
            assertEquals(View.GONE, ((View) activity.findViewById(R.id.load_retry).getParent()).getVisibility());
        } finally {
            // The server is stopped even when an assertion above fails.
            up.stop();
        }
    }

    private static RecyclerView host(String type, long channelId) throws Exception {
        // A bare FragmentActivity hosts the fragment on its own, outside the app's screens.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BookListFragment.newInstance(type, channelId)).commitNow();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) > 0);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((BookListAdapter) list.getAdapter()).getItem(position).getName();
    }

    @Test
    public void rankingAndBooksListTheirChannel() throws Exception {
        RecyclerView ranking = host("book-ranking", 2);
        // Channel 2 has 8 books, which fit on one page.
        assertEquals(8, rows(ranking));
        assertEquals("总裁的契约新娘", name(ranking, 0));
        assertEquals("长安月下", name(ranking, 7));
        RecyclerView books = host("books", 3);
        // Channel 3 has 38 books, so only the first page of 30 is loaded.
        assertEquals(30, rows(books));
        assertEquals("青云修仙录", name(books, 0));
    }
}
