/*
 * Starts from the type id and name given to newIntent. It titles the toolbar with the name and
 * hosts a BookListFragment for that id.
 */
package com.ralrenor.sanyu.presentation.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.book.BookListFragment;
import app.divider.ToolbarHelper;
import com.ralrenor.sanyu.R;
import l1.BaseActivity;

/**
 * The books of one book type, titled with the type's name.
 */
public class ClassifyBooksActivity extends BaseActivity {
    private static final String EXTRA_TYPE_ID = "type_id";
    private static final String EXTRA_TYPE_NAME = "type_name";

    public static Intent newIntent(Context context, long typeId, String typeName) {
        return new Intent(context, ClassifyBooksActivity.class)
                .putExtra(EXTRA_TYPE_ID, typeId)
                .putExtra(EXTRA_TYPE_NAME, typeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_books);
        ToolbarHelper.setup(this, R.id.toolbar, true, getIntent().getStringExtra(EXTRA_TYPE_NAME));
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            // A missing extra reads as 0.
            long typeId = getIntent().getLongExtra(EXTRA_TYPE_ID, 0);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, BookListFragment.newInstance("category-books", typeId))
                    .commit();
        }
    }
}
