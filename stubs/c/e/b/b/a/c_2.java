// Stand-in for the Google Mobile Ads SDK, which cannot be had here: AdListener (R8's name); d is the failed load.
package c.e.b.b.a;

public abstract class c_2 {
    public void d(m loadAdError) {
    }
}
