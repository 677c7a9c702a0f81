/*
 * Reads the typed URL on click. A non-empty value goes to the dialog's callback with true before
 * the delayed close. An empty field shows an "Enter URL!" error and keeps the dialog open.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;

public class PasteDownloadClickListener implements View.OnClickListener {
    public final PasteUrlDialog dialog;
    public final EditText urlInput;

    public PasteDownloadClickListener(PasteUrlDialog dialog, EditText editText) {
        this.dialog = dialog;
        this.urlInput = editText;
    }

    @Override
    public void onClick(View v) {
        String url = urlInput.getText().toString();
        // Only a truly empty string is rejected; a field of spaces passes through unchanged.
        if (!url.isEmpty()) {
            PasteUrlDialog.callbackOf(dialog).onResult(true, url);
            PasteUrlDialog.dismissDialog(dialog);
        } else {
            urlInput.setError("Enter URL!");
        }
    }
}
