/*
 * The Book from the Intent titles the toolbar and seeds the presenter. loadDetail then drives the
 * loading, content and error states, and fills the page through setData and showRecommendBooks.
 * The catalog row opens BookCatalogActivity with the chapter count taken from setData. The read
 * button hands this activity to the presenter to start reading. Tapping a recommended book opens a
 * detail screen for that book.
 */
package com.ralrenor.sanyu.presentation.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.book.BookDetailPresenter;
import app.book.BookDetailPresenterImpl;
import app.book.BookDetailView;
import app.book.BookListAdapter;
import app.divider.ToolbarHelper;
import app.listener.ItemClickListener;
import app.navigation.Navigator;
import base.BaseMvpActivity;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookDetail;

import java.util.List;

/**
 * One book's detail: its data, a row to the catalog, start reading, and books of the same type.
 */
public class BookDetailActivity extends BaseMvpActivity<BookDetailPresenter>
        implements BookDetailView, View.OnClickListener {
    private Book book;
    /**
     * 0 until setData runs, so a catalog opened before then gets a count of 0.
     */
    private int chapterCount;

    private View loadingView;
    private View contentView;
    private TextView errorView;
    private TextView titleView;
    private TextView authorView;
    private TextView statusView;
    private TextView sizeView;
    private TextView describeView;
    private View catalogRow;
    private View readButton;
    private RecyclerView recommendList;

    public static Intent newIntent(Context context, Book book) {
        return new Intent(context, BookDetailActivity.class).putExtra("book", book);
    }

    @Override
    public BookDetailPresenter createPresenter() {
        return new BookDetailPresenterImpl(book);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        // Must be set before the getPresenter call below, because createPresenter reads this field
        // and would otherwise get null.
        book = (Book) getIntent().getSerializableExtra("book");
        ToolbarHelper.setup(this, R.id.toolbar, true, book.getName());
        bindViews();
        setOnClickListeners(this, catalogRow, readButton);
        recommendList.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not pass its scrolls on to a nested-scrolling
        // parent.
        recommendList.setNestedScrollingEnabled(false);
        getPresenter().loadDetail();
    }

    private void bindViews() {
        loadingView = findViewById(R.id.loading_view);
        contentView = findViewById(R.id.content_view);
        errorView = findViewById(R.id.error_view);
        titleView = findViewById(R.id.book_title);
        authorView = findViewById(R.id.book_author);
        statusView = findViewById(R.id.book_status);
        sizeView = findViewById(R.id.book_size);
        describeView = findViewById(R.id.book_describe);
        catalogRow = findViewById(R.id.catalog_row);
        readButton = findViewById(R.id.read_button);
        recommendList = findViewById(R.id.recommend_list);
    }

    @Override
    public void onClick(View v) {
        if (v == catalogRow) {
            startActivity(BookCatalogActivity.newIntent(this, book, chapterCount));
        } else {
            getPresenter().startReading(this);
        }
    }

    @Override
    public void setData(BookDetail data) {
        chapterCount = data.getChapterCount();
        titleView.setText(data.getName());
        authorView.setText(data.getAuthor());
        // A finished value of 1 shows the finished text; any other value shows the unfinished
        // text.
        statusView.setText(data.isFinished() == 1 ? R.string.book_finished : R.string.book_unfinished);
        sizeView.setText(BookListAdapter.formatWordCount(data.getBookWordNum()) + "字");
        describeView.setText(data.getDescribe());
        // Switching to content also hides the loading and error views.
        showContent();
    }

    @Override
    public void showRecommendBooks(List<Book> recommendBooks) {
        BookListAdapter adapter = new BookListAdapter(recommendBooks);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter adapter, View view, int position) {
                // Opens a detail screen for the tapped recommendation, through Navigator.
                Navigator.startBookDetail(view.getContext(), (Book) adapter.getItem(position));
            }
        });
        recommendList.setAdapter(adapter);
    }

    /** The presenter only hands over a section adapter it already holds; this screen shows none. */
    @Override
    public void setAdapter(ItemAdapter adapter) {
    }

    @Override
    public void showLoading() {
        showState(loadingView);
    }

    @Override
    public void hideLoading() {
        // Only hides the loading view; the content or error view stays as it was.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        showState(contentView);
    }

    @Override
    public void showError(String message) {
        errorView.setText(message);
        // Sets the message first, then the error view replaces loading and content.
        showState(errorView);
    }

    /** Shows one of the loading, content and error views and hides the other two. */
    private void showState(View shown) {
        for (View v : new View[] {loadingView, contentView, errorView}) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }
}
