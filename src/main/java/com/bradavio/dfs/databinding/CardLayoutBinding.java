/*
 * Abstract binding base for a card with an icon, an editable description, a text holder and a
 * style holder. Only one view is kept, as the public root field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class CardLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout root;
    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , android.widget.LinearLayout textHolder
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatEditText descriptionTextView
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.RelativeLayout styleHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // root is taken from the styleHolder argument, not from the parameter also named root, so
        // callers reading root get the style holder view.
        this.root = styleHolder;
    }
}
