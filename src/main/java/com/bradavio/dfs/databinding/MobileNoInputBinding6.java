/*
 * Binds the senderMobileNo property of a DmoInfo to inputField in both directions. setDmoSendInfo
 * stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads getSenderMobileNo into inputField and, on bit 0x2, attaches
 * mobileNoWatcher, which passes user edits to setSenderMobileNo. No observable registration is
 * made, so after the object's contents change only a new setDmoSendInfo call or invalidateAll
 * refreshes the text.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class MobileNoInputBinding6 extends DmoSendBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_input_layout_view, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileNoWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of inputField and writes the text into the current DmoInfo; while none
        // is set the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of dmoSendInfo.senderMobileNo
            String inputFieldGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // dmoSendInfo
            com.bradavio.dfs.ui.dmo.DmoInfo dmoSendInfo = mDmoSendInfo;
            // dmoSendInfo != null
            boolean dmoSendInfoJavaLangObjectNull = false;
            if (dmoSendInfo != null) {
                dmoSendInfoJavaLangObjectNull = true;
            }
            // dmoSendInfo.senderMobileNo = inputFieldGetTextString
            if (dmoSendInfoJavaLangObjectNull) {
                // Nothing is registered on the DmoInfo, so this write does not mark this binding
                // dirty or trigger a rebind.
                dmoSendInfo.setSenderMobileNo(inputFieldGetTextString);
            }
        }
    };
    // bit flags of the bindings still to execute
    private long mDirtyFlags = -1L;

    public MobileNoInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 3 and 4 come from the id table, while 0 to 2 are the root holder, input and
        // footer frame whose tags the private constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileNoInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable slot count; this layout watches no observable object.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootHolder.setTag(null);
        this.inputField.setTag(null);
        this.footerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass; both steps of executeBindings run on it, so
                // overwriting a pending 0x1 loses no update.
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
        // Only id 31 is handled and others return false; the setter announces the same id through
        // notifyPropertyChanged.
        if (31 == variableId) {
            setDmoSendInfo((com.bradavio.dfs.ui.dmo.DmoInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDmoSendInfo(com.bradavio.dfs.ui.dmo.DmoInfo mDmoSendInfo) {
        this.mDmoSendInfo = mDmoSendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slot registered, no observable change can mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter call during binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dmoSendInfoSenderMobileNo = null;
        // dmoSendInfo
        com.bradavio.dfs.ui.dmo.DmoInfo dmoSendInfo = mDmoSendInfo;
        // dmoSendInfo != null
        boolean dmoSendInfoJavaLangObjectNull = false;

        // Example: setDmoSendInfo(null) sets 0x1, the mask matches, the null check fails and null
        // is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // dmoSendInfo != null
                dmoSendInfoJavaLangObjectNull = (dmoSendInfo) != (null);
            if (dmoSendInfoJavaLangObjectNull) {
                // read dmoSendInfo.senderMobileNo
                dmoSendInfoSenderMobileNo = dmoSendInfo.getSenderMobileNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dmoSendInfoSenderMobileNo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on the full pass so the watcher is set once, not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, mobileNoWatcher);
        }
    }
}
