/*
 * Logs a load failure received by d, joining fields c_4, a and b of the m argument into one line
 * under the tag Native.
 */
package app.ads;

import android.util.Log;

import c.e.b.b.a.m;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadErrorListener extends c.e.b.b.a.c_2 {
    @Override
    public void d(m loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String error = loadAdError.c_4 + ", code: " + loadAdError.a + ", message: " + loadAdError.b;
        Log.e("Native", "Failed to load native ad with error " + error + "\"");
    }
}
