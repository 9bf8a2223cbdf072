/*
 * Shows a paged list of books for one channel and picks its list presenter from the channel type
 * stored in its arguments. Loading starts only when the fragment becomes visible while its list
 * still has no adapter, so a fragment that is created but never shown makes no request. The
 * inflated root view is kept and returned on later onCreateView calls, and onViewCreated sets up
 * the error view only once for that root.
 */
package app.book;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.BaseListFragment;
import app.base.ListPresenter;
import app.divider.DividerDecoration;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.ui.widget.LoadErrorView;

public class BookListFragment extends BaseListFragment<ListPresenter> {
    private View rootView;
    private ListPresenter presenter;

    public static BookListFragment newInstance(String channelType,
                    long channelId) {
        // createPresenter reads these values back under the same keys.
        Bundle args = new Bundle();
        args.putString("channel_type", channelType);
        args.putLong("channel_id", channelId);
        BookListFragment fragment = new BookListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // A non-null adapter prevents a second load on later visibility changes.
        if (isVisibleToUser && recyclerView.getAdapter() == null) {
            startLoad(false);
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        int color = ContextCompat.getColor(getActivity(), R.color.divider);
        // Adds a divider of size 1, in the divider color, between rows.
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity()).setColor(color)
                        .setDividerSize(1)
                        .build());
    }

    @Override
    public ListPresenter createPresenter() {
        // The presenter is built once and cached, so repeated calls return the same instance.
        if (presenter == null) {
            Bundle args = getArguments();
            long id = args.getLong("channel_id");
            // A missing type falls back to "books", and any unknown type also reaches
            // BooksPresenter through the default branch.
            String type = args.getString("channel_type", "books");
            switch (type) {
                case "category-books":
                    presenter = new CategoryBooksPresenter(id);
                    break;
                case "book-ranking":
                    presenter = new BookRankingPresenter(id);
                    break;
                case "books":
                default:
                    presenter = new BooksPresenter(id);
                    break;
            }

        }

        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        // Returning the kept root skips inflation, so the list and its state survive view
        // recreation.
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(final View rootView, Bundle savedInstanceState) {
        // Setup runs only for a new root; the kept root already has its error view listener.
        if (this.rootView != rootView) {
            super.onViewCreated(rootView, savedInstanceState);
            loadErrorView.setErrorViewCreatedListener(new LoadErrorView.OnErrorViewCreatedListener() {
                @Override
                public void onErrorViewCreated(View view) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    // A negative top margin equal to the bottom navigation height shifts the error
                    // view up by that height.
                    params.topMargin = -getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
                    view.requestLayout();
                    view.findViewById(R.id.load_retry)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            retry(v);
                                        }
                                    });
                }
            });
            // Storing the root makes later onCreateView calls return it and skip this setup.
            this.rootView = rootView;
            viewInitialized = true;
        }
    }


}
