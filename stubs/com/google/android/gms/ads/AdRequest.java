// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not rebuilt here):
// an ad request, built by AdRequest.Builder, that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The real Builder also has setters such as addKeyword(); this one only builds.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
