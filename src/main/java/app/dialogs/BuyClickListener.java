/*
 * Closes the paste dialog immediately on click, without the 500 ms delay that dismissDialog adds.
 */
package app.dialogs;

import android.view.View;

public class BuyClickListener implements View.OnClickListener {
    public final PasteUrlDialog dialog;

    public BuyClickListener(PasteUrlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
