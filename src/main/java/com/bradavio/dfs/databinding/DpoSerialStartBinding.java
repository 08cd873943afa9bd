/*
 * Binds a serial-start text input two ways to an ObservableField of String. setSerialIdStart
 * registers the field in observable slot 0, and a new field or a new value in it sets flag 0x1 and
 * requests a rebind. executeBindings then copies the value into serialIdField. The first pass
 * after invalidateAll (flag 0x2) attaches a text watcher, so each edit runs serialIdStartListener,
 * which writes the typed text back into the field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class DpoSerialStartBinding extends SerialIdBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 hold the id-only views and slots 1 to 3 the tagged ones, so six slots are
        // requested with the root at 0.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.dpo_start_serial_input_layout_view, 5);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener serialIdStartListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached: it reads the edit text as a
        // String and stores it into whichever field is current at that moment; with no field set
        // the text is dropped.
        @Override
        public void onChange() {
            // Inverse of serialIdStart
            //         is serialIdStart.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialIdField);
            // serialIdStart
            androidx.databinding.ObservableField<java.lang.String> serialIdStart = DpoSerialStartBinding.this.serialIdStart;
            // serialIdStart != null
            boolean serialIdStartJavaLangObjectNull = false;

            serialIdStartJavaLangObjectNull = (serialIdStart) != (null);
            if (serialIdStartJavaLangObjectNull) {

                serialIdStart.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public DpoSerialStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DpoSerialStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the serial field.
        super(bindingComponent, root, 1, ((android.widget.FrameLayout) bindings[3]), ((com.google.android.material.textfield.TextInputEditText) bindings[2]), ((com.google.android.material.textfield.TextInputLayout) bindings[5]), ((android.widget.RelativeLayout) bindings[0]), ((android.widget.FrameLayout) bindings[1]), ((android.widget.FrameLayout) bindings[4]));
        // Tags on the mapped views are cleared once mapping has found them.
        this.firstFrame.setTag(null);
        this.serialIdField.setTag(null);
        this.rootLayout.setTag(null);
        this.lastFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: the next pass both sets the text and attaches the
                // watcher.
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
            // Only id 75 is accepted; any other id returns false and changes nothing.
            if (75 == variableId) {
                setSerialIdStart((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSerialIdStart(androidx.databinding.ObservableField<java.lang.String> SerialIdStart) {
        // Moves the change listener from the previous field to the new one; a null argument only
        // drops the old registration, and the next pass sets null text.
        updateRegistration(0, SerialIdStart);
        this.serialIdStart = SerialIdStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSerialIdStart(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSerialIdStart(androidx.databinding.ObservableField<java.lang.String> SerialIdStart, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks the text stale and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives while views
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serialIdStart = DpoSerialStartBinding.this.serialIdStart;
        java.lang.String serialIdStartGet = null;

        // Mask 0x3 rewrites the text on a field change or a full refresh. Example: after
        // setSerialIdStart alone dirtyFlags is 0x1; 0x1 & 0x3 is nonzero so the text updates,
        // while 0x1 & 0x2 is zero so the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (serialIdStart != null) {
                        // read serialIdStart.get()
                        serialIdStartGet = serialIdStart.get();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialIdField, serialIdStartGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialIdField, null, null, null, serialIdStartListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): serialIdStart
        flag 1 (0x2L): null
    flag mapping end*/
}
