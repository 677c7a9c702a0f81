/*
 * Dialog where the user pastes or types a video URL. onCreate inflates paste_url_dialog, prefills
 * the field from the clipboard, and wires the download, close, buy and cancel controls. The
 * download listener hands the entered text to the ResultCallback passed to the constructor.
 * Closing goes through dismissDialog, which posts PasteDismissRunnable after 500 ms; the buy icon
 * instead dismisses at once.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.ResultCallback;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class PasteUrlDialog extends Dialog {
    public Context context;
    public ResultCallback callback;

    public PasteUrlDialog(Context context, ResultCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.paste_url_dialog);
        EditText edPasteUrl = findViewById(R.id.et_paste_url);
        TextView tvDownload = findViewById(R.id.tv_download);

        tvDownload.setOnClickListener(new PasteDownloadClickListener(this, edPasteUrl));
        tvDownload.setOnTouchListener(new ButtonTouchListener(this, tvDownload));

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stays empty when there is no clipboard or clip, or when no URL matches.
        String url = "";
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();

            if (clipData != null) {
                try {
                    // Throws for a clip with no items or with a non-text item, whose getText() is
                    // null; the catch below then leaves the field empty.
                    String clip = clipData.getItemAt(0).getText().toString();

                    // Prefill with the first URL on the clipboard, switched to the mobile host.
                    Pattern p = Pattern.compile("(http(s)?:\\/\\/(.+?\\.)?[^\\s\\.]+\\.[^\\s\\/]{1,9}(\\/[^\\s]+)?)");
                    Matcher m = p.matcher(clip);
                    if (m.find()) {
                        url = m.group(1);
                    }
                    url = url.replace("//www.", "//m.");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        edPasteUrl.setText(url);
        findViewById(R.id.iv_cancel).setOnClickListener(new PasteCloseClickListener(this));
        findViewById(R.id.iv_buy).setOnClickListener(new BuyClickListener(this));
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new DismissClickListener(this));
        tvCancel.setOnTouchListener(new CancelTouchListener(this, tvCancel));

    }

    public final void scheduleDismiss() {
        // Uses the calling thread's Looper, so it must be called on a thread that has one; the
        // dismiss check runs 500 ms later.
        new Handler().postDelayed(new PasteDismissRunnable(this), 500);
    }

    public static void dismissDialog(PasteUrlDialog dialog) {
        dialog.scheduleDismiss();
    }

    public static ResultCallback callbackOf(PasteUrlDialog dialog) {
        return dialog.callback;
    }

    public static Context contextOf(PasteUrlDialog dialog) {
        return dialog.context;
    }
}
