/*
 * Keeps a text input and an ObservableField<String> for a birth date in step in both directions.
 * setBirthDate registers the field in observable slot 0, so a new field and any later set() on it
 * both mark dirty bit 0x1 and request a rebind. executeBindings then copies the field's value into
 * the input. On a full rebind (bit 0x2) it also installs the listener that writes typed text back
 * into the field, which completes the loop.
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

public class BirthDateInputBinding2 extends BirthDateInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 and 4 of the five-slot array; slots 0 to 2 are views found by
        // binding tag. Slot 4 reaches the parent as its TextInputLayout.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.birth_date_input_layout_view, 4);
    }

    public BirthDateInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BirthDateInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which setBirthDate uses for the birth
        // date field.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[2]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
        );
        this.inputLayout.setTag(null);
        this.birthDateInput.setTag(null);
        this.errorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: 0x2 by itself passes both the text check (mask 0x3) and
            // the watcher check (mask 0x2).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only id handled; any other id leaves the binding as it is and returns false.
        if (11 == variableId) {
            setBirthDate((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBirthDate(@Nullable ObservableField<String> BirthDate) {
        // Moves this binding's listener from the previous field to the new one, so set() calls on
        // a replaced field no longer reach this binding.
        updateRegistration(0, BirthDate);
        this.birthDate = BirthDate;
        synchronized (this) {
            // Bit 0x1 passes mask 0x3, so the next pass shows the new field's value, but it misses
            // 0x2, so the watcher is not installed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists with a local field count of 1, so every other slot falls
                // through to false.
                return onChangeBirthDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBirthDate(ObservableField<String> BirthDate, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String birthDateObservableGet = null;
        // Read once into a local so the null check and the get() use the same field. A null field
        // leaves the text null, which clears the input.
        ObservableField<String> birthDateObservable = birthDate;

        if ((dirtyFlags & 0x3L) != 0) {
            if (birthDateObservable != null) {
                // read BirthDate.get()
                birthDateObservableGet = birthDateObservable.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for 0x1 or 0x2. After the user types, set() on the field marks 0x1 and this
            // line writes the same text back; setText skips equal text, so the cursor stays where
            // it was.
            TextViewBindingAdapter.setText(this.birthDateInput, birthDateObservableGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // writes typed text back into birthDate
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    /**
     * Once installed, this runs after each edit and copies the input's text into the field through
     * set(). That notifies this binding through slot 0 and leads to the echo pass above. With no
     * field set, the edit is dropped.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String birthDateText = TextViewBindingAdapter.getTextString(birthDateInput);
            // localize variables for thread safety
            // birthDate
            ObservableField<String> BirthDate = birthDate;
            // birthDate != null
            boolean birthDateJavaLangObjectNull = (BirthDate) != (null);

            if (birthDateJavaLangObjectNull) {
                BirthDate.set(birthDateText);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthDate
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
