// Stand-in for androidx.databinding:databinding-adapters (ImageViewBindingAdapter), which no registry here serves;
// written from its callers in the binding classes.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
