// Stand-in for the Google Mobile Ads SDK, which cannot be had here: NativeAd (R8's name). The stand-in's ad is a test ad with texts and
// no icon, store or media: b advertiser, c body, d call to action, e headline, f icon, g media, h store; a destroys it.
package c.e.b.b.a.b0;

import c.e.b.b.a.n;
import c.e.b.b.f.a.u8;

public class b {
    public void a() {
    }

    public String b() {
        return "Test advertiser";
    }

    public String c() {
        return "Test ad body";
    }

    public String d() {
        return "Install";
    }

    public String e() {
        return "Test ad";
    }

    public u8 f() {
        return null;
    }

    public n g() {
        return null;
    }

    public String h() {
        return null;
    }

    /** OnNativeAdLoadedListener (R8's name). */
    public interface c_2 {
        void a(b nativeAd);
    }
}
