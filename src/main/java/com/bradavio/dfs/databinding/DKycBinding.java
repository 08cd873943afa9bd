/*
 * Abstract binding base for a screen with a camera button, an image view and two text views.
 * Subclasses implement the setters for a RegistrationViewModel and a page index string.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class DKycBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected, so the page index can be reached only from this package and from subclasses.
     */
    protected String pageIndex;
    protected DKycBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dkycCameraButton
        , android.widget.ImageView dkycImageView
        , android.widget.TextView dkycSubHeading
        , android.widget.TextView dkycTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDKycViewModel(com.bradavio.dfs.ui.di.RegistrationViewModel DKycViewModel);
    public abstract void setPageIndex(String PageIndex);
}
