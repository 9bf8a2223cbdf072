/*
 * Lists the shelf's books by title and opens the reader on a tapped row. The list view is built
 * once in onCreateView. After that, showBooks reads the records again from BookshelfManager on
 * every onResume and each time the fragment is unhidden, so shelf changes made elsewhere show up.
 * The records field holds the same list the adapter's titles came from, so a row position maps
 * straight to its record.
 */
package com.ralrenor.sanyu.presentation.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.presentation.read.ReadActivity;

import java.util.ArrayList;
import java.util.List;

import bookshelf.BookshelfManager;
import model.BookRecord;

/**
 * The bookshelf tab: one row per book added to the shelf, titled; a row opens the reader at the
 * book's saved place. The list is read again whenever the tab is shown.
 */
public class BookshelfFragment extends Fragment {
    private ListView listView;
    /**
     * Kept next to the adapter so that a clicked position maps back to its BookRecord; each
     * showBooks call replaces it.
     */
    private List<BookRecord> records;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookcase, container, false);
        listView = view.findViewById(R.id.bookcase_list);
        // The ListView shows this view instead of rows whenever the adapter has no titles.
        listView.setEmptyView(view.findViewById(R.id.empty_view));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                startActivity(ReadActivity.newIntentForRecord(getContext(), records.get(position)));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showBooks();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show and hide gets no onResume, so this branch is what refreshes
        // the list when its tab comes back.
        if (!hidden) {
            showBooks();
        }
    }

    private void showBooks() {
        records = BookshelfManager.getInstance().getBooks();
        List<String> titles = new ArrayList<>();
        for (BookRecord record : records) {
            titles.add(record.getTitle());
        }
        // Each call builds a new adapter instead of updating the old one; titles are in the same
        // order as records, so positions stay matched.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
    }
}
