/*
 * Handles the exit button by finishing the Activity that the ExitDialog was created with.
 */
package app.ui;

import android.view.View;

public class ExitClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ExitClickListener(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        ExitDialog.getActivity(this.dialog).finish();
    }
}
