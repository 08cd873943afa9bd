/*
 * Holds the views of a shared layout as public final fields for subclasses and callers. The
 * binding component, root and observed-field count go straight to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SharedLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final FrameLayout bodyFrame;
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Subclass constructors must pass the views in exactly this order. Several parameters share a
     * type (three FrameLayouts, two RelativeLayouts, two ImageViews, two TextViews), so a swap
     * would still compile but store the wrong view.
     */
    protected SharedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, TextView titleText, ImageView iconImage, RecyclerView itemList, FrameLayout footerFrame, RelativeLayout relativeLayout, FrameLayout bodyFrame, RelativeLayout contentLayout, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.footerFrame = footerFrame;
        this.bodyFrame = bodyFrame;
        this.contentLayout = contentLayout;
    }
}
