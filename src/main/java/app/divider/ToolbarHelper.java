/*
 * Installs an activity's toolbar as its support action bar, with a title and an optional back
 * arrow, and returns the toolbar for further setup.
 */
package app.divider;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    /**
     * Makes the toolbar with the given id the activity's action bar, titled, with a back arrow
     * that leaves the screen when showBack is set.
     */
    public static Toolbar setup(final AppCompatActivity activity, int toolbarId, boolean showBack, String title) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // Only shows or hides the arrow; the navigation listener below is installed either way.
        actionBar.setDisplayHomeAsUpEnabled(showBack);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the activity's own back handling, the same as the system back key.
                activity.onBackPressed();
            }
        });
        return toolbar;
    }
}
