// Stand-in for the Google Mobile Ads SDK, which cannot be had here: a native ad image (R8's name); b_3 is its drawable.
package c.e.b.b.f.a;

import android.graphics.drawable.Drawable;

public class u8 {
    public Drawable b_3;
}
