/*
 * The book and chapter count from newIntent feed the presenter. The presenter gives back the
 * chapter adapter and one spinner label for each range of chapters. Views are bound in onCreate
 * before getPresenter().start(), so any callbacks find them ready.
 */
package com.ralrenor.sanyu.presentation.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.adapter.ItemAdapter;
import app.book.BookSectionPresenter;
import app.book.BookSectionPresenterImpl;
import app.book.BookSectionView;
import app.divider.ToolbarHelper;
import base.BaseMvpActivity;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;

import java.util.List;

/**
 * A book's chapter list with its ranges of 50 chapters; picking a range scrolls to its first
 * chapter, and a chapter opens the reader there.
 */
public class BookCatalogActivity extends BaseMvpActivity<BookSectionPresenter> implements BookSectionView {
    private Spinner rangeSpinner;
    private RecyclerView sectionList;
    private LinearLayoutManager layoutManager;

    public static Intent newIntent(Context context, Book book, int chapterCount) {
        return new Intent(context, BookCatalogActivity.class)
                .putExtra("book", book)
                .putExtra("chapter_count", chapterCount);
    }

    @Override
    public BookSectionPresenter createPresenter() {
        // Reads the Intent directly, because it runs on the first getPresenter call, from
        // onCreate. A missing count gives 0.
        return new BookSectionPresenterImpl((Book) getIntent().getSerializableExtra("book"),
                getIntent().getIntExtra("chapter_count", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_catalog);
        Book book = (Book) getIntent().getSerializableExtra("book");
        ToolbarHelper.setup(this, R.id.toolbar, true, book.getName());
        rangeSpinner = findViewById(R.id.section_ranges);
        sectionList = findViewById(R.id.section_list);
        layoutManager = new LinearLayoutManager(this);
        sectionList.setLayoutManager(layoutManager);
        rangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each spinner entry covers 50 chapters, so position 2 scrolls to row 100, the
                // 101st chapter, and puts it at the top with offset 0.
                layoutManager.scrollToPositionWithOffset(position * 50, 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Comes last, so setAdapter and showSectionNames find their views even if the presenter
        // calls back at once.
        getPresenter().start();
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        sectionList.setAdapter(adapter);
    }

    @Override
    public void showSectionNames(List<String> sectionNames) {
        // Entry order must match the ranges, because the listener turns position into row
        // position*50.
        rangeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sectionNames));
    }

    // The section presenter reports no loading or error state.

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }
}
