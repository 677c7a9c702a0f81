/*
 * Closes the paste dialog when its cancel text is tapped, after the 500 ms delay from
 * dismissDialog.
 */
package app.dialogs;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final PasteUrlDialog dialog;

    public DismissClickListener(PasteUrlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PasteUrlDialog.dismissDialog(dialog);
    }
}
