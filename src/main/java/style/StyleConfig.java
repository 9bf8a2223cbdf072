/*
 * Holds drawing settings with defaults, built through the nested builder because the constructor
 * is private. The builder writes into one instance and build returns that same object, so setter
 * calls made after build still change the config already returned.
 */
package style;

public class StyleConfig {
    private int startIndex = -1;
    private int endIndex = -1;

    private float minValue = -1.0f;
    private float maxValue = 1.0f;

    private int color = 0xFF000000;

    private float ratio = 0.8f;
    private float offset = 0.0f;
    private float thickness = 5.0f;
    private float spacing = 0.25f;

    private boolean animated = false;

    private float scale = 0.18f;

    private Placement placement = Placement.LEFT;

    private StyleListener callback;

    private StyleConfig() {

    }

    /**
     * True only when both indices differ from their default of -1.
     */
    public boolean hasRange() {
        return startIndex != -1 && endIndex != -1;
    }

    public float getSpacing() {
        return spacing;
    }

    /**
     * Multiplies by the scale; with the default 0.18, a value of 100 gives 18.
     */
    public float scaleValue(float value) {
        return scale * value;
    }

    public StyleListener getCallback() {
        return callback;
    }

    public Placement getPlacement() {
        return placement;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getColor() {
        return color;
    }

    public float getOffset() {
        return offset;
    }

    public float getRatio() {
        return ratio;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getThickness() {
        return thickness;
    }

    public boolean isAnimated() {
        return animated;
    }


    /**
     * Sets only animated, scale and callback; every other setting keeps the default declared
     * above.
     */
    public static class StyleConfigBuilder {
        private StyleConfig config = new StyleConfig();

        public StyleConfig build() {
            return config;
        }

        public StyleConfigBuilder setAnimated(boolean animated) {
            config.animated = animated;
            return this;
        }

        public StyleConfigBuilder setScale(float scale) {
            config.scale = scale;
            return this;
        }

        public StyleConfigBuilder setCallback(StyleListener callback) {
            config.callback = callback;
            return this;
        }

    }
}
