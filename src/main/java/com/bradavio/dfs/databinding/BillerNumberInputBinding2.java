/*
 * Two-way binds a String held in an ObservableField to the inputField text box. setBillerNumber
 * registers the field at observable slot 0 and marks bit 0x1. Later set() calls on that field
 * arrive through onFieldChange and mark the same bit. executeBindings copies the field's value
 * into inputField, and on a full invalidation (bit 0x2) it also installs billerNumberWatcher,
 * which copies user edits back into the field. The constructor ends with invalidateAll, so the
 * first pass both fills the text and attaches the watcher.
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

public class BillerNumberInputBinding2 extends TextInputBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry an id but no expression get fixed slots in the array that mapBindings
        // fills; the private constructor reads slots 4 and 5 for them.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.biller_number_input_layout_view, 5);
    }
    // listeners
    private InverseBindingListener billerNumberWatcher = new InverseBindingListener() {
        // Runs on each text edit once the watcher is installed. If no field has been set, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputField);
            BillerNumberInputBinding2 binding = BillerNumberInputBinding2.this;
            ObservableField<String> textValue = binding.textValue;
            if (textValue != null) {
                textValue.set(value);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBillerNumberChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onBillerNumberChange(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true tells the base class to
        // schedule a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a bit that another thread sets while
        // this pass runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billerNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> billerNumber = textValue;

        // Mask 0x3 covers a new or changed field (0x1) and invalidateAll (0x2). With no field set,
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (billerNumber != null) {
                    // read textValue.get()
                    billerNumberGet = billerNumber.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, billerNumberGet);
        }
        // Only invalidateAll sets 0x2, so the watcher is attached on the first pass and after an
        // invalidation, not on every value change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, billerNumberWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Registering before storing moves the change listener from any previous field to the new one,
     * or drops it when null is passed.
     */
    public void setBillerNumber(@Nullable ObservableField<String> BillerNumber) {
        updateRegistration(0, BillerNumber);
        this.textValue = BillerNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to pending bits, because 0x2 alone passes both masks
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id handled, matching the id passed to notifyPropertyChanged in
        // setBillerNumber; other ids return false.
        if (10 == variableId) {
            setBillerNumber((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public BillerNumberInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillerNumberInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot used by
        // updateRegistration. The root layout comes from slot 0 and the edit text from slot 2.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.frameTwo.setTag(null);
        this.frameOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
