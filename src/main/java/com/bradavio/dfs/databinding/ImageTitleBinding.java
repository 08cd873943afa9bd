/*
 * Binds a title text view and an image view to a title string and a drawable. The constructor
 * keeps both views as public fields, and subclasses implement setTitleText and setImageSource for
 * the two values.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.ImageView imageView;
    protected java.lang.String mTitleText;
    protected android.graphics.drawable.Drawable mImageSource;

    protected ImageTitleBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.ImageView imageView2
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
    }
    public abstract void setTitleText(java.lang.String titleText);
    public abstract void setImageSource(android.graphics.drawable.Drawable imageSource);
}
