// Stand-in for the Google Mobile Ads SDK, which cannot be had here: InterstitialAdLoadCallback (R8's name): a failed, b loaded.
package c.e.b.b.a.z;

import c.e.b.b.a.m;

public abstract class b {
    public void a(m loadAdError) {
    }

    public void b(Object ad) {
    }
}
