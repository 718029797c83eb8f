// Stand-in for the Google Mobile Ads SDK, which cannot be had here: MediaContent's implementation (R8's name): a its delegate, whose g is
// the video, b its video controller. The stand-in's ads have no media, so none is made.
package c.e.b.b.f.a;

import c.e.b.b.a.n;
import c.e.b.b.a.r;

public class d3 implements n {
    public d3 a;
    public final r b = new r();

    public Object g() {
        return null;
    }
}
