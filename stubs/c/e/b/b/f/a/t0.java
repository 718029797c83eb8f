// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the AdLoader builder's factory (R8's name); d makes the builder.
package c.e.b.b.f.a;

import android.content.Context;

public class t0 {
    public t0(y0 manager, Context context, String adUnitId, v6 adapterCreator) {
    }

    public o1 d(Context context, boolean unused) {
        return new o1();
    }
}
