/*
 * Keeps the text of the mobileNo view and an ObservableField<String> in step in both directions.
 * setMobileNo registers the field under local id 0, and a later set() on it comes back through
 * onFieldChange as dirty bit 0. executeBindings then writes get() into the view, and
 * mobileNoWatcher writes typed text back through set(). The watcher is attached only when the
 * full-rebind bit is set.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class MobileNoInputBinding2 extends MobileNoFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tagged views use slots 0 to 2, the holder goes to slot 3 and the picker icon holder
        // to slot 4.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_picker_icon_holder_view, 4);
    }
    // Inverse of mobileNo: writes the edited text back through mobileNo.set
    private androidx.databinding.InverseBindingListener mobileNoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MobileNoInputBinding2.this.mobileNo);
            androidx.databinding.ObservableField<String> mobileNo = MobileNoInputBinding2.this.mMobileNo;
            boolean mobileNoJavaLangObjectNull = false;

            mobileNoJavaLangObjectNull = (mobileNo) != (null);
            if (mobileNoJavaLangObjectNull) {
                mobileNo.set(((java.lang.String) (textString)));
            }
        }
    };
    // bit 0: mobileNo, bit 1: full rebind
    private long dirtyFlags = -1L;

    public MobileNoInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileNoInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. The casts follow the superclass parameter order, which is why
        // slot 4 comes before slots 1 and 3.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
        );
        rootContainer.setTag(null);
        this.mobileNo.setTag(null);
        leadingIcon.setTag(null);
        setRootTag(root);
        // Starts with only bit 1, so the first pass sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setMobileNo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileNo(androidx.databinding.ObservableField<java.lang.String> MobileNo) {
        // Replaces any earlier listener under id 0. With null nothing is observed, and the view
        // gets null text on the next pass.
        updateRegistration(0, MobileNo);
        this.mMobileNo = MobileNo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registered field, so every other id falls through to false.
                return onMobileNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMobileNoChanged(androidx.databinding.ObservableField<java.lang.String> MobileNo, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0. Marking bit 0 and returning true makes the
            // base class schedule a rebind that refreshes only the text.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked block, so bits set by a change during this
            // pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mobileNo = this.mMobileNo;
        java.lang.String mobileNoGet = null;

        // 0x3 matches a field change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if ((mobileNo) != (null)) {
                mobileNoGet = mobileNo.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, mobileNoGet);
        }
        // The watcher is a single long-lived object, so it is reattached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNo, null, null, null, mobileNoWatcher);
        }
    }
}
