/*
 * Sends named events to FirebaseAnalytics, each carrying one string parameter under the key value.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    public final FirebaseAnalytics analytics;

    public final void logEvent(String eventName, String eventValue) {
        Bundle bundle = new Bundle();
        bundle.putString("value", eventValue);
        // A null event name throws here before reaching Firebase, while a null eventValue is
        // allowed and stored as null in the bundle.
        Intrinsics.checkNotNull(eventName);
        this.analytics.logEvent(eventName, bundle);
    }

    public AnalyticsTracker(Context context) {
        // The context must be non-null; the instance obtained from it is reused by every later
        // logEvent call.
        Intrinsics.checkNotNull(context);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context!!)");
        this.analytics = instance;
    }
}
