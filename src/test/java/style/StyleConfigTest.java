/*
 * Checks StyleConfig.StyleConfigBuilder: the defaults a single setter leaves alone, and that
 * build() returns one shared config which later setters still change.
 */
package style;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StyleConfigTest {

    @Test
    public void builderChangesOnlyWhatItSets() {
        StyleConfig config = new StyleConfig.StyleConfigBuilder().setAnimated(true).build();
        assertTrue(config.isAnimated());
        assertFalse(config.hasRange());
        assertEquals(Placement.LEFT, config.getPlacement());
        assertEquals(0xFF000000, config.getColor());
        assertEquals(0.25f, config.getSpacing(), 0f);
        assertEquals(5.0f, config.getThickness(), 0f);
        assertNull(config.getCallback());
        // With the default scale, scaleValue(100) is 18; after setScale(0.5f) it is 50.
        assertEquals(18f, config.scaleValue(100), 1e-4f);
    }

    @Test
    public void settersAfterBuildChangeTheConfigAlreadyHandedOut() {
        StyleConfig.StyleConfigBuilder builder = new StyleConfig.StyleConfigBuilder();
        StyleConfig config = builder.build();
        builder.setScale(0.5f);
        // build() hands back the same instance, so setScale on the builder changes a config that
        // was already given out.
        assertSame(config, builder.build());
        assertEquals(50f, config.scaleValue(100), 1e-4f);
    }
}
