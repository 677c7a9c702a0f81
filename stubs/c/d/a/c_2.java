// Thin class over Glide: c(ctx).a(file).a(imageView) is Glide.with(ctx).load(file).into(imageView).
package c.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class c_2 {
    private final Context context;
    private File file;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 c(Context context) {
        return new c_2(context);
    }

    public c_2 a(File file) {
        this.file = file;
        return this;
    }

    public void a(ImageView view) {
        Glide.with(context).load(file).into(view);
    }
}
