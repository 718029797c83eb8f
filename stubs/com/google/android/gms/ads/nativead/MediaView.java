// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the view that plays a native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.b.a.n;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK shows the given media.
     */
    public void setMediaContent(n mediaContent) {
    }
}
