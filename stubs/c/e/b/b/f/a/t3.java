// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the video options parcel (R8's name).
package c.e.b.b.f.a;

import c.e.b.b.a.s;

public class t3 {
    public t3(s videoOptions) {
    }
}
