/*
 * Holds one layout resource identifier as a compile-time int constant.
 */
package app.res;

public final class LayoutIds {
    public static final int layoutId = 2130968671;
}
