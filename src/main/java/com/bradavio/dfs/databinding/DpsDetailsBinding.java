/*
 * Binds a details screen made of a description text and four included layouts: an item_dps_card
 * include, a layout_deposit_item include and two progress buttons. It sets only constant resource
 * strings, on three of the includes. It forwards invalidation, pending-work checks, the lifecycle
 * owner and rebinding to all four, so the includes' own bindings run in this binding's pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.dps.details.DpsDetailsViewModel;
import com.bradavio.nagad.dh.R;

public class DpsDetailsBinding extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the description text at 1 and four includes under the root at 2 to
        // 5; the two progress-button includes share one layout but get separate bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_dps_card", "layout_deposit_item", "view_progress_button", "view_progress_button"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_dps_card, R.layout.layout_deposit_item, R.layout.view_progress_button, R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public DpsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DpsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (InstalmentBinding) bindings[2]
                , (HeaderDescriptionBinding) bindings[3]
                , (ProgressButtonBinding2) bindings[4]
                , (ProgressButtonBinding2) bindings[5]
                , (TextView) bindings[1]
                );
        // Only the description view's tag is cleared here; the include slots hold binding objects,
        // not views.
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and only invalidateAll sets it, so the
            // resource strings are applied once per invalidation.
            mDirtyFlags = 0x1L;
        }
        // Each include is invalidated too, so its next pass rebinds everything it owns.
        summaryInclude.invalidateAll();
        pricingInclude.invalidateAll();
        attributesInclude.invalidateAll();
        notesInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; the checks run in a fixed order and
        // stop at the first hit.
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (pricingInclude.hasPendingBindings()) {
            return true;
        }
        if (attributesInclude.hasPendingBindings()) {
            return true;
        }
        if (notesInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 62 is the only accepted variable, and its value is cast to DpsDetailsViewModel.
        if (62 == variableId) {
            setProductDetailsViewModel((DpsDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProductDetailsViewModel(@Nullable DpsDetailsViewModel productDetailsViewModel) {
        notifyPropertyChanged(62);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so any lifecycle-aware data they observe follows this screen's
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        summaryInclude.setLifecycleOwner(lifecycleOwner);
        pricingInclude.setLifecycleOwner(lifecycleOwner);
        attributesInclude.setLifecycleOwner(lifecycleOwner);
        notesInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The layout's constant words: the refer entry's heading and the reject and subscribe buttons.
        if ((dirtyFlags & 0x1L) != 0) {
            pricingInclude.setHeaderText(getRoot().getResources().getString(R.string.text_refer));
            attributesInclude.setButtonText(getRoot().getResources().getString(R.string.text_reject));
            notesInclude.setButtonText(getRoot().getResources().getString(R.string.text_subscribe));
        }
        // The includes run after the strings are set, so the new texts appear in this same pass.
        executeBindingsOn(summaryInclude);
        executeBindingsOn(pricingInclude);
        executeBindingsOn(attributesInclude);
        executeBindingsOn(notesInclude);
    }
}
