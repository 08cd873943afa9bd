/*
 * Abstract binding base for a layout of three card views, each paired with a text view. None of
 * the six views is stored as a field, so none can be reached through this class.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class CardGridBinding extends androidx.databinding.ViewDataBinding {
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cashinCard
        , android.widget.TextView cashinText
        , androidx.cardview.widget.CardView cashoutCard
        , android.widget.TextView cashoutText
        , androidx.cardview.widget.CardView topupCard
        , android.widget.TextView topupText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
