/*
 * Builds MainActivity under Robolectric and checks the store's channel tabs: the error view and
 * its retry, where the avatar leads, and how BookTypeSelectionActivity changes the tabs. Answers
 * arrive off the main thread, so tests wait through MainActivityTest's idleUntil and storeTabs
 * before reading the pager. Selection screens are built from the intent the store's presenter
 * started. Edits made there are checked both in the tabs and in AdFreeManager's saved channels.
 */
package channel;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Channel;
import com.ralrenor.sanyu.data.bean.User;
import com.ralrenor.sanyu.presentation.explore.BookTypeSelectionActivity;
import com.ralrenor.sanyu.presentation.login.LoginActivity;
import com.ralrenor.sanyu.presentation.main.MainActivity;
import com.ralrenor.sanyu.presentation.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import app.manager.AdFreeManager;
import server.BookServer;
import server.ServerRule;

import static com.ralrenor.sanyu.presentation.main.MainActivityTest.idleUntil;
import static com.ralrenor.sanyu.presentation.main.MainActivityTest.storeTabs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's channel tabs under MainActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFragmentTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    /**
     * Returns the first ChannelFragment the activity's fragment manager holds, or null when none
     * is attached. Callers dereference the result directly.
     */
    private static ChannelFragment store(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChannelFragment) {
                return (ChannelFragment) fragment;
            }
        }
        return null;
    }

    /** Opens the selection screen the way the store does. */
    private static ActivityController<BookTypeSelectionActivity> openSelection(MainActivity activity) {
        // The presenter only starts the activity. Robolectric records the intent instead of
        // launching it, so the intent is taken from the shadow and replayed through buildActivity,
        // and setup brings the screen to the resumed state.
        store(activity).getPresenter().openChannelSelection(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookTypeSelectionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BookTypeSelectionActivity.class, intent).setup();
    }

    private static View label(ViewGroup list, String name) {
        // Only direct children are scanned, so the row must already be laid out. A missing name
        // fails with that name as the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.label)).getText().toString())) {
                return item;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void errorViewThenAddButtonRetries() throws InterruptedException {
        // A server started and then stopped at once gives a URL that nothing answers, so the
        // activity's first load cannot succeed.
        BookServer down = BookServer.start(0);
        String url = down.url();
        down.stop();
        // The property is set before the activity is built, and the finally restores the rule's
        // URL for the tests that follow.
        System.setProperty("sanyu.server", url);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View errorView = activity.findViewById(R.id.error_view);
            idleUntil(errorView::isShown);
            assertTrue(errorView.isShown());

            // A new server on the same port makes the same URL answer again, and that is what the
            // add button's retry must reach.
            BookServer back = BookServer.start(Uri.parse(url).getPort());
            try {
                activity.findViewById(R.id.add_button).performClick();
                assertEquals(3, storeTabs(activity).getCount());
                assertEquals(View.GONE, errorView.getVisibility());
            } finally {
                back.stop();
            }
        } finally {
            System.setProperty("sanyu.server", server.url());
        }
    }

    @Test
    public void avatarOpensLoginOrSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View avatar = activity.findViewById(R.id.avatar);
        // With no saved user the avatar starts login. Saving a user through AdFreeManager switches
        // the same click to settings without rebuilding the activity.
        avatar.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        User user = new User();
        user.setUsername("13800000000");
        AdFreeManager.getInstance().saveUser(user);
        avatar.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedChannelSelectsItsTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits for the tabs first so the pager holds every channel before one is picked.
        storeTabs(activity);
        BookTypeSelectionActivity selection = openSelection(activity).get();
        // Tapping a selected channel's label closes the selection and moves the pager to that
        // channel's tab, which is the third one, index 2.
        label(selection.findViewById(R.id.selected_list), "男生").findViewById(R.id.label).performClick();
        assertTrue(selection.isFinishing());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.book_tab_pager)).getCurrentItem());
    }

    /** Stored channels follow the pinned ones (the first open, with none stored, is in MainActivityTest). */
    @Test
    public void storedChannelsShowAndRemovingOneIsSaved() throws InterruptedException {
        // Channel 1 already has a tab among the three shown by default, so only the extra channel
        // 4 adds a tab, placed after them.
        Channel pinned = new Channel();
        pinned.setChannelId(1);
        pinned.setSelectedStatus(2);
        Channel stored = new Channel();
        stored.setChannelId(4);
        stored.setChannelName("精选");
        stored.setSelectedStatus(1);
        AdFreeManager.getInstance().saveChannels(new ArrayList<>(Arrays.asList(pinned, stored)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{"全部", "女生", "男生", "精选"}, storeTabs(activity).getTitles());

        ActivityController<BookTypeSelectionActivity> selection = openSelection(activity);
        // Removing moves the row from the selected list to the unselected one. label throws if the
        // row is not found there.
        label(selection.get().findViewById(R.id.selected_list), "精选").findViewById(R.id.remove_button).performClick();
        label(selection.get().findViewById(R.id.unselected_list), "精选");
        // The tabs are checked only after back, pause and an idle of the main looper have all run,
        // so the store has received the edit by then.
        selection.get().onBackPressed();
        selection.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"全部", "女生", "男生"}, storeTabs(activity).getTitles());
        // The saved list now holds the three remaining channels, not the two that were stored at
        // the start.
        assertEquals(3, AdFreeManager.getInstance().getChannels().size());
    }
}
