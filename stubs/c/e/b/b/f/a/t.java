// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the wrapper of AdListener (R8's name).
package c.e.b.b.f.a;

import c.e.b.b.a.c_2;

public class t {
    public final c_2 a;

    public t(c_2 a) {
        this.a = a;
    }
}
