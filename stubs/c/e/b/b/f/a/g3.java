// Stand-in for the Google Mobile Ads SDK, which cannot be had here: a built AdLoader (R8's name); p1 loads one native ad.
package c.e.b.b.f.a;

import c.e.b.b.a.b0.b;
import c.e.b.b.a.m;

public class g3 {
    private final h3 answers;

    public g3(h3 answers) {
        this.answers = answers;
    }

    public void p1(x2 request) {
        m.answer(() -> {
            if (answers.loaded != null) answers.loaded.a.a(new b());
        }, () -> {
            if (answers.listener != null) answers.listener.a.d(new m());
        });
    }
}
