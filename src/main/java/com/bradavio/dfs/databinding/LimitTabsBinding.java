/*
 * Attaches a data binding to a tab layout in which only one view, a FrameLayout, is looked up;
 * every other view field of the base class receives null. Construction maps the root into a
 * two-slot array, passes slot 1 up as the tab holder and marks the binding dirty. A limit view
 * model can arrive through setVariable or its setter, but the single dirty bit only records that a
 * first pass is owed.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bradavio.dfs.ui.limit.LimitViewModel;
import com.google.android.material.tabs.TabLayout;

public class LimitTabsBinding extends LimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LimitTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LimitTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the FrameLayout from slot 1 is non-null here, so callers must not use the base
        // class's other view fields through this binding.
        super(bindingComponent, root, 0
                , (AppCompatImageView) null
                , (TextView) null
                , (FrameLayout) bindings[1]
                , (ImageView) null
                , (TabLayout) null
                , (ViewPager) null
                , (RelativeLayout) null
                , (ImageView) null
                , (TextView) null
                );
        this.tabHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 51 is taken; other ids return false, and a value of the wrong type for 51 throws
        // ClassCastException at the cast.
        if (51 == variableId) {
            setLimitViewModel((LimitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLimitViewModel(@Nullable LimitViewModel limitViewModel) {
        this.limitViewModel = limitViewModel;
        // No dirty bit is set here because executeBindings reads nothing from the model.
        notifyPropertyChanged(51);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only clears the flags under the lock the other methods
            // use, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
