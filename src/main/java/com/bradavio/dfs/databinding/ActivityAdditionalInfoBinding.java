/*
 * Binds the additional-information step through DKycStepBinding. It maps a content frame, a
 * container and an included bottom navigation with a page number. It takes two variables: the
 * registration view model and a page-index string. Only the page index feeds a view. setPageIndex
 * sets bit 0x1 and schedules a rebind, and executeBindings then passes the string to the bottom
 * navigation's setPageNumber. invalidateAll sets bit 0x2 instead, which pushes the current index
 * again even when it has not changed.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.nagad.dh.R;

/**
 * The additional-information step: passes the page index on to the bottom navigation include, as
 * DocumentUploadBinding does on the selfie step.
 */
public class ActivityAdditionalInfoBinding extends DKycStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: 0 is the root, 1 the content frame and 2 the container that includes
        // view_bottom_navigation_with_page_number. The include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2,
            new String[] {"view_bottom_navigation_with_page_number"},
            new int[] {3},
            new int[] {R.layout.view_bottom_navigation_with_page_number});
    }
    @NonNull
    private final PageNumberBinding bottomNavigation;

    // dirty flags: 0x1 page index set, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAdditionalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAdditionalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                );
        this.contentFrame.setTag(null);
        ((View) bindings[2]).setTag(null);
        this.bottomNavigation = (PageNumberBinding) bindings[3];
        // Registering the include as contained makes it a child binding of this one.
        setContainedBinding(this.bottomNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a full invalidation replaces a pending 0x1 with
            // 0x2. 0x2 alone is enough, because executeBindings tests both bits.
            mDirtyFlags = 0x2L;
        }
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
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 21 is the registration view model and id 58 the page index. Other ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setDKycViewModel((RegistrationViewModel) variable);
            return true;
        }
        else if (58 == variableId) {
            setPageIndex((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDKycViewModel(@Nullable RegistrationViewModel dKycViewModel) {
        this.dKycViewModel = dKycViewModel;
        // The view model is stored and announced but sets no dirty bit, because no binding here
        // reads it.
        notifyPropertyChanged(21);
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        this.pageIndex = pageIndex;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Schedules executeBindings, which will find bit 0x1 set.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // The index is read after the flags are taken. A setPageIndex call after this point sets
        // its bit again and gets its own pass.
        String pageIndex = this.pageIndex;
        // 0x3 matches either bit: flags of 0x2 after invalidateAll or 0x1 after setPageIndex both
        // push the index. A null index is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomNavigation.setPageNumber(pageIndex);
        }
        executeBindingsOn(bottomNavigation);
    }
}
