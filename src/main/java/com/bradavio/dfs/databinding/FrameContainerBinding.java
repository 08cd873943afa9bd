/*
 * Base binding for three frame areas and an included progress button. It exposes them under
 * generic first, second and third names.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstLayout;
    @NonNull
    public final FrameLayout secondLayout;
    @NonNull
    public final FrameLayout thirdLayout;
    @NonNull
    public final ProgressButtonBinding2 includeBinding;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout lastScoreLayout, FrameLayout playNowLayout, FrameLayout giftLayout, ProgressButtonBinding2 includeBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three generic fields take the views passed as lastScoreLayout, playNowLayout and
        // giftLayout, in that order.
        this.firstLayout = lastScoreLayout;
        this.secondLayout = playNowLayout;
        this.thirdLayout = giftLayout;
        this.includeBinding = includeBinding;
        // Links the included progress button as a child binding.
        setContainedBinding(this.includeBinding);
    }
}
