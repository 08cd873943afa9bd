/*
 * Two-way binds one ObservableField<String>, the serial id end, to the serialInput edit text.
 * setSerialIdEnd registers the field in observer slot 0 and sets dirty bit 0x1, and a set inside
 * the field sets that bit again through onFieldChange. invalidateAll sets 0x2. executeBindings
 * takes the bits, copies the field's text into the view, and on 0x2 attaches the watcher that
 * sends edits back into the field.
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

public class DpoStartSerialBinding extends SerialIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();
        // Slots 4 and 5 come from these ids, and slots 0 to 3 are tagged views, which gives the
        // size of 6 below.
        viewIndexById.put(R.id.text_input_label_and_edit_text_holder, 4);
        viewIndexById.put(R.id.dpo_start_serial_input_layout_view, 5);
    }

    /**
     * The bits are 0x1 for the serial field and 0x2 for a full rebind. The initial -1 means a pass
     * is pending from the start.
     */
    private long dirtyFlags = -1L;
    
    public DpoStartSerialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexById));
    }
    private DpoStartSerialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching slot 0 in setSerialIdEnd.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            );
        this.serialInput.setTag(null);
        this.serialFrame.setTag(null);
        this.serialLayout.setTag(null);
        this.endFrame.setTag(null);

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
        // Id 74 is the only variable accepted here. Any other id returns false with no change
        // made.
        if (74 == variableId) {
            setSerialIdEnd((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSerialIdEnd(@Nullable ObservableField<String> SerialIdEnd) {
        // Registration in slot 0 replaces any earlier field, so only the current field can mark
        // this binding dirty. Passing null leaves nothing observed.
        updateRegistration(0, SerialIdEnd);
        this.serialIdEnd = SerialIdEnd;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSerialIdEndChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSerialIdEndChanged(ObservableField<String> SerialIdEnd, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, so each new value sets bit 0x1.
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
        // The flags are read and reset as one step under the lock, so bits set by notifications
        // during binding survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String serialIdEndGet = null;
        ObservableField<String> serialIdEnd = this.serialIdEnd;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is set and the watcher installed. After a later field set the flags are 0x1, so the
        // text is refreshed but 0x1 & 0x2 is 0 and the watcher is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                if (serialIdEnd != null) {
                    // read serialIdEnd.get()
                    serialIdEndGet = serialIdEnd.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.serialInput, serialIdEndGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.serialInput, null, null, null, serialIdEndInputEditTextandroidTextAttrChanged);
        }
    }
    private  InverseBindingListener serialIdEndInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(serialInput)
            //         is serialIdEnd.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(serialInput);
            // serialIdEnd != null
            boolean serialIdEndJavaLangObjectNull = false;
            // serialIdEnd
            ObservableField<String> serialIdEnd = DpoStartSerialBinding.this.serialIdEnd;



            // If no field is bound, the edit is not stored anywhere but the view. When a field is
            // bound, set triggers bit 0x1 and a rebind.
            serialIdEndJavaLangObjectNull = (serialIdEnd) != (null);
            if (serialIdEndJavaLangObjectNull) {
                serialIdEnd.set((String) callbackArg_0);
            }
        }
    };
}
