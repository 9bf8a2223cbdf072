/*
 * Defines the reader's two colour pairs as packed opaque ARGB ints from Color.rgb, and maps a
 * stored background and text pair back to its mode.
 */
package reader;

import android.graphics.Color;

/** The reader's colour schemes: page background and text colour. */
public enum ThemeMode {
    DEFAULT(Color.rgb(0xF5, 0xEF, 0xDC), Color.rgb(0x33, 0x33, 0x33)),
    NIGHT(Color.rgb(0x1C, 0x1C, 0x1C), Color.rgb(0x7A, 0x7A, 0x7A));

    private final int backgroundColor;
    private final int textColor;

    ThemeMode(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /** The mode with exactly these colours; any other pair counts as DEFAULT. */
    public static ThemeMode fromColors(int backgroundColor, int textColor) {
        for (ThemeMode mode : values()) {
            // Both colours must match. For example, the night background with the default text
            // colour falls through to DEFAULT.
            if (mode.backgroundColor == backgroundColor && mode.textColor == textColor) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
