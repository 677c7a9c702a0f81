/*
 * Implements every callback of the interface with an empty body, so each player event is ignored
 * and a subclass can override only the callbacks it needs.
 */
package c.h.a.a;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

public class a_2 implements c.h.a.a_2 {
    @Override
    public void a(int i) {
    }

    @Override
    public void a(BetterVideoPlayer player) {

    }

    /**
     * The exception passed here is dropped: it is neither logged nor rethrown.
     */
    @Override
    public void a(BetterVideoPlayer player, Exception e) {

    }

    @Override
    public void a(BetterVideoPlayer player, boolean flag) {

    }

    @Override
    public void b(BetterVideoPlayer player) {

    }

    @Override
    public void c(BetterVideoPlayer player) {

    }

    @Override
    public void d(BetterVideoPlayer player) {

    }

    @Override
    public void e(BetterVideoPlayer player) {

    }
}
