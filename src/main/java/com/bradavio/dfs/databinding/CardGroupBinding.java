/*
 * Base binding for a layout of three cards, each with a text label. The constructor hands only the
 * root and field count to the superclass and keeps no view references.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGroupBinding extends ViewDataBinding {
    protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, TextView cardOneText, CardView cardTwo, TextView cardTwoText, CardView cardThree, TextView cardThreeText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
