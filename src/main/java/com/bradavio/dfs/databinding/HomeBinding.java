/*
 * Binds a drawer-based home screen with a heading include and a list include. The toolbar, search
 * bar, search field and navigation view are reached by id. It has no variables or observable
 * fields of its own: setVariable returns true for any id, onFieldChange returns false, and
 * executeBindings only clears its flag and runs the two includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to both includes, so the screen rebinds as
 * one unit.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.bradavio.nagad.dh.R;

public class HomeBinding extends DrawerNavigationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots. Parent slot 1 hosts the heading include at slot 3 and slot 2 the list include
        // at slot 4. Slots 5 to 12 are found by id, and slot 0 is the drawer layout.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[] {"content_dh_home_heading"},
                new int[] {3},
                new int[] {R.layout.content_dh_home_heading});
        sIncludes.setIncludes(2,
                new String[] {"dso_list_view"},
                new int[] {4},
                new int[] {R.layout.dso_list_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_tool_bar, 5);
        sViewsWithIds.put(R.id.tool_bar_title_tv, 6);
        sViewsWithIds.put(R.id.home_nested_sv, 7);
        sViewsWithIds.put(R.id.main_board_ll, 8);
        sViewsWithIds.put(R.id.search_bar_cv, 9);
        sViewsWithIds.put(R.id.search_box_et, 10);
        sViewsWithIds.put(R.id.search_iv, 11);
        sViewsWithIds.put(R.id.nav_view, 12);
    }
    // views
    @NonNull
    private final com.bradavio.dfs.databinding.IncludeContainerBinding headingInclude;
    @NonNull
    private final com.bradavio.dfs.databinding.SwipeRefreshListBinding dsoListInclude;
    /**
     * Only bit 0x1 is used, for full invalidation; -1 keeps it dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local observable fields, since this layout observes nothing itself.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (Toolbar) bindings[5]
                , (LinearLayout) bindings[8]
                , (NavigationView) bindings[12]
                , (CardView) bindings[9]
                , (AppCompatEditText) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
        );
        // The binding tags used by mapBindings are cleared on the views this binding keeps.
        this.drawerLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.headingInclude = (com.bradavio.dfs.databinding.IncludeContainerBinding) bindings[3];
        // Records this binding as the include's containing binding, so the two stay linked.
        setContainedBinding(this.headingInclude);
        this.dsoListInclude = (com.bradavio.dfs.databinding.SwipeRefreshListBinding) bindings[4];
        setContainedBinding(this.dsoListInclude);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both includes are invalidated too, before the single rebind request.
            mDirtyFlags = 0x1L;
        }
        headingInclude.invalidateAll();
        dsoListInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or in either include makes the result true.
        if (headingInclude.hasPendingBindings()) {
            return true;
        }
        if (dsoListInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to both includes as well, so their own observables follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headingInclude.setLifecycleOwner(lifecycleOwner);
        dsoListInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing of its own to bind, clearing the flag is all that is needed for
            // hasPendingBindings to turn false.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same pass as this one.
        ViewDataBinding.executeBindingsOn(headingInclude);
        ViewDataBinding.executeBindingsOn(dsoListInclude);
    }
}
