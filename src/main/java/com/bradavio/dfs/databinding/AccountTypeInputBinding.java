/*
 * Keeps an ObservableField<String> and the numberInput text field in two-way sync. A setter or a
 * field notification sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then copies the field's value into numberInput. On
 * a full invalidation it also attaches accountTypeWatcher, which pushes typed text back into the
 * same field. The constructor ends with invalidateAll, so the first pass both fills the view and
 * attaches the watcher.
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

public class AccountTypeInputBinding extends AccountTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.account_type_input_layout_view, 5);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener
            accountTypeWatcher = new InverseBindingListener() {
        // Runs after numberInput's text changes and writes that text into accountType; the field
        // then notifies this binding, which marks 0x1 and rebinds the view to the same text.
        @Override
        public void onChange() {
            // Inverse of accountType.get()
            //         is accountType.set((String) text)
            String text = TextViewBindingAdapter.getTextString(numberInput);
            // localize variables for thread safety
            // accountType != null
            boolean accountTypeJavaLangObjectNull = false;
            // accountType
            ObservableField<java.lang.String> accountType = AccountTypeInputBinding.this.accountType;


            accountTypeJavaLangObjectNull = (accountType) != (null);
            // With no field assigned, the typed text is dropped rather than stored.
            if (accountTypeJavaLangObjectNull) {



                accountType.set((text));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public AccountTypeInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountTypeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds accountType once setAccountType
        // registers it.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                );
        this.rootLayout.setTag(null);
        this.numberInput.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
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
            // Plain assignment is enough, because every mask in executeBindings includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            setAccountType((ObservableField<java.lang.String>) variable);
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
                return onChangeAccountType((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountType(ObservableField<java.lang.String> AccountType, int fieldId) {
        // Field id 0 is what ObservableField reports when its whole value is set; other ids return
        // false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAccountType(@Nullable ObservableField<java.lang.String> AccountType) {
        // Moves the change listener from the previous field to this one, so only the current
        // field's updates reach onFieldChange.
        updateRegistration(0, AccountType);
        this.accountType = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // being updated sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> accountType = AccountTypeInputBinding.this.accountType;
        java.lang.String accountTypeGet = null;

        // 0x3 covers a changed accountType (0x1) or a full invalidation (0x2); with a null field
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accountType != null) {
                    // read accountType.get()
                    accountTypeGet = accountType.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, accountTypeGet);
        }
        // The watcher is attached only on full invalidation, so ordinary value changes do not
        // attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.numberInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountTypeWatcher);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): accountType
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
