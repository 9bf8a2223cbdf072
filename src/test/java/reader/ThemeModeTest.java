/*
 * Checks that ThemeMode.fromColors returns NIGHT only for the exact night background and text
 * pair; a night background with the default text colour falls back to DEFAULT.
 */
package reader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ThemeModeTest {
    @Test
    public void colorsPickTheirModeAndAnyOtherPairIsDefault() {
        assertEquals(ThemeMode.NIGHT, ThemeMode.fromColors(ThemeMode.NIGHT.getBackgroundColor(),
                ThemeMode.NIGHT.getTextColor()));
        assertEquals(ThemeMode.DEFAULT, ThemeMode.fromColors(ThemeMode.NIGHT.getBackgroundColor(),
                ThemeMode.DEFAULT.getTextColor()));
    }
}
