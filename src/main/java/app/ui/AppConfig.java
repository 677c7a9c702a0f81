/*
 * Static settings: a download folder inside external storage's Download directory, a base URL and
 * a list of video host names.
 */
package app.ui;

import android.os.Environment;

public class AppConfig {
    public static final String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/XDownloader/";
    public static String baseUrl = "https://m.facebook.com/";

    public static final String[] videoDomains = {
            "youtube.com",
            "youtu.be",
    };
}
