/*
 * Checks MainActivity: that it is the launcher activity, the store's three channel tabs and their
 * classify grids, the shelf list and the reader intent it starts, and back-press handling. It also
 * provides idleUntil and storeTabs for other test classes, because the store's data comes from a
 * background thread and only shows once the main looper runs. Bottom navigation switches between
 * the store and the shelf, and the shelf is selected again after a record is added so it shows the
 * new entry.
 */
package com.ralrenor.sanyu.presentation.main;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.presentation.read.ReadActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.book.ClassifyFragment;
import bookshelf.BookshelfManager;
import divider.DividerPagerAdapter;
import java.util.function.BooleanSupplier;

import model.BookRecord;
import server.ServerRule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen against the server stand-in (types 玄幻, 都市 male; 言情, 古言 female; 悬疑 both). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    /** Runs the main looper until the condition holds: answers arrive from a background thread. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms, about 5 s, and never fails on timeout, so callers assert
        // afterwards. The last idle runs work posted after the condition became true.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the store's tabs. */
    public static DividerPagerAdapter storeTabs(MainActivity activity) throws InterruptedException {
        // The pager gets its adapter only after the channels load, so a null adapter means the
        // tabs are not ready.
        ViewPager pager = activity.findViewById(R.id.book_tab_pager);
        idleUntil(() -> pager.getAdapter() != null);
        return (DividerPagerAdapter) pager.getAdapter();
    }

    private static String firstType(Fragment page) {
        // Reads the first cell of the page's classify grid, so the page's view must already exist.
        return ((GridView) page.getView().findViewById(R.id.grid_classify)).getItemAtPosition(0).toString();
    }

    @Test
    public void launcherOpensStoreWithChannelTabs() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the manifest's handler for the launcher intent, so the test fails if a
        // different activity is marked as the launcher.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The store item is selected when the activity starts.
        assertEquals(R.id.navigation_pldntablayoutView, navigation.getSelectedItemId());

        DividerPagerAdapter tabs = storeTabs(activity);
        assertArrayEquals(new String[]{"全部", "女生", "男生"}, tabs.getTitles());
        for (int i = 0; i < 3; i++) {
            assertTrue(tabs.getItem(i) instanceof ClassifyFragment);
        }
        // All types, female types (and "both"), male types (and "both"); then the popular classifies.
        assertEquals("玄幻", firstType(tabs.getItem(0)));
        assertEquals("言情", firstType(tabs.getItem(1)));
        assertEquals("玄幻", firstType(tabs.getItem(2)));
        // The all tab shows 5 types plus 4 popular classifies. The female tab shows 3 types, two
        // female and one for both, plus the same 4.
        assertEquals(5 + 4, ((GridView) tabs.getItem(0).getView().findViewById(R.id.grid_classify)).getCount());
        assertEquals(3 + 4, ((GridView) tabs.getItem(1).getView().findViewById(R.id.grid_classify)).getCount());
    }

    @Test
    public void shelfListsAddedBooksAndOpensReader() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.bookcase_list);
        // A fresh shelf shows its empty view.
        assertTrue(list.getEmptyView().isShown());

        BookRecord record = new BookRecord(1, "青云修仙录");
        record.setChapter(2);
        // The shelf is left and selected again before the new record is expected in the list.
        BookshelfManager.getInstance().add(record);
        navigation.setSelectedItemId(R.id.navigation_pldntablayoutView);
        navigation.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.getEmptyView().isShown());
        assertEquals("青云修仙录", list.getItemAtPosition(0));

        // The reader intent carries the record as a parcelable under book_tb, keeping its saved
        // chapter 2.
        shadowOf(list).performItemClick(0);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), reader.getComponent().getClassName());
        BookRecord opened = reader.getParcelableExtra("book_tb");
        assertEquals(Integer.valueOf(2), opened.getChapter());
    }

    @Test
    public void backPopsFragmentsThenAsksForSecondPress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A back-stacked fragment makes the first back press pop it instead of prompting, so no
        // toast has appeared yet.
        activity.getSupportFragmentManager().beginTransaction()
                .add(new Fragment(), "extra").addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("extra"));
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        // The first press with nothing to pop only shows the prompt toast. The next press finishes
        // the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
