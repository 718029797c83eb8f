// Stand-in for the Google Mobile Ads SDK, which cannot be had here: its logger (R8's name).
package c.e.b.b.f.a;

import android.util.Log;

public class ca {
    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
