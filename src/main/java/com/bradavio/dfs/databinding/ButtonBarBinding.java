/*
 * Abstract binding base for a layout with two image buttons and a text view. The constructor
 * passes on only the component, root and field count, and this class stores no views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageButton
        , android.widget.ImageButton negativeImageButton
        , android.widget.TextView negativeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
