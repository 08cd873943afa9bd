/*
 * Base binding that exposes a text view and a frame area. It also holds a protected label string
 * for subclasses.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    protected String label;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final FrameLayout valueLayout;

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView labelText, FrameLayout valueLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // valueText holds the view passed as labelText. The image view argument is not kept.
        this.valueText = labelText;
        this.valueLayout = valueLayout;
    }
}
