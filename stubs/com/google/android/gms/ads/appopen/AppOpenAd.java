// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the app-open ad. It is shown as the interstitial is.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import c.e.b.b.a.f_2;
import c.e.b.b.a.m;

public class AppOpenAd extends c.e.b.b.a.z.a {
    /**
     * Unlike the SDK, nothing is requested; m.answer decides the result.
     */
    public static void load(Context context, String adUnitId, f_2 request, AppOpenAdLoadCallback loadCallback) {
        m.answer(() -> loadCallback.onAdLoaded(new AppOpenAd()), () -> loadCallback.onAdFailedToLoad(new m()));
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(m loadAdError);
    }
}
