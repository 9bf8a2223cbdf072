/*
 * Six placement values; a StyleConfig starts with LEFT.
 */
package style;

public enum Placement {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    VERTICAL,
    HORIZONTAL
}
