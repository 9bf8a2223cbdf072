/*
 * One process-wide list of live activities that BaseActivity's lifecycle fills and empties.
 */
package lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, oldest first. The base activity adds and removes itself.
 */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        // Returns a copy, so callers can iterate while activities remove themselves.
        return new ArrayList<>(activities);
    }

    public void finishActivity(Class<?> activityClass) {
        // Loops over a copy, so a remove during the loop cannot break the iteration.
        for (Activity activity : getActivities()) {
            // The class must match exactly: every live instance of the class is finished, and
            // subclasses are not.
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }
}
