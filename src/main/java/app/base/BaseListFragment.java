/*
 * Fragment side of the paged list. onViewCreated finds the list and error views and installs the
 * scroll listener, then lets the base class create the presenter and call onPresenterReady, which
 * starts it. The presenter hands over an adapter through setAdapter and switches between content
 * and error. Scrolling to the bottom calls loadMore, while startLoad and retry reload the first
 * page through refresh.
 */
package app.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.adapter.ItemAdapter;
import app.listener.ItemClickListener;
import app.mvp.BaseFragment;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.ui.widget.LoadErrorView;

/**
 * A fragment showing a paged list, with an error view that offers a retry. Scrolling to the end of
 * the list asks the presenter for the next page.
 */
public abstract class BaseListFragment<P extends ListPresenter> extends BaseFragment<P> implements ListContentView {
    protected RecyclerView recyclerView;
    protected LoadErrorView loadErrorView;
    private ItemClickListener itemClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        loadErrorView = view.findViewById(R.id.load_error_view);
        setupRecyclerView(recyclerView);
        // Comes last because the base class creates the presenter and calls onPresenterReady here.
        // Any view call the presenter makes from start must find recyclerView and loadErrorView
        // already set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPresenterReady(P presenter) {
        presenter.start();
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Direction 1 means downward, so this is false once the list cannot scroll further
                // down. onScrolled fires on every scroll step and repeats at the bottom;
                // BaseListPresenter's loading and hasMore checks turn the repeats into one
                // request.
                if (!recyclerView.canScrollVertically(1)) {
                    getPresenter().loadMore();
                }
            }
        });
    }

    public void startLoad(boolean pullToRefresh) {
        getPresenter().refresh(pullToRefresh);
    }

    public void retry(View view) {
        // Ignores the clicked view and reloads page one as a normal load, not a pull-to-refresh.
        startLoad(false);
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        // The listener is copied onto each new adapter, so a listener set after setAdapter only
        // reaches the next adapter handed over.
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void showContent() {
        loadErrorView.hideError();
    }

    @Override
    public void showLoading() {
        // Only the error view is cleared; nothing else changes on screen.
        loadErrorView.hideError();
    }

    /** The list stays as it is until showContent or showError. */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        loadErrorView.showError(message);
    }
}
