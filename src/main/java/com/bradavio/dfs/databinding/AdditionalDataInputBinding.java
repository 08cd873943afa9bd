/*
 * Shows the token of a VerifyDmoInfo in a text input and copies what the user types back into it.
 * A setter or invalidateAll sets a dirty bit and asks for a rebind. executeBindings runs later,
 * takes and clears the bits under the lock, pushes the token into the input and, on a full rebind
 * only, installs the listener that writes edits back. After construction, the dirty flags are read
 * and written only while holding this object's lock.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;
import com.bradavio.nagad.dh.R;

/**
 * Binds the token of a VerifyDmoInfo to the input in both directions. Dirty bit 0x1 marks a new
 * object, and 0x2 marks a full rebind.
 */
public class AdditionalDataInputBinding extends DmoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id at index 2 of the three-slot array; indices 0 and
        // 1 are the views it finds by binding tag.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
    }

    public AdditionalDataInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns three views: 0 is the root layout, 1 the
        // text input and 2 the holder from the id map. The private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdditionalDataInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: VerifyDmoInfo is not registered as observable. A token changed
        // elsewhere does not refresh the input; only setAdditionalData or invalidateAll does.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (FrameLayout) bindings[2]
        );
        // The two views found by tag get their tags cleared once they are held in fields.
        // setRootTag stores this binding on the root view, and invalidateAll queues the first full
        // pass.
        this.dmoLayout.setTag(null);
        this.dmoInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed: 0x2 alone already passes the
            // 0x3 text check and the 0x2 watcher check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll until the next executeBindings clears the flags.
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
        // 3 is the only id handled here; any other id changes nothing and returns false. A value
        // of another type fails at the cast with ClassCastException.
        if (3 == variableId) {
            setAdditionalData((VerifyDmoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdditionalData(@Nullable VerifyDmoInfo additionalData) {
        // Example: flags 0x1 meet mask 0x3, so the next pass re-reads the token and sets the text,
        // but they miss 0x2, so the watcher is not installed again.
        this.dmoViewModel = additionalData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 3, and the pass is scheduled rather than
        // run at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable is registered for any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called while this pass runs sets
        // fresh bits and gets its own later pass, instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String additionalDataToken = null;
        // The model is read once into a local, so both uses below see the same object even if
        // setAdditionalData runs meanwhile. A null model leaves the token null, which clears the
        // input.
        VerifyDmoInfo additionalData = dmoViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (additionalData != null) {
                // read additionalData.token
                additionalDataToken = additionalData.getToken();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the view already holds equal
            // text, so echoing what the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.dmoInput, additionalDataToken);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // writes typed text back into the token
            TextViewBindingAdapter.setTextWatcher(this.dmoInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, additionalDataListener);
        }
    }
    /**
     * Once installed, this runs after each text change and copies the input's text into the
     * model's token. With no model set, the typed text is dropped. The model is not observed, so
     * this write does not lead to another pass.
     */
    private InverseBindingListener additionalDataListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String additionalDataTokenAttrChanged = TextViewBindingAdapter.getTextString(dmoInput);
            // localize variables for thread safety
            // additionalData
            VerifyDmoInfo additionalData = dmoViewModel;
            // additionalData != null
            boolean additionalDataJavaLangObjectNull = (additionalData) != (null);

            if (additionalDataJavaLangObjectNull) {
                additionalData.setToken(additionalDataTokenAttrChanged);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): additionalData
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
