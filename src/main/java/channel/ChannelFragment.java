/*
 * Hosts a tab strip and pager whose pages come from the channel presenter. The presenter starts
 * and loads channels once the fragment is visible and the presenter is ready, whichever comes
 * second, and again on each later visibility. The first setFragments builds the pager adapter and
 * wires the tabs and page logging; later calls swap the adapter's fragments and titles in place.
 * The loading callbacks switch the progress, error and empty views, and the add button opens
 * channel selection or retries loading depending on which view is showing.
 */
package channel;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.ralrenor.sanyu.R;

import divider.DividerPagerAdapter;

import analytics.Analytics;

import app.navigation.Navigator;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.mvp.BaseFragment;

public class ChannelFragment extends BaseFragment<ChannelPresenter> implements ChannelView,View.OnClickListener {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MaterialProgressBar progressBar;
    private AppCompatImageView errorView;
    private View emptyView;

    private boolean userVisible = false;
    private boolean presenterReady = false;

    public static ChannelFragment newInstance() {
        return new ChannelFragment();
    }

    /**
     * An offscreen limit of count minus one keeps every page alive; with one page, ViewPager
     * raises the limit to its minimum of 1. Page titles must be non-null, since each one is logged
     * by its string form when shown.
     */
    private void setupPager(PagerAdapter adapter) {
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        Analytics.logPage(getContext(), adapter.getPageTitle(viewPager.getCurrentItem()).toString());
        // Added only here, and this runs only while the pager has no adapter, so each pager gets
        // one listener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                Analytics.logPage(getContext(), adapter.getPageTitle(position).toString());
            }

        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_book;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Follows each visibility change, hidden or shown; onPresenterReady reads it.
        userVisible = isVisibleToUser;
        if (isVisibleToUser && presenterReady) {
            getPresenter().start();
            getPresenter().loadChannels();
        }
    }

    @Override
    public ChannelPresenter createPresenter() {

        return new BookChannelPresenter();
    }

    @Override
    public void onPresenterReady(ChannelPresenter presenter) {

        // Mirrors onVisibilityChanged: whichever of the two arrives last triggers start and
        // loadChannels.
        presenterReady = true;

        if (userVisible) {
            presenter.start();
            presenter.loadChannels();
        }
    }

    @Override
    public void setFragments(Fragment[] fragments, String[] titles) {
        // The first call builds and wires the adapter; later calls reuse it, so the tabs and page
        // listener aren't set up twice.
        if (viewPager.getAdapter() == null) {
            DividerPagerAdapter pagerAdapter = new DividerPagerAdapter(getChildFragmentManager());
            pagerAdapter.setFragments(fragments);
            pagerAdapter.setTitles(titles);

            setupPager(pagerAdapter);
        } else {
            DividerPagerAdapter pagerAdapter = (DividerPagerAdapter) viewPager.getAdapter();
            pagerAdapter.setFragments(fragments);
            pagerAdapter.setTitles(titles);
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectChannel(String channelName) {
        // Picks the first tab whose title equals the name; with no match the current tab stays.
        // Needs an adapter already set.
        DividerPagerAdapter pagerAdapter = (DividerPagerAdapter) viewPager.getAdapter();
        String[] titles = pagerAdapter.getTitles();
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(channelName)) {
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Override
    public String getSelectedChannel() {
        // Returns the title of the current tab; fails if no adapter has been set yet.
        DividerPagerAdapter pagerAdapter = (DividerPagerAdapter) viewPager.getAdapter();
        String[] titles = pagerAdapter.getTitles();
        return titles[viewPager.getCurrentItem()];
    }

    @Override
    public void showError(String error) {
        // The message isn't displayed; only the error view is revealed.
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar:
                Navigator.open(getContext());
                break;
            case R.id.add_button:
                // What the add button does depends on which status view is visible; when neither
                // is, a click does nothing.
                if (emptyView.getVisibility() == View.VISIBLE) {
                    getPresenter().openChannelSelection(getContext());
                } else if (errorView.getVisibility() == View.VISIBLE) {
                    getPresenter().loadChannels();
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.book_tab_pager);
        tabLayout = view.findViewById(R.id.book_tab_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        errorView = view.findViewById(R.id.error_view);
        emptyView = view.findViewById(R.id.empty_view);
        view.findViewById(R.id.avatar).setOnClickListener(this);
        view.findViewById(R.id.add_button).setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }
}
