// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not rebuilt here):
// the ad's events; onAdClosed() does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Unlike the real class, only onAdClosed() is here.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
