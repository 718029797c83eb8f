// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the native ad options parcel (R8's name).
package c.e.b.b.f.a;

public class u4 {
    public u4(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, t3 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
