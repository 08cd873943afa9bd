/*
 * Binds a photo scanning page whose one variable, a page index string, is passed to an included
 * bottom navigation bar. setPageIndex marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * pushes the page index to the include when either bit is set, then runs the include's own
 * bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ScanPhotoBindingImpl extends PageIndexBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The navigation include lands in slot 3 inside the scan layout at slot 1. The scan image,
        // a photo picker view and a text view take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_bottom_navigation_with_page_number"},
            new int[] {3},
            new int[] {R.layout.view_bottom_navigation_with_page_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_image, 4);
        sViewsWithIds.put(R.id.select_photo_view, 5);
        sViewsWithIds.put(R.id.flirt_tv, 6);
    }
    // bit flags marking which bindings must be re-run
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRootLayout;
    private final RelativeLayout mScanLayout;
    private final PageNumberBinding mBottomNavigation;

    public ScanPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScanPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.contentFrame.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScanLayout = (RelativeLayout) bindings[1];
        this.mScanLayout.setTag(null);
        this.mBottomNavigation = (PageNumberBinding) bindings[3];
        setContainedBinding(this.mBottomNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Together, 0x2 and setPageIndex's 0x1 make up mask 0x3 in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags unchanged.
        if (58 == variableId) {
            setPageIndex((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(String PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
            // Example: setPageIndex("2") leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so "2"
            // reaches the navigation include on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageIndex = null;

        // The field is read on every pass but pushed only when a tested bit is set. A pass with
        // flags of zero leaves the include's page number untouched.
        pageIndex = this.pageIndex;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mBottomNavigation.setPageNumber(pageIndex);
        }
        executeBindingsOn(mBottomNavigation);
    }
}
