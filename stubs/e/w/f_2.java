// Stand-in for the Google Mobile Ads SDK, which cannot be had here: its Preconditions (R8's name); n is checkNotNull.
package e.w;

public class f_2 {
    public static <T> T n(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
