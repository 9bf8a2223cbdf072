/*
 * Checks that search history lists the newest keyword first and keeps a repeated keyword only
 * once, even after BookshelfManager.init is called again. Three adds with one repeat must leave
 * two entries, and re-adding the earlier keyword moves it back to the front.
 */
package bookshelf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import o1.SearchHistory;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BookshelfManagerTest {
    @Test
    public void searchHistoryIsNewestFirstWithoutRepeatsAcrossStarts() {
        BookshelfManager.getInstance().addSearchHistory("修仙");
        BookshelfManager.getInstance().addSearchHistory("安然");
        BookshelfManager.getInstance().addSearchHistory("修仙");
        BookshelfManager.init(RuntimeEnvironment.getApplication());
        List<SearchHistory> history = BookshelfManager.getInstance().getSearchHistory();
        assertEquals(2, history.size());
        assertEquals("修仙", history.get(0).getKeyword());
        assertEquals("安然", history.get(1).getKeyword());
    }
}
