/*
 * Runs no background work; once the task finishes, onPostExecute on the main thread asks the
 * application object to build and request an interstitial ad. Two seconds later it either shows
 * the loaded ad and opens the home screen when the ad is closed, or opens the home screen at once.
 * The application context must be an AdmobInitiate.
 */
package com.torlavo.sundargutka;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class BackgroungTask extends AsyncTask<String, Integer, Void> {
    int Cnt_count;
    int data_length;
    Context ctx = null;

    public BackgroungTask(Context ctx) {
        this.ctx = ctx;

    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Void doInBackground(String... params) {

        return null;

    }

    @Override
    protected void onProgressUpdate(Integer... values) {

    }

    private AdmobInitiate admobApp;
    private Handler handler = null;
    private Runnable myRunnable = null;


    @Override
    protected void onPostExecute(Void unused) {

        // The cast throws ClassCastException if the application class is not AdmobInitiate.
        admobApp = (AdmobInitiate) ctx.getApplicationContext();
        admobApp.createWallAd();
        admobApp.requestNewInterstitial();

        // onPostExecute runs on the main thread, so this Handler posts to the main looper.
        handler = new Handler();

        // After a short delay, show the interstitial if ready, then open the home screen
        myRunnable = new Runnable() {
            @Override
            public void run() {

                if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();
                    // In this branch the home screen opens only from onAdClosed.
                    admobApp.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(ctx, home.class);

                            ctx.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(ctx, home.class);

                    ctx.startActivity(intent);

                }
            }

        };
        // Whether the ad is loaded is checked once, 2000 ms after the request, and not again.
        handler.postDelayed(myRunnable, 2000);

    }

}
