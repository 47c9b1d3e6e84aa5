// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads, not rebuilt here):
// loadAd() leaves the ad loaded while adAvailable is on (a test may turn it off to have no ad);
// show() uses up a loaded ad and, as nobody can close it here, closes it at once by posting
// the listener's onAdClosed() to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    public static boolean adAvailable = true;

    private final Handler mainHandler;
    private String adUnitId;
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        // The ad counts as loaded at once and the request is ignored; the real loadAd() loads
        // asynchronously and reports through onAdLoaded() or onAdFailedToLoad().
        loaded = adAvailable;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
