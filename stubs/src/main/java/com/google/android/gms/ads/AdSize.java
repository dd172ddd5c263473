/*
 * Stand-in for the AdMob banner API: the ad service is not rebuilt here. A plain placeholder
 * with only the members that this project calls.
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** Full width, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * Fixed at 50 here; AdMob's smart banner height follows the screen height.
     */
    public int getHeight() {
        return height;
    }
}
