// Stand-in for the Google Mobile Ads SDK, which cannot be had here: VideoOptions and its builder a (R8's names; a.a starts muted).
package c.e.b.b.a;

public class s {
    public s(a builder) {
    }

    public static class a {
        public boolean a;
    }
}
