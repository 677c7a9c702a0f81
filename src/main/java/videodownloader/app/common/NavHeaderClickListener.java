package videodownloader.app.common;

import android.view.View;

import the.hexcoders.videodownloader.MainActivity;

/**
 * Click handler for the drawer header that deliberately does nothing.
 */
public class NavHeaderClickListener implements View.OnClickListener {

    /**
     * The activity is not kept; the listener holds no state.
     */
    public NavHeaderClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View view) {

    }
}
