/*
 * Binds one ObservableField<String>, reference, to the inputEditText field in both directions; the
 * other views in the layout are only located and handed to the superclass. Setting the variable or
 * changing its value sets bit 0x1 and requests a rebind, while a full invalidate sets bit 0x2.
 * executeBindings consumes the flags under the instance lock and copies the value into the field.
 * Only on a full-rebind pass does it also attach a watcher whose referenceListener stores typed
 * text back into reference.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.view.TextInputIconView;
import com.bradavio.nagad.dh.R;

public class ReferenceInputBinding2 extends ReferenceInputBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places six ids in slots 2 through 7 of the bindings array; mapBindings is asked for 8
        // slots so that slot 7 fits.
        sViewsWithIds.put(R.id.cbSaveBill, 2);
        sViewsWithIds.put(R.id.reference_layout, 3);
        sViewsWithIds.put(R.id.text_input_icon_holder, 4);
        sViewsWithIds.put(R.id.text_input_icon, 5);
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 6);
        sViewsWithIds.put(R.id.reference_input_layout_view, 7);
    }

    // Two-way binding: writes the edited text back into reference
    private InverseBindingListener referenceListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on each text change and reads the whole current text of inputEditText
                    // at that moment.
                    String inputEditTextGet = TextViewBindingAdapter.getTextString(inputEditText);
                    ObservableField<String> reference1 = reference;
                    // With no reference bound, the edited text is dropped and no flag is set.
                    boolean boolean1 = (reference1) != null;
                    if (boolean1) {
                        reference1.set(inputEditTextGet);
                    }
                }
            };

    // bit 0x1: reference changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ReferenceInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReferenceInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only reference is registered, at index 0. Slot 0 is a
        // LinearLayout and slot 1 the TextInputEditText; these are the only two slots without an
        // entry in sViewsWithIds.
        super(bindingComponent, root, 1, (CheckBox) bindings[2], (LinearLayout) bindings[0], (TextInputLayout) bindings[7], (TextInputEditText) bindings[1], (RelativeLayout) bindings[3], (TextInputIconView) bindings[5], (FrameLayout) bindings[4], (LinearLayout) bindings[6]);
        // Clears the tags on the two views that have no id entry, then tags the root with this
        // binding so later lookups from that view return it.
        this.contentLayout.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, the full-rebind bit; because 2 & 3 is nonzero, that
            // pass also reloads the text from reference.
            mDirtyFlags = 2;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 68; others return false, so a caller can tell this binding
        // ignored them.
        if (68 == variableId) {
            setReference((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReference(ObservableField<String> reference) {
        // Moves the observer at local index 0 from any earlier observable to this one; passing
        // null just drops the old registration.
        updateRegistration(0, reference);
        this.reference = reference;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 68, the same id setVariable maps to this setter.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, so any other index returns false.
        switch (localFieldId) {
            case 0:
                return markReferenceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean markReferenceChanged(ObservableField<String> reference, int fieldId) {
        // Id 0 is what ObservableField uses for its own value change; any other property id is
        // ignored.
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
            // Taking and zeroing the flags inside the lock means a change made during this pass
            // leaves a bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String referenceGet = null;
        ObservableField<String> reference = this.reference;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a fresh binding runs with flags 2, so 2 & 3 passes and the value is read
            // and shown, and 2 & 2 attaches the watcher. A later reference.set gives flags 1,
            // which refreshes the text but skips the watcher because 1 & 2 is 0.
            if ((dirtyFlags & 0x3L) != 0) {
                if (reference != null) {
                    referenceGet = reference.get();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText returns early when the view already shows the same text, so a value that
            // came from typing does not reset the cursor or loop back through the watcher.
            TextViewBindingAdapter.setText(this.inputEditText, referenceGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The null callbacks mean only referenceListener reacts to edits; setTextWatcher
            // replaces any watcher it attached earlier.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, referenceListener);
        }
    }
}
