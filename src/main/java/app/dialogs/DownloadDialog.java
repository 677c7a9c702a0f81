/*
 * Title-less dialog with a transparent background for one video URL. onCreate inflates
 * download_dialog, loads the URL into the round thumbnail with Glide, and wires the watch,
 * download and cancel buttons. Each button's listener reads the context, URL or callback through
 * the static accessors below. Each one closes the dialog with dismissDialog, which waits 250 ms
 * before hiding it. DownloadClickListener passes its result to the callback field.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.ResultCallback;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class DownloadDialog extends Dialog {
    public ResultCallback callback;
    public Context context;
    public String url;


    public DownloadDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws
        // AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Removes the default dialog background so that only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.download_dialog);
        CircleImageView img = findViewById(R.id.iv_thumb);
        RequestManager requestManager = Glide.with(context);
        RequestBuilder builder = requestManager.asDrawable();
        // Use the video URL as the thumbnail source.
        builder = builder.load(url);
        builder.into(img);

        findViewById(R.id.tv_watch).setOnClickListener(new WatchClickListener(this));
        findViewById(R.id.tv_download).setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));

    }

    public final void scheduleDismiss() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. DismissRunnable then fires 250 ms later.
        new Handler().postDelayed(new DismissRunnable(this), 250);
    }


    public static Context contextOf(DownloadDialog dialog) {
        return dialog.context;
    }

    public static void dismissDialog(DownloadDialog dialog) {
        dialog.scheduleDismiss();
    }

    public static ResultCallback callbackOf(DownloadDialog dialog) {
        return dialog.callback;
    }

    public static String urlOf(DownloadDialog dialog) {
        return dialog.url;
    }

}
