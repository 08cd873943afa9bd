/*
 * Abstract binding base for a screen with a header (title, subtitle, icon and count), a
 * RecyclerView list and a toolbar icon and text. Of the eleven views the constructor receives,
 * only the two frame layouts, container and holder, are stored as public fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.widget.FrameLayout holder;
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView countView
        , android.widget.ImageView iconView
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.FrameLayout holder
        , android.widget.RelativeLayout root
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , android.widget.RelativeLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.ImageView toolbarIcon
        , android.widget.TextView toolbarText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list, header and toolbar views passed in are not kept, so they cannot be reached
        // through this class.
        this.container = container;
        this.holder = holder;
    }
}
