package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.di.RegistrationViewModel;

/**
 * contentFrame holds previewFrame. setDKycViewModel takes a RegistrationViewModel that has no
 * field in this class.
 */
public abstract class DKycStepBinding extends ViewDataBinding {
    protected String pageIndex;
    public final FrameLayout contentFrame;

    protected DKycStepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout previewFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = previewFrame;
    }

    public abstract void setDKycViewModel(RegistrationViewModel regViewModel);

    public abstract void setPageIndex(String pageIndex);
}
