/*
 * Adds a container ViewGroup to the tab-change callbacks the start screen receives.
 */
package c2;

import android.view.ViewGroup;

import y1.FragmentTabHelper;

/**
 * The start screen. It hears which tab the presenter's tab helper shows.
 */
public interface MainView extends FragmentTabHelper.OnTabChangeListener {
    ViewGroup getContainer();
}
