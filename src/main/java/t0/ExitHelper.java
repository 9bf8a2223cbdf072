/*
 * Lets an activity's back handling pop its support fragment back stack first; when false comes
 * back, the caller handles the press itself.
 */
package t0;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public final class ExitHelper {
    private ExitHelper() {
    }

    /**
     * Pops the activity's fragment back stack when it has entries; otherwise declines.
     *
     * @return true when the back press was used here
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous: the pop runs when the manager next executes its
            // pending operations.
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
