// Stand-in for the Google Mobile Ads SDK, which cannot be had here: FullScreenContentCallback (R8's name). Showing an ad calls c and d (shown), then a (dismissed);
// b is a failure to show, which the stand-in never has.
package c.e.b.b.a;

public abstract class l {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
