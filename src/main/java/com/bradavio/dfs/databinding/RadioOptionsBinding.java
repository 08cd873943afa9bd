/*
 * Abstract binding base for a pair of radio buttons in a group, with a help icon and an included
 * progress button layout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class RadioOptionsBinding extends androidx.databinding.ViewDataBinding {
    public final ProgressButtonBinding2 contained;
    protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView helpActionView
        , android.widget.RadioButton left
        , android.widget.RadioButton right
        , android.widget.RadioGroup radioGroup
        , com.bradavio.dfs.databinding.ProgressButtonBinding2 sdkProgressButton2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // contained is the binding passed as sdkProgressButton2 and is registered as included. The
        // help icon and radio views are not stored.
        this.contained = sdkProgressButton2;
        setContainedBinding(this.contained);
    }
}
