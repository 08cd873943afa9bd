/*
 * Declares a list binding that exposes the list frame as a public field. Its constructor passes
 * the component, root and observable slot count up to ViewDataBinding, and a subclass supplies the
 * views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout listFrame;
    /**
     * The frame is assigned once here from the argument the subclass passes and cannot be replaced
     * afterwards.
     */
    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, AppCompatImageView errorIconIv, TextView errorMessageTv, FrameLayout listFrame, RelativeLayout errorLayout, ImageView errorRetryIv, TextView errorRetryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listFrame = listFrame;
    }
}
