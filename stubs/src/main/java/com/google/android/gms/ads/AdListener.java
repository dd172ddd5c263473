/*
 * Stand-in for the AdMob banner API: the ad service is not rebuilt here. A plain placeholder
 * with only the members that this project calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
