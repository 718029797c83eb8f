// Stand-in for the Google Mobile Ads SDK, which cannot be had here: the ad request builder (R8's name); d holds the test device ids.
package c.e.b.b.f.a;

import java.util.ArrayList;
import java.util.List;

public class w2 {
    public final List<String> d = new ArrayList<>();
}
