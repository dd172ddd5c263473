/*
 * Stand-in for the AdMob banner API: the ad service is not rebuilt here. A plain placeholder
 * with only the members that this project calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
