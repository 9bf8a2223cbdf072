/*
 * Keeps the reader's preferences in a private SharedPreferences file named read_settings, one key
 * per setting, and returns a fixed default for any key not yet written. init must run once with a
 * Context before getInstance is used. Every setter writes through apply, so the value is visible
 * to later reads in the process at once while the disk write happens in the background.
 */
package reader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's settings, kept across starts: text size (sp), page mode, brightness (0 to 255) or
 * the system's, page and text colours, night mode.
 */
public class ReadSettings {
    /**
     * Null until init runs; init called again replaces the instance.
     */
    private static ReadSettings instance;
    private final SharedPreferences preferences;

    private ReadSettings(Context context) {
        preferences = context.getSharedPreferences("read_settings", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept, so the settings never hold on to an activity.
        instance = new ReadSettings(context.getApplicationContext());
    }

    public static ReadSettings getInstance() {
        // Returns null if init has not run yet.
        return instance;
    }

    public int getTextSize() {
        // 18 sp when nothing is stored.
        return preferences.getInt("text_size", 18);
    }

    public void setTextSize(int textSize) {
        preferences.edit().putInt("text_size", textSize).apply();
    }

    public int getPageMode() {
        // 0 when nothing is stored; ReadSettingsDialog uses the value as the index of a radio
        // button.
        return preferences.getInt("page_mode", 0);
    }

    public void setPageMode(int pageMode) {
        preferences.edit().putInt("page_mode", pageMode).apply();
    }

    public int getBrightness() {
        // 128 is about the middle of the 0 to 255 range.
        return preferences.getInt("brightness", 128);
    }

    public void setBrightness(int brightness) {
        preferences.edit().putInt("brightness", brightness).apply();
    }

    public boolean isSystemBrightness() {
        // The system's brightness is used until the user picks one.
        return preferences.getBoolean("system_brightness", true);
    }

    public void setSystemBrightness(boolean systemBrightness) {
        preferences.edit().putBoolean("system_brightness", systemBrightness).apply();
    }

    public int getPageBackground() {
        // Defaults come from ThemeMode.DEFAULT, so an unset pair maps back to that mode.
        return preferences.getInt("page_background", ThemeMode.DEFAULT.getBackgroundColor());
    }

    public void setPageBackground(int color) {
        preferences.edit().putInt("page_background", color).apply();
    }

    public int getTextColor() {
        return preferences.getInt("text_color", ThemeMode.DEFAULT.getTextColor());
    }

    public void setTextColor(int color) {
        preferences.edit().putInt("text_color", color).apply();
    }

    public void setNightMode(boolean nightMode) {
        preferences.edit().putBoolean("night_mode", nightMode).apply();
    }
}
