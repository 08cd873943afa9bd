/*
 * Binds one ObservableField<String> to two editable fields, referenceInput and secondaryInput, and
 * to a counter in referenceLabel. executeBindings writes the same string to both inputs and builds
 * the counter from its length and an integer resource. Each input has its own watcher, and both
 * write into the same field. The field is registered in slot 0, so a write from either watcher
 * raises bit 0x1, and the next pass copies the text into the other input and refreshes the
 * counter.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ReferenceInputBinding4 extends ReferenceInputBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 4 are found by tags; slots 5 to 7 by these ids.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 5);
        sViewsWithIds.put(R.id.email_id_input_layout_view, 6);
        sViewsWithIds.put(R.id.reference_input_layout_view, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener
            emailWatcher = new InverseBindingListener() {
        // Despite its name, this watcher reads referenceInput and stores the text in reference;
        // with no field set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of referenceText.get()
            //         is referenceText.set((String) text)
            String text = TextViewBindingAdapter.getTextString(referenceInput);
            // localize variables for thread safety
            // referenceText != null
            boolean referenceTextJavaLangObjectNull = false;
            // referenceText
            ObservableField<String> referenceText = ReferenceInputBinding4.this.reference;


            referenceTextJavaLangObjectNull = (referenceText) != (null);
            if (referenceTextJavaLangObjectNull) {


                referenceText.set((text));
            }
        }
    };
    private InverseBindingListener
            referenceWatcher = new InverseBindingListener() {
        // Reads secondaryInput and writes into the same field as emailWatcher, so the input edited
        // last decides the value both inputs show after the next pass.
        @Override
        public void onChange() {
            // Inverse of referenceText.get()
            //         is referenceText.set((String) text)
            String text = TextViewBindingAdapter.getTextString(secondaryInput);
            // localize variables for thread safety
            // referenceText != null
            boolean referenceTextJavaLangObjectNull = false;
            // referenceText
            ObservableField<String> referenceText = ReferenceInputBinding4.this.reference;


            referenceTextJavaLangObjectNull = (referenceText) != (null);
            if (referenceTextJavaLangObjectNull) {


                referenceText.set((text));
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReferenceInputBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReferenceInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 holds reference once setReference registers it.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[4]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[5]
                );
        this.containerLayout.setTag(null);
        this.referenceInput.setTag(null);
        this.referenceLabel.setTag(null);
        this.secondaryInput.setTag(null);
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is in both masks, so it refreshes both inputs and the counter and attaches both
            // watchers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 68 is accepted; any other id returns false.
        if (68 == variableId) {
            setReference((ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReference((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReference(ObservableField<java.lang.String> Reference, int fieldId) {
        // A whole-value set reports field id 0, which is the path both watchers trigger; it raises
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReference(@Nullable ObservableField<java.lang.String> Reference) {
        // Moves slot 0's listener to the new field, so edits to a field set earlier no longer
        // cause rebinds.
        updateRegistration(0, Reference);
        this.reference = Reference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> reference = ReferenceInputBinding4.this.reference;
        java.lang.String referenceTextGet = null;
        java.lang.String referenceLengthText = null;
        java.lang.String referenceCounterText = null;

        // 0x3 means the reference changed (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (reference != null) {
                    // read referenceText.get()
                    referenceTextGet = reference.get();
                }

            // counter text: current length, then the configured maximum length
            referenceLengthText = ((referenceTextGet != null) ? (referenceTextGet.length()) : (0)) + (" / ");
            // For "hello" this gives "5 / " followed by the reference_max_length integer; a null
            // string counts as length 0.
            referenceCounterText = (referenceLengthText) + ((referenceLabel.getResources().getInteger(R.integer.reference_max_length)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both inputs receive the same string, which brings them back into agreement after
            // either one is edited.
            TextViewBindingAdapter.setText(this.referenceInput, referenceTextGet);
            TextViewBindingAdapter.setText(this.referenceLabel, referenceCounterText);
            TextViewBindingAdapter.setText(this.secondaryInput, referenceTextGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both watchers attach only on full invalidation, so value changes never attach them
            // twice.
            TextViewBindingAdapter.setTextWatcher(this.referenceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, referenceWatcher);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): reference
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
