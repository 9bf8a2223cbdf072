/*
 * Overrides the brightness of one activity's window through its layout params, or hands it back to
 * the system setting; other windows are not touched.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

/** The brightness of one activity's window. */
public final class ScreenBrightness {
    private ScreenBrightness() {
    }

    public static void useSystemBrightness(Activity activity) {
        apply(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    /** Brightness from 0 to 255. */
    public static void setBrightness(Activity activity, int brightness) {
        // Maps 0 to 255 onto a fraction of full: 128 gives about 0.502, and 0 is raised to 1,
        // giving 1/255 instead of 0.
        apply(activity, Math.max(1, brightness) / 255f);
    }

    private static void apply(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        // The params must be set back on the window for the change to take effect.
        activity.getWindow().setAttributes(params);
    }
}
