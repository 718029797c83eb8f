// Stand-in for the Facebook Audience Network SDK, which cannot be had here: the ad's AdChoices view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    /**
     * Empty here; the SDK shows AdChoices.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
