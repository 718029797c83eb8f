// Stand-in for the Google Mobile Ads SDK, which cannot be had here: AdRequest and its builder a (R8's names).
package c.e.b.b.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
