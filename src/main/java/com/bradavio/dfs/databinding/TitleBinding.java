/*
 * Declares a layout binding with a protected title string for subclasses; it passes only the
 * shared arguments up to ViewDataBinding and keeps no view references.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    protected String title;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
