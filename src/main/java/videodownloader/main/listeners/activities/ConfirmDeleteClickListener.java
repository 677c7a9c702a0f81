package videodownloader.main.listeners.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.media.MediaPagerAdapter;
import the.hexcoders.videodownloader.Activities.ImageViewerActivity;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

/**
 * Positive-button handler for the delete dialog. It deletes the file at the image viewer's static
 * position, removes it from the shared files list and broadcasts media-scanner intents. It then
 * either leaves the viewer or rebuilds the pager, and reports to viewerHelper.
 */
public class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    public ConfirmDeleteClickListener(DeleteClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index is saved before removal. Afterwards it points at the next file, or equals the
        // list size when the deleted file was last.
        int i = ImageViewerActivity.position;
        File file = ImageViewerActivity.files.get(ImageViewerActivity.position);
        // When the file is absent or can't be deleted, the list and the pager stay as they are.
        if (file.exists() && file.delete()) {
            ImageViewerActivity.files.remove(ImageViewerActivity.position);
            // From KitKat on, a per-file scan intent is sent. Older versions get a media-mounted
            // broadcast for the whole external storage directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File("" + file)));
                owner.imageViewerActivity.sendBroadcast(intent);
            } else {
                owner.imageViewerActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            // This per-file scan intent is sent on every version, after the branch above.
            owner.imageViewerActivity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                            "" + file))));
            // Example: with 3 files at position 2, removal leaves size 2, equal to i, so the
            // viewer closes with a fade. At position 0 the pager is rebuilt showing the former
            // second file as 1/2.
            if (i == ImageViewerActivity.files.size()) {
                owner.imageViewerActivity.onBackPressed();
                owner.imageViewerActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                owner.imageViewerActivity.imagePagerAdapter = new MediaPagerAdapter(owner.imageViewerActivity, ImageViewerActivity.files);
                ImageViewerActivity.getPager(owner.imageViewerActivity).setAdapter(owner.imageViewerActivity.imagePagerAdapter);
                ImageViewerActivity.getPager(owner.imageViewerActivity).setCurrentItem(i);
                owner.imageViewerActivity.positionText.setText((i + 1) + "/" + ImageViewerActivity.files.size());
            }
            ImageViewerActivity.viewerHelper.onResult(true, "File Deleted");
        }
    }
}
