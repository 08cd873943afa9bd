/*
 * Binds the photo-upload step to its bottom navigation include, which shows a page number.
 * setPageIndex stores the string and marks bit 0x1, while invalidateAll marks bit 0x2 and also
 * invalidates the include. executeBindings passes pageIndex down when either bit is set, then runs
 * the include's own bindings in the same pass. The scan image, photo picker and status text are
 * mapped by id and handed to the base class, and nothing is bound to them here.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.nagad.dh.R;

/**
 * The trade-licence upload step: passes the page index on to the bottom navigation include, as
 * DocumentUploadBinding does on the selfie step.
 */
public class ScanPhotoBinding2 extends DKycBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view at index 1 and lands at index 2, giving six slots in all
        // together with the root and three id-mapped views.
        sIncludes.setIncludes(1,
            new String[] {"view_bottom_navigation_with_page_number"},
            new int[] {2},
            new int[] {R.layout.view_bottom_navigation_with_page_number});
        sViewsWithIds = new SparseIntArray();
        // These views have no binding tags, so they are found by id and placed at indices 3 to 5.
        sViewsWithIds.put(R.id.scan_image, 3);
        sViewsWithIds.put(R.id.select_photo_view, 4);
        sViewsWithIds.put(R.id.upload_status_tv, 5);
    }
    @NonNull
    private final PageNumberBinding bottomNavigation;

    // dirty flags: 0x1 page index set, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ScanPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScanPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots; the first TextView slot gets null.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[5]
                );
        ((View) bindings[1]).setTag(null);
        this.bottomNavigation = (PageNumberBinding) bindings[2];
        // Makes the include send its rebind requests through this binding instead of scheduling
        // them on its own.
        setContainedBinding(this.bottomNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include's dirty flags are separate from these, so a full rebind must reach it too.
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 21 is the view model id and 58 the page index id; other ids are refused.
        if (21 == variableId) {
            setDKycViewModel((com.bradavio.dfs.ui.di.RegistrationViewModel) variable);
            return true;
        }
        else if (58 == variableId) {
            setPageIndex((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDKycViewModel(@Nullable com.bradavio.dfs.ui.di.RegistrationViewModel dKycViewModel) {
        notifyPropertyChanged(21);
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        // A null index is stored and handed on to the include unchanged.
        this.pageIndex = pageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the include on the same lifecycle as this binding.
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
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
        String pageIndex = this.pageIndex;
        // Example: setPageIndex("2") leaves 0x1, so the include receives "2"; after invalidateAll
        // (0x2) it receives whatever index is stored, which is null if none was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomNavigation.setPageNumber(pageIndex);
        }
        // Runs whatever the include has pending, including the page number just handed to it.
        executeBindingsOn(bottomNavigation);
    }
}
