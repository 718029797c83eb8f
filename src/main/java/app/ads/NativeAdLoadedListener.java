/*
 * Hands each native ad delivered to a() to a Kotlin callback. It does so only while the activity
 * is not destroyed, not finishing and not being recreated for a configuration change. This keeps
 * the callback from touching a screen that is going away.
 */
package app.ads;

import android.app.Activity;

public final class NativeAdLoadedListener implements c.e.b.b.a.b0.b.c_2 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function1<c.e.b.b.a.b0.b, kotlin.Unit> callback;

    // Hands the ad to the callback while the activity is usable, otherwise releases it.
    @Override
    public final void a(c.e.b.b.a.b0.b nativeAd) {
        boolean activityUnavailable = this.activity.isDestroyed() || this.activity.isFinishing() || this.activity.isChangingConfigurations();
        if (!activityUnavailable) {
            this.callback.invoke(nativeAd);
        } else {
            nativeAd.a();
        }
    }

    public NativeAdLoadedListener(Activity activity, kotlin.jvm.functions.Function1<c.e.b.b.a.b0.b, kotlin.Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
