/*
 * Binds a search home layout with a card search bar and, inside a RelativeLayout, an included
 * swipe-refresh list layout. It binds no values of its own: its dirty mask only records that a
 * refresh was requested. executeBindings clears the mask and then runs the included list's
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the list
 * binding, so both stay in step.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class HomeSearchBinding extends CardLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the LinearLayout root, 1 the RelativeLayout holding the include, 2 the
        // list binding, and 3 to 7 the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 includes the list layout, whose binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"dso_list_view"},
            new int[] {2},
            new int[] {R.layout.dso_list_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_nested_sv, 3);
        sViewsWithIds.put(R.id.main_board_ll, 4);
        sViewsWithIds.put(R.id.search_bar_cv, 5);
        sViewsWithIds.put(R.id.search_box_et, 6);
        sViewsWithIds.put(R.id.search_iv, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SwipeRefreshListBinding dsoListView;

    /**
     * Only bit 0x1 is used, and it is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public HomeSearchBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. Each cast must match the view at
        // that slot, or creating the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dsoListView = (SwipeRefreshListBinding) bindings[2];
        // Registering the list binding routes its rebind requests through this binding.
        setContainedBinding(this.dsoListView);
        this.root.setTag(null);
        setRootTag(root);
        // Marks the screen and the list dirty, so the first pass runs the list's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The list keeps its own dirty flags, so it is invalidated explicitly.
        dsoListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the list makes this binding pending too.
        if (dsoListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The list gets the same owner, so lifecycle-aware data inside it follows this screen.
        dsoListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound at this level, so clearing the mask is the whole local step.
            mDirtyFlags = 0;
        }
        // The list's pending bindings run on every pass of this binding.
        executeBindingsOn(dsoListView);
    }
}
