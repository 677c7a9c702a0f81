/*
 * Closes the paste dialog when the close icon is tapped, through dismissDialog, so it hides after
 * 500 ms.
 */
package app.dialogs;

import android.view.View;

public class PasteCloseClickListener implements View.OnClickListener {
    public final PasteUrlDialog dialog;

    public PasteCloseClickListener(PasteUrlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PasteUrlDialog.dismissDialog(dialog);
    }
}
