// Stand-in for the video player view's callback interface: the player reports its events here.
package c.h.a;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

public interface a_2 {
    /** Buffering, in percent. */
    void a(int percent);

    /** Playback started. */
    void a(BetterVideoPlayer player);

    /** Playback failed. */
    void a(BetterVideoPlayer player, Exception e);

    /** Controls shown (true) or hidden (false). */
    void a(BetterVideoPlayer player, boolean shown);

    /** Playback paused. */
    void b(BetterVideoPlayer player);

    /** Source is being prepared. */
    void c(BetterVideoPlayer player);

    /** Source prepared. */
    void d(BetterVideoPlayer player);

    /** Playback reached the end. */
    void e(BetterVideoPlayer player);
}
