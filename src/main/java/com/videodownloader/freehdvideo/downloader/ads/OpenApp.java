/*
 * Registers itself for every activity's lifecycle and loads one app-open ad at start. Each later
 * onActivityStarted shows the held ad unless isShowingAd or the static isInterstitialShowing says
 * a full-screen ad is already up. It also owns the app's single, lazily made Volley queue.
 */
package com.videodownloader.freehdvideo.downloader.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.videodownloader.freehdvideo.downloader.R;

import app.ads.OpenAppFullScreenCallback;
import c.e.b.b.a.f_2;
import c.e.b.b.a.m;

/**
 * The application: fetches an app-open ad at start and shows it when an activity of the app starts,
 * unless an app-open ad or an interstitial is already showing.
 */
public class OpenApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so interstitial code can raise it without a reference to the application; the tests
     * also set and reset it directly.
     */
    public static boolean isInterstitialShowing;

    public AppOpenAd appOpenAd;

    public boolean isShowingAd;

    private RequestQueue requestQueue;

    /** The one Volley queue of the Instagram and Chingari fetches, made on the first of them. */
    public RequestQueue getRequestQueue() {
        // Made on first use. newRequestQueue also starts the queue's dispatcher threads, so a
        // second queue would add more threads.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(this, getString(R.string.admob_app_open), new f_2(new f_2.a()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(m loadAdError) {
                // A failed load is only logged; appOpenAd keeps its previous value, and no retry
                // is made here.
                Log.e("AppOpenAd", loadAdError.b);
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd != null && !isShowingAd && !isInterstitialShowing) {
            // The callback gets this application, so the outcome of the show can update the fields
            // here.
            appOpenAd.setFullScreenContentCallback(new OpenAppFullScreenCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
