// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the request parcel maker (R8's name); a(context, request) makes what a loader loads.
package c.e.b.b.f.a;

import android.content.Context;

public class b0 {
    public static final b0 a = new b0();

    public x2 a(Context context, x2 request) {
        return request;
    }
}
