/*
 * String constants naming the reading screen's banner and interstitial ad placements; the class
 * has no instances.
 */
package util;

/**
 * The ad placement ids handed to the ad SDK. The SDK here is a stand-in that serves no ads, so these
 * only name the placements.
 */
public final class AdIds {
    public static final String BANNER_POS_ID = "read_banner";
    public static final String INTERSTITIAL_POS_ID = "read_interstitial";

    private AdIds() {
    }
}
