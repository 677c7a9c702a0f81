/*
 * Drives the splash-to-main path by hand. Splash is set up, then the main looper is advanced in
 * 100 ms steps until Splash starts another activity. That Intent is used to build MainActivity,
 * and its window's view tree then feeds both the text printout and the PNG.
 */
package the.hexcoders.videodownloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import the.hexcoders.videodownloader.Activities.Splash;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not part of the default test run): starts the app as Android would, with
 * Robolectric as its host, from Splash to MainActivity, prints what the screen shows and saves a
 * screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Android creates the manifest's content providers at start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // Up to 100 steps of 100 ms give Splash at most 10 seconds of simulated time to start its
        // next activity. The loop stops at the first Intent seen.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("Splash did not go on to MainActivity");
        }
        // Building from the captured Intent hands MainActivity whatever extras Splash put in it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // One more simulated second lets work posted on the main looper run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Current activity: " + main.getClass().getName());
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // NATIVE graphics mode lets the decor view draw real pixels into this bitmap. The size
        // comes from the laid-out decor view, and a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and prints the text of each non-empty TextView. A view that
     * is not shown ends the walk for its whole subtree, since isShown() is also false for children
     * of hidden parents.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
