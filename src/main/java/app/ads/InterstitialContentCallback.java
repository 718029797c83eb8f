/*
 * Updates OpenApp.isInterstitialShowing and an InterstitialAdManager's fields from three
 * callbacks. a() logs the dismissal message, clears the manager's interstitialAd and isLoading,
 * resets the flag and calls loadAd with the stored activity, so a new load starts right away. b()
 * only clears the flag and c() sets it.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import c.e.b.b.a.l;

import com.videodownloader.freehdvideo.downloader.ads.OpenApp;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends l {
    public final InterstitialAdManager manager;
    public final Activity activity;

    @Override
    public void a() {
        Log.e("AdInterstitial", "onAdDismissedFullScreenContent");
        this.manager.interstitialAd = null;
        this.manager.isLoading = false;
        OpenApp.isInterstitialShowing = false;
        this.manager.loadAd(this.activity);
    }

    @Override
    public void b(c.e.b.b.a.a p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        OpenApp.isInterstitialShowing = false;
    }

    @Override
    public void c() {
        OpenApp.isInterstitialShowing = true;
    }

    public InterstitialContentCallback(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
