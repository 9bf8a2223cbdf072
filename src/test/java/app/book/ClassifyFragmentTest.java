/*
 * Drives the 女生 page of the main screen's store pager against the server of ServerRule. It reads
 * the grid's labels, picks the male entry of the side menu, then clicks a type and a classify and
 * checks the screen each one opens. Types open ClassifyBooksActivity with the type's id and name;
 * classifies open SearchResultActivity with the label as the keyword. Last, it replaces the types
 * with a single one and checks that labels and clicks shift with them.
 */
package app.book;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.presentation.classify.ClassifyBooksActivity;
import com.ralrenor.sanyu.presentation.main.MainActivity;
import com.ralrenor.sanyu.presentation.search.SearchResultActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.BookRepository;
import server.ServerRule;

import static app.book.BookListTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 女生 tab of the store: types 言情, 古言, 悬疑 (both), then the popular classifies. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    @Test
    public void gridListsTypesThenClassifiesAndOpensThem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.book_tab_pager);
        // The pager's three pages arrive from the server, so the test waits for them.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Page 1 is 女生; idling the looper lets its fragment create and lay out its view.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ClassifyFragment fragment = (ClassifyFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        View page = fragment.getView();
        GridView grid = page.findViewById(R.id.grid_classify);
        ListAdapter adapter = grid.getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i));
        }
        // The first three labels are types and the rest are classifies, so position 3 is the first
        // classify.
        assertEquals(Arrays.asList("言情", "古言", "悬疑", "修仙", "总裁", "星河", "侦探"), names);

        NavigationView nav = page.findViewById(R.id.nav_view);
        // Picking the male entry moves the grid's selection to 3, the first classify, and bolds
        // the entry's title.
        nav.getMenu().performIdentifierAction(R.id.nav_male, 0);
        assertEquals(3, grid.getSelectedItemPosition());
        SpannableString title = (SpannableString) nav.getMenu().findItem(R.id.nav_male).getTitle();
        // The title is a SpannableString whose first StyleSpan is bold.
        assertEquals(android.graphics.Typeface.BOLD, title.getSpans(0, title.length(), StyleSpan.class)[0].getStyle());

        // performItemClick takes no view here; only the position and id are passed on.
        grid.performItemClick(null, 0, 0);
        Intent type = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyBooksActivity.class.getName(), type.getComponent().getClassName());
        // 言情 has type id 3 on the server.
        assertEquals(3, type.getLongExtra("type_id", 0));
        assertEquals("言情", type.getStringExtra("type_name"));
        // Position 3, 修仙, is a classify, so it opens a search.
        grid.performItemClick(null, 3, 3);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("修仙", search.getStringExtra("keyword"));

        // A later answer of the presenter replaces the types: the labels follow the list clicks index.
        for (BookType bookType : BookRepository.getInstance().getBookTypes().toBlocking().first().getData()) {
            // toBlocking().first() waits for the repository's first answer; only 古言 is kept.
            if (bookType.getTypeName().equals("古言")) {
                fragment.showBookTypes(Collections.singletonList(bookType));
            }
        }
        // With one type left, 修仙 moves from position 3 to 1.
        assertEquals(Arrays.asList("古言", "修仙"), Arrays.asList(grid.getItemAtPosition(0), grid.getItemAtPosition(1)));
        grid.performItemClick(null, 1, 1);
        // Clicks follow the new positions: position 1 now searches 修仙.
        assertEquals("修仙", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));
    }
}
