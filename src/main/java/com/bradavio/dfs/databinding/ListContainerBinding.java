/*
 * Exposes two frames, a content layout and an included ProgressButtonBinding2 from a layout that
 * also holds a RecyclerView. It declares no binding variables. All work happens in the
 * constructor, which hands the shared arguments to ViewDataBinding and stores the views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final RelativeLayout contentLayout;
    public final ProgressButtonBinding2 headerBinding;

    protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout firstFrame
            , TextView headerText
            , ImageView iconImg
            , RecyclerView listView
            , FrameLayout listViewFrame
            , RelativeLayout parentLayout
            , AppCompatTextView placeholderText
            , RelativeLayout progressBarLayout
            , AppCompatTextView progressText
            , ProgressButtonBinding2 headerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        // secondFrame is the frame passed as listViewFrame, and contentLayout the layout passed as
        // parentLayout.
        this.secondFrame = listViewFrame;
        this.contentLayout = parentLayout;
        this.headerBinding = headerBinding;
        // Makes the included header binding a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.headerBinding);
    }
}
