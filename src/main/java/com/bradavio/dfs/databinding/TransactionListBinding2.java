/*
 * Abstract binding base for a list screen with a header (title, subtitle, icon and count), a
 * RecyclerView and a frame container. Seven of its nine views are exposed as public fields. The
 * toolbar icon and toolbar text reach the constructor but are not stored, so only the header, list
 * and container views can be reached through this class.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class TransactionListBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView countView;
    public final android.widget.ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView subtitleView;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.TextView titleView;
    protected TransactionListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countView
        , android.widget.ImageView iconView
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.FrameLayout container
        , android.widget.TextView subtitleView
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView titleView
        , android.widget.ImageView toolbarIcon
        , android.widget.TextView toolbarText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.iconView = iconView;
        this.listView = listView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
    }
}
