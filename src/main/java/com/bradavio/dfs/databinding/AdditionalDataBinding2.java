/*
 * Binds one token text field two ways to a VerifyDmoInfo model: executeBindings pushes the model's
 * token into dmoEditText, and tokenWatcher pushes each edit back through setToken. Construction
 * maps the views and then calls invalidateAll, which sets bit 0x2, so the first pass both writes
 * the text and installs the watcher. setAdditionalData later sets only bit 0x1, which refreshes
 * the text alone. Dirty bits live in mDirtyFlags, and every read or write of them happens under
 * the binding's own lock.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;
import com.bradavio.nagad.dh.R;

public class AdditionalDataBinding2 extends DmoFormBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 of the mapped array is found by this view ID. mapBindings fills slots 0 and 1
        // from the views' binding tags, and they become the layout and the edit text cast in the
        // private constructor.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
    }

    public AdditionalDataBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 3, covering indices 0 to 2. The casts in the private constructor
        // rely on that index order, so a layout change needs matching indices in both places.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdditionalDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                );
        // Clearing the binding tags after mapping leaves the views' tags free, and setRootTag then
        // ties the root view to this binding.
        this.dmoLayout.setTag(null);
        this.dmoEditText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x2.
        invalidateAll();
    }
    /**
     * Reads the edit text's current string and passes it to the model's setToken. When no model is
     * set, the edit is dropped. The watcher is installed only on a pass with bit 0x2.
     */
    private InverseBindingListener tokenWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dmoEditText);
            boolean dmoViewModelJavaLangObjectNull = false;
            VerifyDmoInfo dmoViewModel = AdditionalDataBinding2.this.dmoViewModel;

            dmoViewModelJavaLangObjectNull = (dmoViewModel) != (null);
            if (dmoViewModelJavaLangObjectNull) {
                dmoViewModel.setToken(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet executeBindings treats it as a full pass: the text mask
                // 0x3 includes it and the watcher step tests it directly.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, telling the caller nothing
        // was bound.
        if (3 == variableId) {
            setAdditionalData((VerifyDmoInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 and schedules a rebind, so only the text is refreshed and
     * the installed watcher stays. onFieldChange returns false and nothing is registered here, so
     * changes made inside the model do not reach the view on their own; calling this setter again
     * refreshes it.
     */
    public void setAdditionalData(@Nullable VerifyDmoInfo AdditionalData) {
        this.dmoViewModel = AdditionalData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call that lands mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyDmoInfo dmoViewModel = this.dmoViewModel;
        // Example: after setAdditionalData the flags are 0x1. 0x1 & 0x3 is 1, so the token is
        // written; 0x1 & 0x2 is 0, so the watcher is left alone. A null model writes null text.
        long dmoViewModelDirty = dirtyFlags & 0x3L;
        java.lang.String dmoViewModelToken = dmoViewModelDirty != 0 && dmoViewModel != null ? dmoViewModel.getToken() : null;
        if (dmoViewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.dmoEditText, dmoViewModelToken);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dmoEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tokenWatcher);
        }
    }
}
