/*
 * Abstract binding base for a screen with a collapsing toolbar, tabs, a ViewPager and a scrolling
 * frame container, bound to a DsoInfoViewModel. Subclasses implement the setter for the view
 * model, and getDsoInfoViewModel returns the protected field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;

public abstract class DsoInfoBinding extends androidx.databinding.ViewDataBinding {
    protected DsoInfoViewModel dsoInfoViewModel;
    public final android.widget.FrameLayout container;
    protected DsoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.FrameLayout container
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.google.android.material.appbar.AppBarLayout toolbar
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbarLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the container frame is kept. The toolbar, tabs and ViewPager passed in are not
        // stored here.
        this.container = container;
    }

    public abstract void setDsoInfoViewModel(com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel DsoInfoViewModel);

    /**
     * Returns the field as it stands, which is null until a subclass assigns it.
     */
    public DsoInfoViewModel getDsoInfoViewModel() {
        return dsoInfoViewModel;
    }
}
