/*
 * Keeps an ObservableField<String> and the mobileNoInput text field in sync in both directions.
 * setMobileNo registers the observable for change callbacks, and onFieldChange reacts when its
 * value changes. Both mark bit 0x1 dirty and schedule executeBindings, which copies the value into
 * the field. On a full rebind, executeBindings also attaches a text watcher whose mobileNoListener
 * writes typed text back into the observable. The dirty flags are shared by these paths and are
 * read or written only under the instance lock.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.nagad.dh.R;

public class MobileNoInputBinding extends MobileNoBinding {

    /**
     * No included layouts are given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Assigns fixed slots 3 and 4 of the bindings array; the size 5 passed to mapBindings in
        // the public constructor must exceed the highest slot used.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_input_layout_view, 4);
    }

    // Two-way binding: writes the edited text back into mobileNo
    private InverseBindingListener mobileNoListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the whole current text at change time, so every edit pushes the full
                    // string, not a delta.
                    String mobileNoInputEdit =
                            TextViewBindingAdapter.getTextString(mobileNoInput);
                    ObservableField<String> mobileNo1 = mobileNo;
                    // If no observable is bound yet, the typed text is not stored anywhere.
                    boolean boolean1 = (mobileNo1) != null;
                    if (boolean1) {
                        mobileNo1.set(mobileNoInputEdit);
                    }
                }
            };

    // bit 0x1: mobileNo changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public MobileNoInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileNoInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable, mobileNo, is registered, at
        // index 0.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (TextInputLayout) bindings[4], (TextInputEditText) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[3]);
        this.root.setTag(null);
        this.mobileNoInput.setTag(null);
        this.mobileNoInputView.setTag(null);
        setRootTag(root);
        // Comes last so that the first binding pass is requested only after the views above are
        // set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This replaces the field's initial -1 with only bit 2, the
            // full-rebind bit, which on the next pass both reloads the text and attaches the
            // watcher.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 54 belongs to this layout; any other id returns false, so the caller can tell
        // the variable was not taken.
        if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileNo(ObservableField<String> mobileNo) {
        // Moves the observer at local index 0 from any earlier observable to the new one, so
        // changes to a replaced observable no longer mark this binding dirty; null just drops the
        // old registration.
        updateRegistration(0, mobileNo);
        this.mobileNo = mobileNo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 54 that setVariable maps to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markMobileNoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean markMobileNoChanged(ObservableField<String> mobileNo, int fieldId) {
        // ObservableField reports its own value changes with id 0; other ids leave the flags
        // unchanged and return false.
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
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving while the views
            // update leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mobileNoGet = null;
        ObservableField<String> mobileNo = this.mobileNo;

        // Example: a fresh binding runs with flags 2, so 2 & 3 passes and the value is read and
        // shown, and 2 & 2 attaches the watcher. A later mobileNo.set gives flags 1, which updates
        // the text but skips the watcher because 1 & 2 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null observable leaves mobileNoGet null, and the field then shows no text.
                if (mobileNo != null) {
                    mobileNoGet = mobileNo.get();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, which ends the loop from watcher to observable and back to the view.
            TextViewBindingAdapter.setText(this.mobileNoInput, mobileNoGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave only mobileNoListener reacting to edits;
            // setTextWatcher replaces any watcher it attached earlier.
            TextViewBindingAdapter.setTextWatcher(this.mobileNoInput, null, null, null, mobileNoListener);
        }
    }
}
