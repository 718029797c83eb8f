// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the wrapper of OnNativeAdLoadedListener (R8's name).
package c.e.b.b.f.a;

import c.e.b.b.a.b0.b;

public class w8 {
    public final b.c_2 a;

    public w8(b.c_2 a) {
        this.a = a;
    }
}
