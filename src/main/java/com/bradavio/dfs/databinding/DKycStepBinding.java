/*
 * Holds a layout's single frame view together with two binding variables, a page index string and
 * a RegistrationViewModel; a subclass implements the setters and the getters return the stored
 * values.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.di.RegistrationViewModel;

/**
 * contentFrame holds previewFrame.
 */
public abstract class DKycStepBinding extends ViewDataBinding {
    /**
     * Both variables start null, and the getters below return them exactly as stored; the index is
     * kept as a String, not a number.
     */
    protected String pageIndex;
    protected RegistrationViewModel dKycViewModel;
    public final FrameLayout contentFrame;

    protected DKycStepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout previewFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = previewFrame;
    }

    /**
     * Implemented by a subclass; this class only offers getDKycViewModel to read the field back.
     */
    public abstract void setDKycViewModel(RegistrationViewModel regViewModel);

    public RegistrationViewModel getDKycViewModel() {
        return dKycViewModel;
    }

    public abstract void setPageIndex(String pageIndex);

    public String getPageIndex() {
        return pageIndex;
    }
}
