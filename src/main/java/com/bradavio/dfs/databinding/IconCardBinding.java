/*
 * Declares an icon card's four views as public final fields. The constructor forwards the
 * component, root and slot count to ViewDataBinding and assigns each view once.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Icon card part.
 * Contains an icon view, the card view, a label view and a trailing icon view.
 */
public abstract class IconCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final AppCompatImageView trailingIconView;
    /**
     * Arguments are stored in parameter order, so the subclass must pass the icon, the card, the
     * label and the trailing icon in that sequence.
     */
    protected IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, MaterialCardView cardView, TextView labelView, AppCompatImageView trailingIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.cardView = cardView;
        this.labelView = labelView;
        this.trailingIconView = trailingIconView;
    }
}
