/*
 * Negative-button handler for the delete dialog whose body does nothing, so pressing No only lets
 * the dialog dismiss itself.
 */
package videodownloader.main.listeners.activities;

import android.content.DialogInterface;

public class CancelDeleteClickListener implements DialogInterface.OnClickListener{
    public CancelDeleteClickListener(DeleteClickListener listener) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
