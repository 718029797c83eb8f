/*
 * Tracks OpenApp's showing state. d() sets isShowingAd. a() clears appOpenAd and isShowingAd and
 * then calls fetchAd so the next one is requested. b() ignores its argument.
 */
package app.ads;

import c.e.b.b.a.l;

import com.videodownloader.freehdvideo.downloader.ads.OpenApp;

public final class OpenAppFullScreenCallback extends l {

    public final OpenApp openApp;

    @Override
    public void a() {

        this.openApp.appOpenAd = null;
        this.openApp.isShowingAd = false;
        this.openApp.fetchAd();
    }

    @Override
    public void b(c.e.b.b.a.a adError) {
    }

    @Override
    public void d() {
        this.openApp.isShowingAd = true;
    }

    public OpenAppFullScreenCallback(OpenApp openApp) {
        this.openApp = openApp;
    }
}
