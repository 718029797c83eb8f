// Stand-in for the Facebook Audience Network SDK, which cannot be had here: a native ad. A load answers on the main thread
// with a test ad (texts, no icon or media), or with an AdError while noFill, the stand-in's own switch
// that tests set, is on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    public static boolean noFill;

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * No request is sent, unlike the SDK, and onMediaDownloaded is never called.
     */
    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) config.listener.onError(this, new AdError("No fill"));
            else config.listener.onAdLoaded(this);
        });
    }

    public void unregisterView() {
    }

    /**
     * Ignored here, so onAdClicked and onLoggingImpression never fire, unlike the SDK.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "Test ad";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class LoadAdConfig {
        NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
