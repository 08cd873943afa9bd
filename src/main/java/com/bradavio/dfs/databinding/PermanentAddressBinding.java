/*
 * Shows a PersonalInfo's permanent address as read-only text. setData stores the object in
 * dataViewModelField, sets flag 0x1 and requests a rebind. executeBindings then reads
 * getPermanentAddress into permanentAddressView. No text watcher or observable registration
 * exists, so data flows only from the object to the view.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class PermanentAddressBinding extends DataTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 feed the parent's image and text views; the root and the address view take
        // the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.signature_iv, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    private final android.widget.LinearLayout addressContainer;
    /**
     * Receives the address text; it is held in this class, unlike the two views passed to the
     * parent constructor.
     */
    private final android.widget.TextView permanentAddressView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PermanentAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PermanentAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; only the id-only views go to the parent.
        super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[2]), ((android.widget.TextView) bindings[3]));
        // Slot 0 is the root container; its tag is cleared once mapped, as is the address view's.
        this.addressContainer = ((android.widget.LinearLayout) bindings[0]);
        this.addressContainer.setTag(null);
        this.permanentAddressView = ((android.widget.TextView) bindings[1]);
        this.permanentAddressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, which here only rewrites the address text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 22 routes to setData; any other id returns false.
            if (22 == variableId) {
                setData((com.bradavio.dfs.sdk.model.PersonalInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(com.bradavio.dfs.sdk.model.PersonalInfo DataViewModel) {
        // Stored without a listener, so edits inside the object appear only after another setData
        // or invalidateAll.
        this.dataViewModelField = DataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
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
        com.bradavio.dfs.sdk.model.PersonalInfo dataViewModel = dataViewModelField;
        java.lang.String dataViewModelPermanentAddress = null;

        // Example: a fresh setData leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // address is read and shown; a null object sets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (dataViewModel != null) {
                        // read dataViewModel.permanentAddress
                        dataViewModelPermanentAddress = dataViewModel.getPermanentAddress();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permanentAddressView, dataViewModelPermanentAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
