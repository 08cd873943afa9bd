/*
 * Keeps an email text input and an ObservableField<String> in step in both directions. setEmailId
 * registers the field in observable slot 0, so a new field or any set() on it marks bit 0x1 and
 * requests a rebind. The deferred executeBindings copies the value into the input and, only on a
 * full rebind (0x2), installs the listener that writes typed text back into the field.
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

public class EmailIdInputBinding extends EmailInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 and 4 of the five-slot array; slots 0 to 2 are the views found by
        // binding tag. Slot 4 goes to the parent as its TextInputLayout.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.email_id_input_layout_view, 4);
    }

    public EmailIdInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmailIdInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, index 0, used for the email field.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[2]
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
        );
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.errorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which covers both the text push and the watcher
            // install in executeBindings.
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
        // 40 is the only id handled; other ids return false without touching the binding.
        if (40 == variableId) {
            setEmailId((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmailId(@Nullable ObservableField<String> EmailId) {
        // Re-registers slot 0 onto the new field, so only the current field's set() calls reach
        // onFieldChange.
        updateRegistration(0, EmailId);
        this.emailId = EmailId;
        synchronized (this) {
            // Bit 0x1 refreshes the text on the next pass but does not reinstall the watcher,
            // which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered here, so any other slot falls through to false.
                return onChangeEmailId((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailId(ObservableField<String> EmailId, int fieldId) {
        // ObservableField.set reports field id 0; returning true is what makes the base class
        // request a rebind. Any other id is ignored.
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
        // The flags are read and cleared in one locked step, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailIdObservableGet = null;
        // One read of the field into a local serves both the null check and get(). A null field
        // gives null text, which clears the input.
        ObservableField<String> emailIdObservable = emailId;

        if ((dirtyFlags & 0x3L) != 0) {
            if (emailIdObservable != null) {
                // read EmailId.get()
                emailIdObservableGet = emailIdObservable.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for 0x1 or 0x2. When typing triggers set() and a pass, the same text comes back
            // here and setText skips it, so the cursor is not moved.
            TextViewBindingAdapter.setText(this.emailInput, emailIdObservableGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // writes typed text back into emailId
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    /**
     * Once installed, this runs after each edit and pushes the input's text into the field with
     * set(). That notifies slot 0 and schedules the echo pass above. Without a field, the typed
     * text goes nowhere.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailIdText = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // emailId
            ObservableField<String> EmailId = emailId;
            // emailId != null
            boolean emailIdJavaLangObjectNull = (EmailId) != (null);

            if (emailIdJavaLangObjectNull) {
                EmailId.set(emailIdText);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailId
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
