/*
 * Sets or clears system UI visibility bits on an activity's decor view. Each call changes only its
 * own bits and keeps the others.
 */
package util;

import android.app.Activity;
import android.view.View;

/**
 * Hides and shows the system bars of an activity while its content keeps the whole screen.
 */
public final class ImmersiveHelper {
    private ImmersiveHelper() {
    }

    /** Lays the content out under the status bar, so hiding and showing it does not move the page. */
    public static void init(Activity activity) {
        setFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, true);
    }

    public static void hideStatusBar(Activity activity) {
        setFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN, true);
    }

    public static void showStatusBar(Activity activity) {
        setFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN, false);
    }

    public static void hideNavigationBar(Activity activity) {
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide again by
        // themselves.
        setFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
    }

    public static void showNavigationBar(Activity activity) {
        setFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, false);
    }

    private static void setFlags(Activity activity, int flags, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int visibility = decor.getSystemUiVisibility();
        // Read, modify, write. For example, clearing FULLSCREEN from LAYOUT_STABLE | FULLSCREEN
        // leaves LAYOUT_STABLE set.
        decor.setSystemUiVisibility(on ? visibility | flags : visibility & ~flags);
    }
}
