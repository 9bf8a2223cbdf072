/*
 * Drives the start screen's tabs. initFragments must be called before onNavigationSelected, which
 * switches between them.
 */
package c2;

import android.support.v4.app.FragmentManager;

import app.mvp.BasePresenter;

public interface MainPresenter extends BasePresenter<MainView> {

    /**
     * Puts the tab fragments into the container with the given id.
     */
    void initFragments(FragmentManager fragmentManager, int containerId);

    /**
     * Shows the tab of a bottom navigation item; returns true to mark the item selected.
     */
    boolean onNavigationSelected(int itemId);
}
