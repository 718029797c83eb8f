// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the mediation adapter creator (R8's name).
package c.e.b.b.f.a;

public class v6 {
}
