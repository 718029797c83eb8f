// Stand-in for the Google Mobile Ads SDK, which cannot be had here: what a built AdLoader answers (R8's name): the loaded-ad listener
// and the ad listener, which are null in an empty loader.
package c.e.b.b.f.a;

public class h3 {
    public w8 loaded;
    public t listener;
}
