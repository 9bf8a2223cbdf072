/*
 * Drives SearchActivity under Robolectric and checks the whole search flow. A keyword submitted by
 * the button or the keyboard action is trimmed and stored at the head of the BookshelfManager
 * search history. It is then handed to SearchResultActivity as the "keyword" extra, and the screen
 * finishes. The tests also check that blank input changes nothing, that stored history is listed
 * newest first with a trailing clear row, and that tapping an entry searches it again. The
 * blank-input test asserts an empty history, so each test relies on starting without one.
 */
package com.ralrenor.sanyu.presentation.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.sanyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bookshelf.BookshelfManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Starts the activity with no preset keyword, then drains the main looper. Work the activity
     * posts during setup, such as filling the history list, has therefore run before a test
     * inspects views.
     */
    private static SearchActivity open() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditText input(SearchActivity activity) {
        return activity.findViewById(R.id.keyword_input);
    }

    /**
     * Checks the four effects of a successful search together. The get(0) check means the newest
     * entry must sit at the front of the history.
     */
    private static void assertOpensResults(SearchActivity activity, String keyword) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(keyword, next.getStringExtra("keyword"));
        assertEquals(keyword, BookshelfManager.getInstance().getSearchHistory().get(0).getKeyword());
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads only laid-out rows: getChildAt indexes the RecyclerView's current child views, not
     * adapter positions, and each row is expected to be a TextView.
     */
    private static String keyword(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    @Test
    public void searchButtonAndKeyboardActionStoreTheKeywordAndOpenResults() {
        SearchActivity activity = open();
        // Surrounding spaces are expected to be trimmed, so "  安然 " must be stored and sent as
        // "安然".
        input(activity).setText("  安然 ");
        activity.findViewById(R.id.search_btn).performClick();
        assertOpensResults(activity, "安然");

        // A fresh activity is needed because the first one is finishing. The earlier "安然" is still
        // in the history, so the get(0) check passes only if "星河" went in front of it.
        activity = open();
        input(activity).setText("星河");
        input(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertOpensResults(activity, "星河");
    }

    @Test
    public void blankKeywordDoesNothing() {
        SearchActivity activity = open();
        input(activity).setText("   ");
        activity.findViewById(R.id.search_btn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(BookshelfManager.getInstance().getSearchHistory().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void historyIsListedAndClearHistoryEmptiesStoreAndScreen() {
        BookshelfManager.getInstance().addSearchHistory("修仙");
        BookshelfManager.getInstance().addSearchHistory("安然");
        SearchActivity activity = open();
        LinearLayout container = activity.findViewById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) container.getChildAt(0);
        // Two stored keywords plus the clear-history row give three children. "安然" was added last,
        // so it is row 0.
        assertEquals(3, list.getChildCount());
        assertEquals("安然", keyword(list, 0));
        assertEquals("修仙", keyword(list, 1));
        assertEquals(activity.getString(R.string.clear_history), keyword(list, 2));

        // Idling after the click lets the clear take effect. Afterwards the store and the adapter
        // must both be empty, and no row views may remain.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BookshelfManager.getInstance().getSearchHistory().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void tappingAHistoryEntrySearchesItAgain() {
        BookshelfManager.getInstance().addSearchHistory("修仙");
        BookshelfManager.getInstance().addSearchHistory("安然");
        SearchActivity activity = open();
        LinearLayout container = activity.findViewById(R.id.fragment_container);
        ((RecyclerView) container.getChildAt(0)).getChildAt(1).performClick();
        assertOpensResults(activity, "修仙");
        // Row 1 is "修仙". Searching it again must move it to the front without adding a duplicate,
        // so the history stays at two entries.
        assertEquals(2, BookshelfManager.getInstance().getSearchHistory().size());
    }
}
