/*
 * Checks two list rules without a server: the word count bands of BookListAdapter.formatWordCount,
 * and the paging of BaseListPresenter, which asks for another page only while the last page came
 * back full. Pages serves pages of given sizes from memory and records the page numbers asked for;
 * the test calls refresh and loadMore directly.
 */
package app.book;

import app.adapter.ItemAdapter;
import app.base.BaseListPresenter;
import app.base.ListContentView;
import app.divider.BaseRecyclerAdapter;
import app.divider.RecyclerViewHolder;
import app.listener.ItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    @Test
    public void wordCountBands() {
        // Counts of 亿 show one decimal (150000000 gives 1.5亿). 2345678 gives 234万, not 235万, so
        // the lower digits are dropped. 12345 gives 1.2万, and 9999 is shown unchanged.
        assertEquals("1.5亿", BookListAdapter.formatWordCount(150000000L));
        assertEquals("234万", BookListAdapter.formatWordCount(2345678L));
        assertEquals("1.2万", BookListAdapter.formatWordCount(12345L));
        assertEquals("9999", BookListAdapter.formatWordCount(9999L));
    }

    /** A source whose page n has sizes[n - 1] items; it records the pages asked for. */
    private static class Pages extends BaseListPresenter<ListContentView, Integer> {
        final List<Integer> asked = new ArrayList<>();
        int[] sizes;
        /**
         * Set only by loadPage, so after a refresh it holds the size of page 1.
         */
        long lastPageSize;

        private Observable<List<Integer>> page(int page) {
            asked.add(page);
            // Page n is sizes[n - 1] copies of n. The page is recorded before indexing, so a
            // request past the array still shows up in asked and fails the check.
            return Observable.just(Collections.nCopies(sizes[page - 1], page));
        }

        @Override
        protected Observable<List<Integer>> loadPage(boolean pullToRefresh, int page, int pageSize) {
            lastPageSize = sizes[page - 1];
            return page(page);
        }

        @Override
        protected Observable<List<Integer>> loadMorePage(int page, int pageSize) {
            return page(page);
        }

        @Override
        protected ItemAdapter createAdapter(List<Integer> items) {
            // The adapter is never bound to views here, so it has no layout and binds nothing.
            return new BaseRecyclerAdapter<Integer>(0, items) {
                @Override
                protected void bindItem(RecyclerViewHolder holder, Integer item) {
                }
            };
        }

        @Override
        protected long getLastPageSize() {
            return lastPageSize;
        }

        @Override
        protected int getPageSize() {
            // 30 is the size that counts as a full page.
            return 30;
        }
    }

    @Test
    public void pagesLoadOnlyWhileTheLastPageWasFull() {
        Pages pages = new Pages();
        pages.attachView(new ListContentView() {
            public void setAdapter(ItemAdapter adapter) { }
            public void setOnItemClickListener(ItemClickListener listener) { }
            public void showContent() { }
            public void showLoading() { }
            public void hideLoading() { }
            public void showError(String message) { }
        });
        // Pages 1 and 2 are full, so loadMore goes on; page 3 has 5 items, so the third loadMore
        // asks for nothing.
        pages.sizes = new int[] {30, 30, 5};
        pages.refresh(false);
        pages.loadMore();
        pages.loadMore();
        pages.loadMore();
        assertEquals(Arrays.asList(1, 2, 3), pages.asked);

        // A refresh starts again from page 1, so only the new requests are recorded.
        pages.asked.clear();
        // Page 1 has 12 items, fewer than 30, so loadMore never asks for page 2.
        pages.sizes = new int[] {12, 30};
        pages.refresh(false);
        pages.loadMore();
        assertEquals(Collections.singletonList(1), pages.asked);
    }
}
