/*
 * Exposes a RadioGroup, a title view and an included ProgressButtonBinding2 from a layout that
 * contains several radio buttons; it declares no binding variables.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
    public final RadioGroup optionGroup;
    public final ProgressButtonBinding2 sectionBinding;
    public final TextView titleView;

    protected RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton option1, RadioButton option2, RadioButton option3
            , RadioGroup optionGroup, RadioButton option4, RadioButton option5
            , ProgressButtonBinding2 sectionBinding
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionGroup = optionGroup;
        this.sectionBinding = sectionBinding;
        // Makes the included section binding a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.sectionBinding);
        this.titleView = titleView;
    }
}
