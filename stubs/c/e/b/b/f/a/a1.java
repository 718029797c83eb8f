// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the SDK's client holder (R8's names); e.b is its ad manager.
package c.e.b.b.f.a;

public class a1 {
    public static final a1 e = new a1();
    public final y0 b = new y0();
}
