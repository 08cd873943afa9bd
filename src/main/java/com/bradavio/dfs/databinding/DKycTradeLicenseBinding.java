/*
 * Passes a page-index string to an included bottom-navigation layout on the trade-license screen
 * and keeps that nested binding in step with this one. The included PageNumberBinding comes from
 * mapBindings and is registered with setContainedBinding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to it. setPageIndex records the value and marks bit 0x2 dirty.
 * executeBindings hands the index down, then runs the child's own pending bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;
import com.bradavio.dfs.ui.di.RegistrationViewModel;

public class DKycTradeLicenseBinding extends PageIndexBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 9 slots. The entry below says the view at index 1 contains the
        // bottom-navigation layout, and that layout's binding lands at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"view_bottom_navigation_with_page_number"}, new int[] {7}, new int[] {R.layout.view_bottom_navigation_with_page_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trade_license_tv, 8);
    }

    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mBodyLayout;
    private final PageNumberBinding mBottomNavBinding;
    private final FrameLayout mboundView2;
    private final FrameLayout mboundView3;
    private final FrameLayout mboundView4;
    private final FrameLayout mboundView6;

    // State variables
    private long mDirtyFlags = -1L;

    public DKycTradeLicenseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DKycTradeLicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mBodyLayout = (RelativeLayout) bindings[1];
        this.mBodyLayout.setTag(null);
        this.mBottomNavBinding = (PageNumberBinding) bindings[7];
        // Registering the child makes this binding its container, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.mBottomNavBinding);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full refresh here would leave its views stale.
        mBottomNavBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (mBottomNavBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBottomNavBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 takes a RegistrationViewModel and id 58 takes a page-index string; any other id
        // returns false.
        if (21 == variableId) {
            setDKycViewModel((RegistrationViewModel) variable);
        }
        else if (58 == variableId) {
            setPageIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDKycViewModel(RegistrationViewModel DKycViewModel) {
    }
    @Override
    public void setPageIndex(java.lang.String PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageIndex = this.pageIndex;
        // Mask 0x6 is the page-index bit plus full refresh. For example, setPageIndex leaves 0x2,
        // and 0x2 & 0x6 is nonzero, so the new index reaches the child.
        if ((dirtyFlags & 0x6L) != 0) {
            mBottomNavBinding.setPageNumber(pageIndex);
        }
        // The child runs after its page number is assigned, so it renders the value set just
        // above.
        executeBindingsOn(mBottomNavBinding);
    }
    /* flag mapping
        flag 1 (0x2L): pageIndex
        flag 2 (0x4L): null
    flag mapping end*/
}
