package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bradavio.dfs.ui.dmo.DmoViewModel;
import com.bradavio.nagad.dh.R;

/**
 * Concrete binding for the dmo tab screen: an app bar with a TabLayout and a ViewPager, and no
 * bound expressions.
 */
public class DmoTabsBinding extends DmoTabBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The layout has no included layouts.
        includes = null;
        // Four slots: 0 is the root, 1 the app bar, 2 the tab layout and 3 the view pager.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dmo_tl, 2);
        viewIds.put(R.id.dmo_vp, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppBarLayout appBar;

    // data
    private long dirtyFlags = -1;

    public DmoTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private DmoTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all the variables and executes any pending bindings.
     */
    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Nothing is bound, so a pass only clears the dirty flags.
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true if there are pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any set bit makes hasPendingBindings report true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Sets the value to be bound to the given variable id.
     *
     * @param variableId        The ID of the variable in the expression
     * @param variable          The new value
     * @return                  True if the variable has been set, false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 34:
                // Id 34 routes to setDmoViewModel, which ignores the value. A value of the wrong
                // type throws ClassCastException.
                setDmoViewModel((DmoViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // nothing in this layout is bound to the view model
    @Override
    public void setDmoViewModel(@Nullable DmoViewModel dmoViewModel) {
    }
}
