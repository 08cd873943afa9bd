/*
 * Two-way binds one ObservableField<String>, the destination account number, to the accountInput
 * edit text. The setter registers the field in observer slot 0 and sets dirty bit 0x1. A set
 * inside the field comes back through onFieldChange and sets the same bit. invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags, copies the field's value into the edit text,
 * and only on a full rebind installs a text watcher whose listener writes typed text back into the
 * field.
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

public class DestinationAccountNoBinding extends DestinationAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();
        // Slots 4 and 5 are found by id, and slots 0 to 3 are tagged views, so mapBindings needs
        // an array of 6.
        viewIndexById.put(R.id.text_input_label_and_edit_text_holder, 4);
        viewIndexById.put(R.id.destination_account_input_layout_view, 5);
    }

    /**
     * Bit 0x1 marks a new or changed account field and bit 0x2 a full rebind. The initial -1 keeps
     * every bit set until the first pass.
     */
    private long dirtyFlags = -1L;
    
    public DestinationAccountNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexById));
    }
    private DestinationAccountNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single registration slot 0
        // used by the setter.
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[2]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            );
        this.accountInput.setTag(null);
        this.accountLayout.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);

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
        // Only id 24 is handled. Any other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setDestinationAccountNo((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestinationAccountNo(@Nullable ObservableField<String> DestinationAccountNo) {
        // Re-registering slot 0 stops listening to the previous field, so later sets on an old
        // field no longer mark this binding dirty. A null argument only drops the listener.
        updateRegistration(0, DestinationAccountNo);
        this.destinationAccountNo = DestinationAccountNo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDestinationAccountNoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onDestinationAccountNoChanged(ObservableField<String> DestinationAccountNo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notification that ObservableField sends on set, so
            // every set marks the text for a refresh.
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
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String destinationAccountNoGet = null;
        ObservableField<String> destinationAccountNo = this.destinationAccountNo;

        // Mask 0x3 covers both bits: invalidateAll (0x2) or a field change (0x1) each cause a
        // re-read. A null field leaves the value null, and null then goes to the view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (destinationAccountNo != null) {
                    // read destinationAccountNo.get()
                    destinationAccountNoGet = destinationAccountNo.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.accountInput, destinationAccountNoGet);
        }
        // For a field change alone, 0x1 & 0x2 is 0, so the watcher is installed only on a full
        // rebind and is not added again on every update.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, destinationAccountNoInputEditTextandroidTextAttrChanged);
        }
    }
    private  InverseBindingListener destinationAccountNoInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(accountInput)
            //         is destinationAccountNo.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            // destinationAccountNo
            ObservableField<String> destinationAccountNo = DestinationAccountNoBinding.this.destinationAccountNo;
            // destinationAccountNo != null
            boolean destinationAccountNoJavaLangObjectNull = false;
            // If no field is bound, the typed text stays only in the view. Otherwise set notifies
            // slot 0 and queues a rebind that writes the same text back.
            destinationAccountNoJavaLangObjectNull = (destinationAccountNo) != (null);
            if (destinationAccountNoJavaLangObjectNull) {
                destinationAccountNo.set((String) callbackArg_0);
            }
        }
    };
}
