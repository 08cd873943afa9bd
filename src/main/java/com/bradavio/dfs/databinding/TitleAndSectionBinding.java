/*
 * Declares a layout with a title, a subtitle, a container frame and an included button binding.
 * The constructor keeps these as public final fields and attaches the included binding to this
 * one, so it is bound together with it.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleAndSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public final ProgressButtonBinding2 headerBinding;
    protected TitleAndSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, FrameLayout containerLayout, TextView subtitleView, ProgressButtonBinding2 headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.headerBinding = headerBinding;
        // Makes the included binding part of this one, so its pending bindings run in this
        // binding's passes.
        setContainedBinding(this.headerBinding);
    }
}
