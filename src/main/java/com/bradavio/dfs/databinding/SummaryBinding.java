/*
 * Exposes two description frames and a header title view from a layout that also contains a list,
 * icons and status text; it declares no binding variables.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryBinding extends ViewDataBinding {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final TextView titleText;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dateTextView
            , FrameLayout descriptionFrame
            , FrameLayout descriptionFrame2
            , ImageView headerIcon
            , LinearLayout headerLayout
            , RelativeLayout headerOuter
            , TextView headerText
            , RecyclerView mCardList
            , ImageView openCloseIcon
            , TextView statusTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // leftFrame and rightFrame are the frames passed as descriptionFrame and
        // descriptionFrame2, and titleText is the view passed as headerText.
        this.leftFrame = descriptionFrame;
        this.rightFrame = descriptionFrame2;
        this.titleText = headerText;
    }
}
