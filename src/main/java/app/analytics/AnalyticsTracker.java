package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import g.j.b.d;

public final class AnalyticsTracker {

    public final FirebaseAnalytics analytics;

    /**
     * Every event carries one string parameter, always under the key "value"; a null eventValue is
     * stored as null.
     */
    public final void logEvent(String eventName, String eventValue) {
        Bundle bundle = new Bundle();
        bundle.putString("value", eventValue);
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        d.b(eventName);
        firebaseAnalytics.a.b(null, eventName, bundle, false, true, null);
    }

    public AnalyticsTracker(Context context) {
        super();
        d.b(context);
        // The analytics instance is fetched once here and reused for every logEvent call.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        d.c(instance, "FirebaseAnalytics.getInstance(context!!)");
        this.analytics = instance;
    }
}
