package the.hexcoders.videodownloader.AdsHelper;

import b.o.d_2;
import b.o.g;
import b.o.k;
import b.o.q;

/**
 * Forwards process lifecycle events to AppOpenManager.onStart.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(k owner, g.a_2 event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        // Only the ON_START handler is routed here; onAny dispatches have nothing to call.
        if (onAny) {
            return;
        }
        if (event == g.a_2.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made for this dispatch.
                Integer calls = logger.a.get("onStart");
                int mask;
                if (calls != null) {
                    mask = calls;
                } else {
                    mask = 0;
                }
                // Bit 1 marks onStart as done for this logger, so a second dispatch sharing the
                // same logger does not show twice.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
