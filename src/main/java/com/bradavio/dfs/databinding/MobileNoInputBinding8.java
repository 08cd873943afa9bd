/*
 * Two-way binds one ObservableField<String>, the mobile number, to the mobileInput edit text.
 * setMobileNo registers the field in observer slot 0 and sets dirty bit 0x1. Sets inside the field
 * reach onFieldChange and set the same bit. invalidateAll sets 0x2. executeBindings takes and
 * clears the bits, writes the field's value into the view, and on a full rebind attaches the
 * watcher whose listener stores typed text back in the field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.nagad.dh.R;

public class MobileNoInputBinding8 extends MobileInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();
        // Slots 3 and 4 are found by id, and slots 0 to 2 are tagged views, so the array passed to
        // mapBindings has 5 entries.
        viewIndexById.put(R.id.text_input_label_and_edit_text_holder, 3);
        viewIndexById.put(R.id.mobile_no_input_layout_view, 4);
    }

    /**
     * Bit 0x1 means the mobile field changed and 0x2 means rebind all. -1 keeps a pass pending
     * from construction.
     */
    private long dirtyFlags = -1L;
    
    public MobileNoInputBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }
    private MobileNoInputBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, 0, used by setMobileNo.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mobileInput.setTag(null);
        this.mobileFrame.setTag(null);

        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 sets a variable. Any other id returns false and changes nothing.
        if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileNo(@Nullable ObservableField<String> MobileNo) {
        // Registering in slot 0 drops the listener on any earlier field, so sets on that old field
        // are ignored from then on. A null argument leaves the slot empty.
        updateRegistration(0, MobileNo);
        this.mobileNo = MobileNo;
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
                return onMobileNoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onMobileNoChanged(ObservableField<String> MobileNo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField.set sends, so every new value marks the text
            // dirty.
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
        // Taking and zeroing the flags under the lock means a notification during this pass sets
        // bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mobileNoGet = null;
        ObservableField<String> mobileNo = this.mobileNo;

        // Example: a field set gives flags 0x1, so 0x1 & 0x3 refreshes the text while 0x1 & 0x2 is
        // 0 and no watcher is added. invalidateAll gives 0x2, which does both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mobileNo != null) {
                    // read mobileNo.get()
                    mobileNoGet = mobileNo.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mobileInput, mobileNoGet);
        }
        // Attaching the watcher only on a full rebind keeps ordinary field updates from re-adding
        // it every time.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileInputandroidTextAttrChanged);
        }
    }
    private  InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mobileInput)
            //         is mobileNo.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileInput);
            // mobileNo != null
            boolean mobileNoJavaLangObjectNull = false;
            // mobileNo
            ObservableField<String> mobileNo = MobileNoInputBinding8.this.mobileNo;



            // With no field bound, edits stay in the view. When a field is bound, set fires bit
            // 0x1 through slot 0 and the rebind writes the same text back.
            mobileNoJavaLangObjectNull = (mobileNo) != (null);
            if (mobileNoJavaLangObjectNull) {
                mobileNo.set((String) callbackArg_0);
            }
        }
    };
}
