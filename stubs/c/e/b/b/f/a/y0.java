// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the SDK's ad manager (R8's name).
package c.e.b.b.f.a;

public class y0 {
}
