/*
 * Abstract binding for a layout with a TabLayout and a ViewPager that declares only a DmoViewModel
 * setter; its constructor passes just the component, the root and the slot count to
 * ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradavio.dfs.ui.dmo.DmoViewModel;

public abstract class DmoTabBinding extends ViewDataBinding {


    protected DmoTabBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TabLayout tabs
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDmoViewModel(@Nullable DmoViewModel dmoViewModel);

}
