/*
 * Fills a NativeAdLayout with a Facebook native ad once the ad reports it has loaded. Only
 * onAdLoaded changes the screen. It first detaches the ad from any earlier views, then replaces
 * the container's content with a freshly inflated layoutRes. It copies the ad's texts into that
 * layout and registers the new views with the ad. The other callbacks only write to the log.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.videodownloader.freehdvideo.downloader.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FbNativeAdListener implements NativeAdListener {
    /**
     * Serves as the inflater's context and is also searched for ad_choices_container, which covers
     * the whole activity window and not just the inflated ad view.
     */
    public final Activity activity;
    public final NativeAd nativeAd;
    public final NativeAdLayout nativeAdLayout;
    /**
     * Inflated again on every load. It must contain the IDs native_ad_icon, native_ad_title,
     * native_ad_media, native_ad_body, native_ad_sponsored_label and native_ad_call_to_action, or
     * the null checks in onAdLoaded throw.
     */
    public final int layoutRes;

    @Override
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.e("FbNativeAd", "Native ad finished downloading all assets.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FbNativeAd", "Native ad impression logged!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FbNativeAd", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Drops the ad's binding to views from any earlier load, so only the view registered at
        // the end of this method stays tied to the ad.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container, emptied first so repeated loads do not stack ads.
        nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        View adView = inflater.inflate(layoutRes, nativeAdLayout, false);
        Intrinsics.checkNotNullExpressionValue(adView, "inflater.inflate(layoutRes, nativeAdLayout, false)");
        nativeAdLayout.addView(adView);
        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // Built even when no container exists, in which case it is never added anywhere.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        if (adChoicesContainer != null) {
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        Intrinsics.checkNotNullExpressionValue(nativeAdIcon, "adView.findViewById(R.id.native_ad_icon)");
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        Intrinsics.checkNotNullExpressionValue(nativeAdTitle, "adView.findViewById(R.id.native_ad_title)");
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        Intrinsics.checkNotNullExpressionValue(nativeAdMedia, "adView.findViewById(R.id.native_ad_media)");
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        Intrinsics.checkNotNullExpressionValue(nativeAdBody, "adView.findViewById(R.id.native_ad_body)");
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Intrinsics.checkNotNullExpressionValue(sponsoredLabel, "adView.findViewById(R.id\u2026ative_ad_sponsored_label)");
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        Intrinsics.checkNotNullExpressionValue(nativeAdCallToAction, "adView.findViewById(R.id.native_ad_call_to_action)");
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // A missing call to action hides the button but keeps its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the native ad view and its children for impression and click handling
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        Log.d("FbNativeAd", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only adError is checked, so a null ad is accepted here.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("FbNativeAd", "Native ad failed to load: " + adError.getErrorMessage());
    }

    public FbNativeAdListener(Activity activity, String placementId, NativeAd nativeAd, NativeAdLayout nativeAdLayout, int layoutRes) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAdLayout;
        this.layoutRes = layoutRes;
    }
}
