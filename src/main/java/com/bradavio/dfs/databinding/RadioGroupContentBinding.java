/*
 * Abstract binding base for a radio group with two radio buttons and an included progress button
 * layout. The included layout's binding is kept as contained.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class RadioGroupContentBinding extends androidx.databinding.ViewDataBinding {
    public final ProgressButtonBinding2 contained;
    protected RadioGroupContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup colorSelectionHolder
        , android.widget.RadioButton radioButton
        , com.bradavio.dfs.databinding.ProgressButtonBinding2 contained
        , android.widget.RadioButton radioButton2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contained = contained;
        // Makes this binding the container of the included one, so the included layout's rebind
        // requests are routed through here.
        setContainedBinding(this.contained);
    }
}
