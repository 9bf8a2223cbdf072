/*
 * Callbacks through which a reading presenter drives its screen: the start of loading, the page
 * provider and chapter adapter to use, the chapter to open and show, and load errors.
 */
package reader;

import page.PageProvider;

/** The reading screen as its presenter drives it. */
public interface ReadView {
    void onLoadStart();

    void setPageProvider(PageProvider provider);

    void setChapterAdapter(ReadPageAdapter adapter);

    /** Opens the chapter at the page. */
    void onChapterSelected(int chapterIndex, int markIndex);

    /** Shows the title and place of the chapter now open. */
    void showChapter(String title, int chapter);

    void onBookLoadError(String msg);
}
