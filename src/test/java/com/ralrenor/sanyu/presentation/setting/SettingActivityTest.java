/*
 * Drives SettingActivity under Robolectric with the book server running and RxJava IO work forced
 * onto the calling thread. Helpers store a user through AdFreeManager, write a cache file of a
 * chosen length and confirm a row's MaterialDialog. The tests check that account rows appear only
 * with a stored user, the cache size labels, clearing the cache, logout, unregistering a server
 * account, and the agreement and privacy pages.
 */
package com.ralrenor.sanyu.presentation.setting;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.User;
import com.ralrenor.sanyu.presentation.login.PrivacyCommonAct;
import com.ralrenor.sanyu.presentation.login.ProtocolCommonAct;
import com.ralrenor.sanyu.presentation.login.RegistActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.data.BookRepository;
import app.manager.AdFreeManager;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    @BeforeClass
    public static void runRequestsAtOnce() {
        // Every Schedulers.io() call gets the immediate scheduler instead. Requests the activity
        // subscribes on IO therefore finish before performClick returns, and the tests' blocking
        // calls run on the test thread.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @AfterClass
    public static void restoreScheduler() {
        // A null hook restores RxJava's default IO scheduler for later test classes.
        RxJavaHooks.setOnIOScheduler(null);
    }

    private static SettingActivity open() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Assumes the click opened a MaterialDialog and that it is the latest dialog. Idling
     * afterwards runs whatever the positive action posted.
     */
    private static void clickAndConfirm(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the username is set, and a stored user with a username is what the account rows are
     * expected to appear for.
     */
    private static User store(String phone) {
        User user = new User();
        user.setUsername(phone);
        AdFreeManager.getInstance().saveUser(user);
        return user;
    }

    /**
     * Always writes the same file name, so each call replaces the previous file. setLength sets
     * the size without writing any content.
     */
    private static File cacheFile(long size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "f");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private static String cacheLabel(SettingActivity activity) {
        return ((TextView) activity.findViewById(R.id.row_clear_cache).findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void accountRowsOnlyWithStoredUser() {
        assertEquals(View.GONE, open().findViewById(R.id.row_logout).getVisibility());
        store("13800000010");
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.row_logout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.row_unregister).getVisibility());
    }

    @Test
    public void cacheSizeBands() throws IOException {
        // Worked bands: 1024 stays in bytes as "1024B", and 2048 is "2KB". 1048576 still reads
        // "1024KB", and 1572864 (1.5 MB) reads "1MB", so the fraction is dropped. Each pass opens
        // a new activity, so the label is measured afresh.
        long[] sizes = {1024, 2048, 1048576, 1572864};
        String[] labels = {"1024B", "2KB", "1024KB", "1MB"};
        for (int i = 0; i < sizes.length; i++) {
            cacheFile(sizes[i]);
            assertEquals(labels[i], cacheLabel(open()));
        }
    }

    @Test
    public void clearingCacheShowsZero() throws IOException {
        File file = cacheFile(5000);
        SettingActivity activity = open();
        clickAndConfirm(activity, R.id.row_clear_cache);
        // After clearing, an empty cache reads "0KB", not "0B".
        assertEquals("0KB", cacheLabel(activity));
        assertFalse(file.exists());
    }

    @Test
    public void logoutClearsUser() {
        store("13800000011");
        SettingActivity activity = open();
        clickAndConfirm(activity, R.id.row_logout);
        // getUser still returns an object after logout; only its username is expected to be null.
        assertNull(AdFreeManager.getInstance().getUser().getUsername());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unregisterRemovesUserOnServer() {
        String phone = "13800000012";
        BookRepository repository = BookRepository.getInstance();
        // Registers a real account on the server first. sendCode makes the server issue a code,
        // and lastCode reads it back. The password goes in hashed with RegistActivity.sha256, the
        // same user object later given to login.
        repository.sendCode(phone).toBlocking().first();
        User user = new User();
        user.setUsername(phone);
        user.setPassword(RegistActivity.sha256("secret1"));
        repository.register(user, server.lastCode(phone)).toBlocking().first();
        store(phone);

        SettingActivity activity = open();
        clickAndConfirm(activity, R.id.row_unregister);
        assertTrue(activity.isFinishing());
        assertNull(AdFreeManager.getInstance().getUser().getUsername());
        // Once the account is unregistered, login must fail; onErrorReturn turns that error into
        // null so the assertion can see it.
        assertNull(repository.login(user).onErrorReturn(e -> null).toBlocking().first());
    }

    @Test
    public void agreementAndPrivacyRowsOpenTheirPages() {
        SettingActivity activity = open();
        activity.findViewById(R.id.row_protocol).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent is run as a real ProtocolCommonAct, and the start of its text shows
        // which page was opened.
        TextView text = Robolectric.buildActivity(ProtocolCommonAct.class, intent).setup().get().findViewById(R.id.tv_privacy);
        assertTrue(text.getText().toString().startsWith("用户协议的正文"));

        activity.findViewById(R.id.row_privacy).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        text = Robolectric.buildActivity(PrivacyCommonAct.class, intent).setup().get().findViewById(R.id.tv_privacy);
        assertTrue(text.getText().toString().startsWith("更新与发布日期"));
    }
}
