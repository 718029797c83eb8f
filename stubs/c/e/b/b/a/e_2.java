// Stand-in for the Google Mobile Ads SDK, which cannot be had here: AdLoader (R8's name); a turns the request into what the loader c_4 loads for the context b.
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.f.a.b0;
import c.e.b.b.f.a.g3;

public class e_2 {
    public final Context b;
    public final g3 c_4;
    public final b0 a;

    public e_2(Context context, g3 loader, b0 requestMaker) {
        this.b = context;
        this.c_4 = loader;
        this.a = requestMaker;
    }
}
