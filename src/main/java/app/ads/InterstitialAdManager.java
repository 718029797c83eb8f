/*
 * Keeps one shared manager, reached through Companion.getInstance, that starts a load via
 * c.e.b.b.a.z.a.a with the admob_interstitial string resource and a fresh request. The load
 * callback writes its result into the public fields interstitialAd and isLoading. A failure clears
 * both and starts a new load while retryCount is below 2. InterstitialContentCallback also resets
 * these fields and calls loadAd again.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import c.e.b.b.a.m;

import com.videodownloader.freehdvideo.downloader.R;

import kotlin.jvm.internal.Intrinsics;

public class InterstitialAdManager {

    //Singleton
    public volatile static InterstitialAdManager instance;
    public static final Companion companion = new Companion(null);

    public c.e.b.b.a.z.a interstitialAd;

    public boolean isLoading;

    public int retryCount;

    // Load an ad.
    public final void loadAd(final Context context) {
        c.e.b.b.a.f_2.a builder = new c.e.b.b.a.f_2.a();
        c.e.b.b.a.f_2 adRequest = new c.e.b.b.a.f_2(builder);

        c.e.b.b.a.z.a.a(context, context.getString(R.string.admob_interstitial), adRequest, new c.e.b.b.a.z.b() {
            @Override
            public void a(m loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "ad");
                interstitialAd = null;
                isLoading = false;
                // Retry a failed load at most twice.
                if (retryCount < 2) {
                    loadAd(context);
                    Log.e("AdInterstitial", String.valueOf(++retryCount));
                }
            }

            @Override
            public void b(Object o) {
                c.e.b.b.a.z.a ad = (c.e.b.b.a.z.a) o;
                Intrinsics.checkNotNullParameter(ad, "ad");
                interstitialAd = ad;
                isLoading = true;
                Log.e("AdInterstitial", "Loaded");
            }
        });

    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }


        public final InterstitialAdManager getInstance() {

            // Double-checked locking: the unlocked read is the fast path, and the read is repeated
            // inside the lock so two threads that both pass the first check still create only one
            // manager. Being volatile makes the finished instance visible to other threads.
            InterstitialAdManager instnc = instance;
            if (instnc == null) {
                synchronized (this) {
                    instnc = instance;
                    if (instnc == null) {
                        instnc = new InterstitialAdManager();
                        instance = instnc;
                    }
                }
            }
            return instnc;
        }
    }
}
