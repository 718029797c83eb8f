// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the AdLoader builder (R8's name): T sets the loaded-ad listener,
// P0 the native ad options, M0 the ad listener; b builds the loader.
package c.e.b.b.f.a;

public class o1 extends h3 {
    public void T(w8 loaded) {
        this.loaded = loaded;
    }

    public void P0(u4 options) {
    }

    public void M0(t listener) {
        this.listener = listener;
    }

    public g3 b() {
        return new g3(this);
    }
}
