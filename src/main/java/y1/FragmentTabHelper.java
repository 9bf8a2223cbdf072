/*
 * Switches a container between several fragments in one transaction per switch: it hides the shown
 * fragment and shows or adds the chosen one, then notifies a listener. Each fragment is added
 * under the tag "tab" plus its position. After a restore, the constructor finds the manager's
 * instances by that tag, puts them into the array in place of the new ones, and takes the one not
 * hidden as current. select is the only way to switch.
 */
package y1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment of several in a container, hiding the others. Fragments that the manager
 * restored (found by their tag) are used instead of the new ones passed in.
 */
public class FragmentTabHelper {

    public interface OnTabChangeListener {
        void onTabChanged(int position);

        void onTabSelected(int position);

        void onTabReselected(int position);

        void onTabUnselected(int position);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final OnTabChangeListener listener;
    private final Fragment[] fragments;
    /**
     * -1 means nothing is shown yet, so the first select hides nothing.
     */
    private int current = -1;

    public FragmentTabHelper(FragmentManager fragmentManager, int containerId,
                             OnTabChangeListener listener, Fragment... fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.listener = listener;
        // The caller's varargs array is kept and its entries are replaced in place by restored
        // fragments.
        this.fragments = fragments;
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = fragmentManager.findFragmentByTag(tag(i));
            if (restored != null) {
                fragments[i] = restored;
                if (!restored.isHidden()) {
                    // If several restored fragments are visible, the last one found becomes
                    // current.
                    current = i;
                }
            }
        }
    }

    private static String tag(int position) {
        return "tab" + position;
    }

    /**
     * Shows the fragment at the position and hides the one shown before.
     */
    public void select(int position) {
        // Selecting the shown position starts no transaction and only reports a reselect.
        if (position == current) {
            listener.onTabReselected(position);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            // The unselect callback runs before the commit, so the old fragment is still visible
            // when the listener sees it.
            listener.onTabUnselected(current);
        }
        Fragment fragment = fragments[position];
        // A restored or earlier-added fragment is shown again. A new one is added under its
        // position tag, which is what the constructor looks up.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag(position));
        }
        // commit is asynchronous, so the callbacks below run before the fragment actually appears.
        transaction.commit();
        current = position;
        listener.onTabSelected(position);
        // onTabSelected is always called before onTabChanged.
        listener.onTabChanged(position);
    }
}
