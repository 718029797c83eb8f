// Stand-in for the Google Mobile Ads SDK, which cannot be had here: MediaContent (R8's name).
package c.e.b.b.a;

public interface n {
}
