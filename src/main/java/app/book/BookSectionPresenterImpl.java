/*
 * Drives a book's section list. start loads the sections on first use and hands the stored adapter
 * back to the view on later calls. It also shows chapter-range labels built from the chapter count
 * in blocks of 50. Sections are fetched off the main thread and bound on it, and each row opens
 * the reader at its own section.
 */
package app.book;

import android.view.View;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.divider.BaseRecyclerAdapter;
import app.divider.RecyclerViewHolder;
import app.mainthread.UiSchedulers;
import app.navigation.Navigator;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookSectionItem;

import java.util.ArrayList;
import java.util.List;

public class BookSectionPresenterImpl extends BasePresenterImpl<BookSectionView> implements BookSectionPresenter {
    private BaseRecyclerAdapter<BookSectionItem> sectionAdapter;
    private Book book;
    /**
     * Read only to build the chapter-range labels.
     */
    private int chapterCount;

    private List<String> sectionRanges;

    public BookSectionPresenterImpl(Book book, int chapterCount) {
        this.book  = book;
        this.chapterCount = chapterCount;
    }

    @Override
    public void start() {
        super.start();
        // A stored adapter means sections were already loaded, so the view gets it again without a
        // request.
        if (sectionAdapter == null) {
            loadData(1);
        } else {
            getView().setAdapter(sectionAdapter);
        }

        // Built once per presenter, because the chapter count is fixed in the constructor.
        if (sectionRanges == null) {
           sectionRanges = buildSectionRanges(this.chapterCount);
        }
        getView().showSectionNames(sectionRanges);
    }

    @Override
    public void loadData(int page) {
        // Results arrive on the main thread and are shown only while a view is attached.
        BookRepository.getInstance().getBookSections(book.getId(), true, 0, 0)
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<List<BookSectionItem>>() {
                            @Override
                            public void onNext(List<BookSectionItem> sections) {
                                if (isViewAttached()) {
                                    showSections(sections);
                                }

                            }
                        });
    }

    private void showSections(final List<BookSectionItem> sections) {
        // The first result creates the adapter and gives it to the view; later results only
        // replace its data.
        if (sectionAdapter == null) {
            sectionAdapter = new BaseRecyclerAdapter<BookSectionItem>(R.layout.list_item_book_section,
                            sections) {
                @Override
                protected void bindItem(RecyclerViewHolder holder,
                                final BookSectionItem item) {
                    holder.setText(R.id.section_name, item.getSectionName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the row's own section index and id, the same pair the detail
                            // screen's startReading takes from the first section.
                            Navigator.startReader(v.getContext(),
                                            book,
                                            item.getSectionIndex(),
                                            item.getSectionId());

                        }
                    });
                }
            };
            getView().setAdapter(sectionAdapter);
        }
        // Runs on every call, so the adapter always holds the newest list.
        sectionAdapter.setNewData(sections);
    }

    // build section ranges, 50 chapter per section
    private List<String> buildSectionRanges(int chapterCount) {
        List<String> ranges = new ArrayList<>();
        // For example, 120 chapters give "1-50章", "51-100章" and "101-120章"; exactly 100 gives only
        // the first two; 0 or a negative count gives an empty list.
        int count = chapterCount / 50;
        for (int i = 0; i < count; i++) {
            ranges.add((i * 50 + 1) + "-" + ((i + 1) * 50) + "章");
        }
        // The partial last block is added only when chapters remain after the full blocks of 50.
        if ((count * 50) < chapterCount) {
            ranges.add(((count * 50) + 1) + "-" + chapterCount + "章");
        }
        return ranges;
    }
}
