/*
 * Builds the tab helper over the store and bookshelf fragments, then switches between them as
 * bottom navigation items are picked.
 */
package c2;

import android.support.v4.app.FragmentManager;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.presentation.main.BookshelfFragment;

import app.base.BasePresenterImpl;
import channel.ChannelFragment;
import y1.FragmentTabHelper;

/**
 * Two tabs: the book store (position 0) and the bookshelf (position 1).
 */
public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {
    /**
     * Null until initFragments runs, and onNavigationSelected dereferences it.
     */
    private FragmentTabHelper tabHelper;

    @Override
    public void initFragments(FragmentManager fragmentManager, int containerId) {
        // getView() becomes the helper's tab listener, so the view must be attached before this
        // call.
        tabHelper = new FragmentTabHelper(fragmentManager, containerId, getView(),
                ChannelFragment.newInstance(), new BookshelfFragment());
    }

    @Override
    public boolean onNavigationSelected(int itemId) {
        // navigation_home selects position 1, the BookshelfFragment. Every other item selects
        // position 0, the ChannelFragment.
        tabHelper.select(itemId == R.id.navigation_home ? 1 : 0);
        return true;
    }
}
