/*
 * Exposes a layout's root LinearLayout, an included ButtonProgressBinding and two text views, and
 * declares a DsoInfoViewModel variable that a subclass binds through setDsoInfoViewModel. No
 * getter is declared, so the model is reachable only through the protected field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;

public abstract class DsoInfoBinding3 extends ViewDataBinding {
    protected DsoInfoViewModel dsoInfoViewModel;
    public final LinearLayout rootLayout;
    public final ButtonProgressBinding contentSection;
    public final TextView nameText;
    public final TextView valueText;

    protected DsoInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , ButtonProgressBinding contentSection
            , TextView mobileNoAccTextView
            , TextView mobileNoNumTextView
            , TextView mobileNoStatusTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = contentLayout;
        this.contentSection = contentSection;
        // Links the included binding to this one so its rebind requests pass through this binding.
        setContainedBinding(this.contentSection);
        // nameText is the view passed as mobileNoAccTextView and valueText the one passed as
        // mobileNoNumTextView.
        this.nameText = mobileNoAccTextView;
        this.valueText = mobileNoNumTextView;
    }

    public abstract void setDsoInfoViewModel(DsoInfoViewModel dsoInfoViewModel);
}
