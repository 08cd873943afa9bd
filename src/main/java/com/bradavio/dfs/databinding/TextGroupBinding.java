/*
 * Base binding for a row of five text views: a label, a key, a value, a separator and a symbol.
 * The constructor keeps none of them as fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
    protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txLabelText, TextView txKeyText, TextView txValueText, TextView txSeparatorText, TextView txSymbolText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
