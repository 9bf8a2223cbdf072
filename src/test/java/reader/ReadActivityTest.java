/*
 * Drives ReadActivity under Robolectric against the book server, opening book 1 either by chapter
 * or from a bookshelf record. Chapter text arrives asynchronously, so assertChapter polls until
 * the title view and the PageView's lines show the expected chapter. click idles the main looper
 * after each tap. The tests cover chapter navigation by buttons, seek bar and catalog, and the
 * seek bar's range and hint. They also cover night mode lasting across activities, text size from
 * the settings sheet, progress saved for the shelf and the add-to-shelf prompt on back.
 */
package reader;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.presentation.read.ReadActivity;
import com.zchu.reader.PageView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.BookRepository;
import bookshelf.BookshelfManager;
import model.BookRecord;
import server.ServerRule;
import util.BookRecordFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reader on book 1 of the server stand-in (chapters 第一章 下山, 第二章 入城, 第三章 试剑). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadActivityTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();
    /**
     * Kept so tests can drive the activity's lifecycle, for example destroying it and reopening
     * against saved state.
     */
    private ActivityController<ReadActivity> controller;
    private ReadActivity activity;

    private static Book book() {
        // toBlocking holds the test thread until the server answers with the book's detail.
        return BookRepository.getInstance().getBookDetail(1).toBlocking().first();
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * chapter is a zero-based index, or null for the start; 2 opens 第三章.
     */
    private void openBook(Integer chapter) {
        open(ReadActivity.newIntent(RuntimeEnvironment.getApplication(), book(), chapter, null));
    }

    /** Opens a fresh record of the book the way the shelf does: a shelf entry takes precedence. */
    private void openFromShelf() {
        BookRecord record = BookRecordFactory.create(book(), null);
        open(ReadActivity.newIntentForRecord(RuntimeEnvironment.getApplication(), record));
    }

    private PageView page() {
        return activity.findViewById(R.id.progress_bar_page_view);
    }

    /**
     * Lines are joined without separators, so an expected sentence still matches when PageView
     * wraps it across lines.
     */
    private String pageText() {
        StringBuilder text = new StringBuilder();
        for (String line : page().getPageLines()) {
            text.append(line);
        }
        return text.toString();
    }

    /** Waits for the chapter's title and text to show. */
    private void assertChapter(String title, String text) throws InterruptedException {
        TextView titleView = activity.findViewById(R.id.tv_chapter);
        // Up to 100 rounds of 20 ms, about two seconds, stopping as soon as both the title and the
        // text match.
        for (int i = 0; i < 100 && !(title.equals(titleView.getText().toString()) && pageText().contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(title, titleView.getText().toString());
        // The page text is the failure message, so a mismatch shows what was on screen.
        assertTrue(pageText(), pageText().contains(text));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingShowsTheFirstChapter() throws Exception {
        openBook(null);
        assertChapter("第一章 下山", "林远背着木剑走下青云山。");
    }

    @Test
    public void buttonsSeekBarAndCatalogChangeTheChapter() throws Exception {
        openBook(null);
        assertChapter("第一章 下山", "林远");
        click(R.id.tv_next);
        assertChapter("第二章 入城", "城门口贴着招募弟子的告示。");
        click(R.id.tv_pre);
        assertChapter("第一章 下山", "林远");

        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // Seek bar progress counts from 1, so 3 means the third chapter. The jump happens only
        // when tracking stops, hence the explicit listener call.
        seekBar.setProgress(3);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertChapter("第三章 试剑", "试剑台上");

        click(R.id.tv_catalog);
        RecyclerView catalog = activity.findViewById(R.id.rv_catalog);
        // Adapter position 1 is the second chapter.
        catalog.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertChapter("第二章 入城", "城门口");
    }

    @Test
    public void seekBarSitsOneAheadOfTheChapterClampsAtTheStartAndHintsTheChapter() throws Exception {
        openBook(2);
        assertChapter("第三章 试剑", "试剑台上");
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // Chapter index 2 shows as progress 3, one ahead of the index.
        assertEquals(3, seekBar.getProgress());
        seekBar.setProgress(0);
        // Progress 0 has no chapter, so the reader is expected to clamp to the first chapter and
        // move the bar to 1.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertChapter("第一章 下山", "林远");
        assertEquals(1, seekBar.getProgress());
        seekBar.setProgress(3);
        // Changing progress updates the hint as chapter over total, here 3 of 3.
        assertEquals("3/3", ((TextView) activity.findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void nightModeSwitchesColoursAndStaysOn() throws Exception {
        openBook(null);
        assertEquals(ThemeMode.DEFAULT.getBackgroundColor(), page().getPageBackground());
        click(R.id.tv_night_mode);
        assertEquals(ThemeMode.NIGHT.getBackgroundColor(), page().getPageBackground());
        assertEquals(ThemeMode.NIGHT.getTextColor(), page().getTextColor());
        // Destroying and reopening checks that night mode is kept beyond the activity.
        controller.pause().stop().destroy();

        openBook(null);
        assertEquals(ThemeMode.NIGHT.getBackgroundColor(), page().getPageBackground());
    }

    @Test
    public void settingsSheetChangesTheTextSize() throws Exception {
        openBook(null);
        assertChapter("第一章 下山", "林远");
        int lineLength = page().getPageLines().get(0).length();
        click(R.id.tv_setting);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Four taps are expected to reach size 26. Larger text fits fewer characters, so the first
        // line must get shorter.
        for (int i = 0; i < 4; i++) {
            sheet.findViewById(R.id.tv_text_size_plus).performClick();
        }
        assertEquals("26", ((TextView) sheet.findViewById(R.id.tv_text_size)).getText().toString());
        assertTrue(page().getPageLines().get(0).length() < lineLength);
    }

    @Test
    public void leavingSavesProgressAndTheShelfResumesThere() throws Exception {
        // Putting the book on the shelf first gives the saved progress a shelf entry to land in.
        BookshelfManager.getInstance().add(BookRecordFactory.create(book(), null));
        openFromShelf();
        assertChapter("第一章 下山", "林远");
        click(R.id.tv_next);
        assertChapter("第二章 入城", "城门口");
        controller.pause().stop().destroy();

        // BookshelfManager is re-initialised before reopening, so the second chapter must come
        // back through that reload.
        BookshelfManager.init(RuntimeEnvironment.getApplication());
        openFromShelf();
        assertChapter("第二章 入城", "城门口");
    }

    @Test
    public void backOffTheShelfOffersToAddTheBook() throws Exception {
        openBook(null);
        assertChapter("第一章 下山", "林远");
        // Book 1 is not on the shelf here, so back must ask first; confirming adds the book and
        // finishes the activity.
        activity.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BookshelfManager.getInstance().contains(1));
        assertTrue(activity.isFinishing());
    }
}
