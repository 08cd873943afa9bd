/*
 * Binds a page-number string into an included bottom navigation layout. setPageIndex stores the
 * string, sets bit 0x2 and requests a rebind; executeBindings passes it to the included
 * PageNumberBinding through setPageNumber and then runs that child's bindings. A
 * RegistrationViewModel can be set, but it is only stored, with no dirty bit and no rebind. The
 * two views found by id, scan_image and upload_status_tv, are handed to the parent and nothing is
 * bound to them here.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class PageNumberNavigationBinding extends PageIndexBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // holder for index '2' '@layout/view_bottom_navigation_with_page_number'
    @Nullable
    private final com.bradavio.dfs.databinding.PageNumberBinding bindingOne;

    static {
        // Slot 1 includes the navigation layout at slot 2; slots 3 and 4 are the views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"view_bottom_navigation_with_page_number"},
                new int[] {2},
                new int[] {com.bradavio.nagad.dh.R.layout.view_bottom_navigation_with_page_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_image, 3);
        sViewsWithIds.put(R.id.upload_status_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty bits: 0x2 pageIndex, 0x4 full rebind
    private long mDirtyFlags = -1;

    public PageNumberNavigationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageNumberNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.bindingOne = (com.bradavio.dfs.databinding.PageNumberBinding) bindings[2];
        // Makes a rebind requested by the child go through this binding.
        setContainedBinding(this.bindingOne);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind redraws the navigation bar as well.
        this.bindingOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindingOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setDKycViewModel and id 58 to setPageIndex, which notifies the same id.
        if (21 == variableId) {
            setDKycViewModel((com.bradavio.dfs.ui.di.RegistrationViewModel) variable);
        }
        else if (58 == variableId) {
            setPageIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDKycViewModel(@Nullable com.bradavio.dfs.ui.di.RegistrationViewModel DKycViewModel) {
        // the view model is not bound in this layout
        this.dKycViewModel = DKycViewModel;
    }
    @Override
    public void setPageIndex(@Nullable java.lang.String pageIndex) {
        // A null pageIndex is passed on to the child as is.
        this.pageIndex = pageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bindingOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageIndex = PageNumberNavigationBinding.this.pageIndex;

        // Mask 0x6 is the page bit 0x2 plus the full-rebind bit 0x4; bit 0x1 is never set in this
        // class.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bindingOne.setPageNumber(pageIndex);
        }
        // Runs on every pass, so the page number set just above reaches the views in the same
        // pass.
        executeBindingsOn(bindingOne);
    }
}
