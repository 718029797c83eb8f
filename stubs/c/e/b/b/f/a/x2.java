// Stand-in for the Google Mobile Ads SDK, which cannot be had here: an ad request (R8's name).
package c.e.b.b.f.a;

public class x2 {
    public x2(w2 builder) {
    }
}
