/*
 * Binds a collapsing-toolbar screen whose FrameLayout container includes a heading layout, and
 * hands a DsoInfoViewModel down to that heading. setDsoInfoViewModel stores the model, sets bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the mask, and passes the model to the heading when either bit is set. It then runs
 * the heading's own bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the heading.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;
import com.bradavio.nagad.dh.R;

public class DsoInfoBinding2 extends DsoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the CoordinatorLayout root, 1 the FrameLayout container, 2 the included
        // heading binding, and 3 to 8 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 1 includes the heading layout, whose binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"content_dh_dso_info_heading"},
            new int[] {2},
            new int[] {R.layout.content_dh_dso_info_heading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dso_info_app_bar, 3);
        sViewsWithIds.put(R.id.agent_info_collapsing_tool_bar, 4);
        sViewsWithIds.put(R.id.dso_info_tool_bar, 5);
        sViewsWithIds.put(R.id.dso_info_tl, 6);
        sViewsWithIds.put(R.id.agent_info_nested_sv, 7);
        sViewsWithIds.put(R.id.dso_info_vp, 8);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final DsoInfoBinding3 dsoInfoHeading;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    public DsoInfoBinding2(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DsoInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the app bar parts, scroll view, tabs and pager in its own parameter
        // order, which is not slot order. Each cast must match the view type at its slot, or
        // creating the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tag that mapBindings used to find the container.
        this.container.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.dsoInfoHeading = (DsoInfoBinding3) bindings[2];
        // Registering the heading routes its rebind requests through this binding.
        setContainedBinding(this.dsoInfoHeading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier 0x1, which is safe because executeBindings
                // treats 0x2 as covering the model too.
                mDirtyFlags = 0x2L;
        }
        // The heading keeps its own dirty flags, so it is invalidated explicitly.
        dsoInfoHeading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the heading makes this binding pending too.
        if (dsoInfoHeading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 39 is accepted, the same id that setDsoInfoViewModel announces. Other ids
            // return false and change nothing.
            if (39 == variableId) {
                setDsoInfoViewModel((DsoInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDsoInfoViewModel(@Nullable DsoInfoViewModel dsoInfoViewModel) {
        // The model is stored before the bit is set under the lock, so the next executeBindings
        // sees it. A null model is accepted and is passed on to the heading as null.
        this.dsoInfoViewModel = dsoInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The heading gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        dsoInfoHeading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local observable fields, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared under the lock, so bits set by a later setter start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DsoInfoViewModel dsoInfoViewModel = this.dsoInfoViewModel;
        // 0x3 is the model bit OR the refresh bit. For example, the constructor's invalidateAll
        // leaves 0x2, and 0x2 & 0x3 is nonzero, so the heading gets the current model, which is
        // null if none has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dsoInfoHeading.setDsoInfoViewModel(dsoInfoViewModel);
        }
        // The heading's bindings run after its model is updated, in the same pass.
        executeBindingsOn(dsoInfoHeading);
    }
}
