// Stand-in for the Google Mobile Ads SDK, which cannot be had here: AdError (R8's name).
package c.e.b.b.a;

public class a {
}
