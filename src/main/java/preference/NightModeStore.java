/*
 * Static wrapper over one SharedPreferences file; init must run before the getter or setter,
 * because until then preferences is null.
 */
package preference;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the app is in night mode, kept across starts. */
public final class NightModeStore {
    private static SharedPreferences preferences;

    private NightModeStore() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("night_mode", Context.MODE_PRIVATE);
    }

    public static boolean isNightMode() {
        // False until set.
        return preferences.getBoolean("night_mode", false);
    }

    public static void setNightMode(boolean nightMode) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putBoolean("night_mode", nightMode).apply();
    }
}
