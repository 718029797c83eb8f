// Stand-in for the Google Mobile Ads SDK, which cannot be had here: VideoController (R8's name): a is its lock, b the video it controls,
// a(callback) sets the lifecycle callback, whose a is the end of playback.
package c.e.b.b.a;

public class r {
    public final Object a = new Object();
    public Object b;

    public void a(a callback) {
    }

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public abstract static class a {
        public void a() {
        }
    }
}
