// Stand-in for the Google Mobile Ads SDK, which cannot be had here: LoadAdError (R8's names: a code, b message, c_4 domain).
// noFill is the stand-in's own switch, set by tests: while it is on, every AdMob load fails with code 3.
package c.e.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class m {
    public static boolean noFill;

    public final int a = 3;
    public final String b = "No fill.";
    public final String c_4 = "com.google.android.gms.ads";

    /** Answers a load on the main thread, as the SDK does: onFailure while noFill is on, else onLoaded. */
    public static void answer(Runnable onLoaded, Runnable onFailure) {
        new Handler(Looper.getMainLooper()).post(noFill ? onFailure : onLoaded);
    }
}
