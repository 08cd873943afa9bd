/*
 * Binds a document-upload layout that embeds a page-number navigation bar, and passes a page index
 * string down to that bar. Setters and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears the mask, and pushes the page index
 * to the bar when its bit or the full-refresh bit is set. It then runs the bar's own bindings.
 * Invalidation, pending checks and the lifecycle owner are passed through to the bar, so both
 * refresh together.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.nagad.dh.R;

public class DocumentUploadBinding extends DKycBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the LinearLayout kept as rootLayout, 1 is the RelativeLayout holding
        // the include, 2 is the included navigation binding, and 3 to 6 are the id-bearing views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes the page-number layout, and that layout's binding lands in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_bottom_navigation_with_page_number"},
            new int[] {2},
            new int[] {R.layout.view_bottom_navigation_with_page_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_instruction_text, 3);
        sViewsWithIds.put(R.id.scan_image, 4);
        sViewsWithIds.put(R.id.select_photo_view, 5);
        sViewsWithIds.put(R.id.upload_status_tv, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout selectPhotoLayout;
    @NonNull
    private final PageNumberBinding bottomNavigation;

    /**
     * Bit 0x2 marks a new page index and 0x4 marks a full refresh. The constructor's invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public DocumentUploadBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings walks the root view and returns the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views by their tags; clearing the tags leaves them free for
        // other use.
        this.rootLayout.setTag(null);
        this.selectPhotoLayout = (android.widget.RelativeLayout) bindings[1];
        this.selectPhotoLayout.setTag(null);
        this.bottomNavigation = (PageNumberBinding) bindings[2];
        // Registering the included binding routes its rebind requests through this binding.
        setContainedBinding(this.bottomNavigation);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the initial page index and rebinds the
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone makes executeBindings push every
                // value.
                mDirtyFlags = 0x4L;
        }
        // The bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included bar counts as pending here as well.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 21 and 58 are accepted, and any other id returns false. Id 58 is the same id
        // announced in setPageIndex.
        if (21 == variableId) {
            setDKycViewModel((RegistrationViewModel) variable);
        }
        else if (58 == variableId) {
            setPageIndex((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        // The string is stored before the bit is set under the lock. A later executeBindings,
        // which reads the field after taking the same lock, therefore sees the new value.
        this.pageIndex = pageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 58 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setDKycViewModel(@Nullable RegistrationViewModel dKycViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local observable fields, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared under the lock. A setter that runs after this sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pageIndex = this.pageIndex;
        // 0x6 combines the page-index and full-refresh bits. For example, after setPageIndex("3")
        // the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the bar receives "3". A snapshot of 0x1
        // alone gives 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomNavigation.setPageNumber(pageIndex);
        }
        // The bar's pending bindings run after its input is updated, so it shows the new number in
        // this same pass.
        executeBindingsOn(bottomNavigation);
    }
}
