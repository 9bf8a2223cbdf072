/*
 * Drives SearchResultActivity under Robolectric against the book server started by ServerRule.
 * Each test opens the screen for a keyword and waits in results for the answer to reach the
 * fragment. It then checks the listed books, the empty text, a row opening BookDetailActivity, and
 * that recreation keeps a single result fragment. It also checks that both the keyword field and
 * the search button reopen SearchActivity with the keyword filled in.
 */
package com.ralrenor.sanyu.presentation.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.presentation.detail.BookDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    /** Opens the results for the keyword and waits until the fragment shows an answer. */
    private static ViewGroup results(SearchResultActivity activity) {
        // The fragment's root view is the container's first child. Inside it, child 0 is the
        // result list and child 1 the empty-message view; the loop and the tests both rely on that
        // order.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
        // Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper each
        // round so a response posted from another thread reaches the views. On timeout it returns
        // the root anyway, and the test's own assertions fail.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (((RecyclerView) root.getChildAt(0)).getChildCount() > 0
                    || root.getChildAt(1).getVisibility() == View.VISIBLE) {
                break;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return root;
    }

    private static SearchResultActivity open(String keyword) {
        return Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), keyword)).setup().get();
    }

    @Test
    public void listsTheBooksFoundAndARowOpensTheDetail() {
        SearchResultActivity activity = open("安然");
        RecyclerView list = (RecyclerView) results(activity).getChildAt(0);
        // The server is expected to hold two books matching "安然".
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(BookDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatingKeepsOneResultList() {
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), "安然")).setup();
        // After recreate the container must hold exactly one child, so a restored fragment plus a
        // newly added one would fail here.
        controller.recreate();
        SearchResultActivity activity = controller.get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildCount());
        assertEquals(2, ((RecyclerView) results(activity).getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void keywordOrSearchButtonReopensSearchPrefilled() {
        SearchResultActivity activity = open("修仙");
        // Each pass clicks one view and builds a SearchActivity from the intent it started; that
        // screen must show the same keyword.
        for (int id : new int[] {R.id.keyword_input, R.id.search_btn}) {
            activity.findViewById(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
            assertEquals("修仙", ((EditText) search.findViewById(R.id.keyword_input)).getText().toString());
        }
    }

    @Test
    public void keywordMatchingNothingShowsTheEmptyText() {
        SearchResultActivity activity = open("没有这本书");
        ViewGroup root = results(activity);
        TextView message = (TextView) root.getChildAt(1);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.empty_search_book), message.getText().toString());
        // The list must stay empty while the message is shown.
        assertEquals(0, ((RecyclerView) root.getChildAt(0)).getChildCount());
    }
}
