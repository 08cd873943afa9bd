/*
 * Concrete binding that maps six views from the inflated layout and keeps one observable string
 * synchronised with the TextInputEditText. setRecipientNumber registers the field and sets dirty
 * bit 0x1. The requested rebind runs executeBindings, which puts the value into the text and, when
 * bit 0x2 is present, installs a watcher whose inverse listener returns edits to the field.
 * Outside its initializer, mDirtyFlags is accessed only while holding the lock on this.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

/**
 * Keeps one ObservableField<String> and the inputField text in step both ways: value
 * changes reach the view, and edits return to the field.
 */
public class RecipientNumberBindingImpl extends RecipientNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land in slots 4 and 5 of the six-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.recipient_number_input_layout_view, 5);
    }
    // listeners
    private InverseBindingListener recipientNumberListener = new InverseBindingListener() {
        // Triggered by the watcher that executeBindings attaches. It stores the current text in
        // the bound field, and stores nothing while no field is set.
        @Override
        public void onChange() {
            // Inverse of recipientNumber.get()
            String recipientNumberGet = TextViewBindingAdapter.getTextString(inputField);
            // recipientNumber != null
            boolean recipientNumberJavaLangObjectNull = false;
            // recipientNumber
            androidx.databinding.ObservableField<java.lang.String> recipientNumber = mRecipientNumber;

            recipientNumberJavaLangObjectNull = (recipientNumber) != (null);
            if (recipientNumberJavaLangObjectNull) {
                // set notifies observers, including this binding through onFieldChange, so a
                // rebind follows. TextViewBindingAdapter.setText ignores identical text, so the
                // user's edit stands.
                recipientNumber.set(((java.lang.String) (recipientNumberGet)));
            }
        }
    };

    public RecipientNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecipientNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching slot 0 used by
        // setRecipientNumber.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.frameOne.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.footerFrame.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags discards a pending 0x1. The text is still refreshed,
                // because 0x2 passes the 0x3 mask.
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
        // Only id 65 is accepted. Other ids return false to report that this layout has no such
        // variable.
        if (65 == variableId) {
            setRecipientNumber((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipientNumber(androidx.databinding.ObservableField<java.lang.String> RecipientNumber) {
        // Registering in slot 0 makes the field's callbacks reach onFieldChange. A later field
        // replaces this registration, and null removes it.
        updateRegistration(0, RecipientNumber);
        this.mRecipientNumber = RecipientNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecipientNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onRecipientNumberChanged(androidx.databinding.ObservableField<java.lang.String> recipientNumber, int fieldId) {
        switch (fieldId) {
            // ObservableField.set signals fieldId 0 for a whole-value change, which marks the text
            // dirty. Any other id leaves the flags alone.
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
        // Reading and zeroing the flags inside one lock means updates made during this pass are
        // kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRecipientNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> recipientNumber = mRecipientNumber;

        // Example: after a field change dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the text is
        // written, while 0x1 & 0x2 is zero, so no second watcher is added.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recipientNumber != null) {
                    javaLangStringRecipientNumberGet = recipientNumber.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, javaLangStringRecipientNumberGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, recipientNumberListener);
        }
    }
    // bit 0x1: recipientNumber changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
