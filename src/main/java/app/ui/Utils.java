package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * The app's helpers: downloads, the download folder's files, share text, network and storage
 * permission checks.
 */
public class Utils {

    /**
     * Hands the URL to the system download manager, saving into the download folder under the
     * URL's file name.
     */
    public static void download(Context context, String url) {
        // The destination folder has to exist before the request is enqueued.
        createDownloadFolder(context);
        // A name without an extension comes back as ".bin"; the app's downloads are videos.
        String name = URLUtil.guessFileName(url, null, null).replaceAll("\\.bin$", ".mp4");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved file and the notification title use the same name.
        request.setDestinationUri(Uri.fromFile(new File(AppConfig.downloadPath, name)));
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * The folder's files, newest first; empty when the folder is missing.
     */
    public static ArrayList<File> listFiles(String folder) {
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the folder is missing or not a directory; the result is then
        // an empty list.
        File[] list = new File(folder).listFiles();
        if (list != null) {
            for (File file : list) {
                // Subfolders are skipped.
                if (file.isFile()) files.add(file);
            }
            // Collections.sort is stable, so files with equal modification times keep the order
            // listFiles gave them.
            Collections.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        }
        return files;
    }

    public static String storeLink(Context context) {
        // The link ends with the package name, so package "a.b" gives "details?id=a.b".
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity) {
        // Asks for read and write access, while hasStoragePermission checks only write. The result
        // reaches the activity with request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Makes sure the download folder exists.
     */
    public static void createDownloadFolder(Context context) {
        new File(AppConfig.downloadPath).mkdirs();
    }
}
