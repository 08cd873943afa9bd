/*
 * Binds the refer screen, which embeds a recipient-contact layout and a progress-button layout
 * through include tags. The static table places those includes at indices 7 and 8 of the bindings
 * array, and the constructor hands them to the base class along with the tagged frames and texts.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * txHeaderBinding and contactBinding, so the included bindings are refreshed, reported and rebound
 * together with this one. On a full rebind contactBinding gets the refer string from resources as
 * its button text.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class ReferBinding extends TxDetailsBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the root at 0, six tagged views at 1 to 6 and the two includes at 7
        // and 8, attached under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_recipient_contact", "view_progress_button"},
            new int[] {7, 8},
            new int[] {R.layout.view_recipient_contact, R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ReferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must match the size given to IncludedLayouts, so every index read in the
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots; the ImageView and the plain View slots get null.
        super(bindingComponent, root, 0
                , (TransactionHeaderBinding2) bindings[7]
                , (ImageView) null
                , (TextView) bindings[4]
                , (View) null
                , (TextView) bindings[5]
                , (ProgressButtonBinding2) bindings[8]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[6]
                );
        // These views were found through their binding tags during mapping, and the tags are
        // cleared afterwards.
        this.chargeContainer.setTag(null);
        this.dataContainer.setTag(null);
        this.minutesContainer.setTag(null);
        this.amountLabel.setTag(null);
        this.amountValue.setTag(null);
        this.validityContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated too, or
        // its views would keep stale values after a full rebind.
        txHeaderBinding.invalidateAll();
        contactBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for the whole screen.
        if (txHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (contactBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 85 is the txViewModel variable id; other ids are refused.
        if (85 == variableId) {
            setTxViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTxViewModel(@Nullable TransactionViewModel txViewModel) {
        // The model is only stored and announced; no dirty bit is set and no rebind is requested
        // here.
        this.txViewModel = txViewModel;
        notifyPropertyChanged(85);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both included bindings on the same lifecycle as this one.
        txHeaderBinding.setLifecycleOwner(lifecycleOwner);
        contactBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button's word, set on a full rebind: the included button's binding sets its text.
        if ((dirtyFlags & 0x1L) != 0) {
            contactBinding.setButtonText(getRoot().getResources().getString(R.string.text_refer));
        }
        // The includes run after the button text is set, so the included binding applies the new
        // text in this same pass.
        executeBindingsOn(txHeaderBinding);
        executeBindingsOn(contactBinding);
    }
}
