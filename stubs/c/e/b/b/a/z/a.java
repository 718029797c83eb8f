// Stand-in for the Google Mobile Ads SDK, which cannot be had here: InterstitialAd (R8's name): a loads one, answering on the main thread.
package c.e.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.f_2;
import c.e.b.b.a.l;
import c.e.b.b.a.m;

public class a {
    private l callback;

    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        m.answer(() -> loadCallback.b(new a()), () -> loadCallback.a(new m()));
    }

    public void setFullScreenContentCallback(l callback) {
        this.callback = callback;
    }

    /** Shows at once and is dismissed right after, on the main thread. */
    public void show(Activity activity) {
        callback.c();
        callback.d();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
