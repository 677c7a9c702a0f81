/*
 * Scan-completion callback that ignores the path and URI it receives; DeleteFilesTask passes one
 * for each rescanned file.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(final String path, final Uri uri) {
    }
}
