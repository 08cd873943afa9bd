/*
 * Two-way binds the receiver mobile number of a DmoInfo to the inputField text box. setDmoSendInfo
 * stores the object and marks bit 0x1. executeBindings copies getReceiverMobileNo into the field,
 * and on a full invalidation (bit 0x2) it installs mobileNoWatcher, which passes edits back
 * through setReceiverMobileNo. The DmoInfo is not registered as an observable, so a number changed
 * elsewhere appears only after setDmoSendInfo or invalidateAll is called again.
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
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.ui.dmo.DmoInfo;
import com.bradavio.nagad.dh.R;

public class MobileNoInputBinding5 extends DmoSendInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The holder and layout views have ids but no expressions, so they get fixed slots 3 and
        // 4, which the private constructor reads.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_input_layout_view, 4);
    }
    // listeners
    private InverseBindingListener mobileNoWatcher = new InverseBindingListener() {
        // Writes each edit into the current DmoInfo. Before setDmoSendInfo runs, or after it is
        // given null, edits are not stored.
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputField);
            DmoInfo dmoSendInfo = MobileNoInputBinding5.this.dmoSendInfo;
            if (dmoSendInfo != null) {
                dmoSendInfo.setReceiverMobileNo(value);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no field change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dmoSendInfoMobileNo = null;
        com.bradavio.dfs.ui.dmo.DmoInfo dmoSendInfo = this.dmoSendInfo;

        // 0x3 covers a new DmoInfo (0x1) and invalidateAll (0x2). A null DmoInfo clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dmoSendInfo != null) {
                    // read dmoSendInfo.receiverMobileNo
                    dmoSendInfoMobileNo = dmoSendInfo.getReceiverMobileNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, dmoSendInfoMobileNo);
        }
        // Only invalidateAll sets 0x2, so the watcher is attached after construction and
        // invalidation rather than on each new DmoInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNoWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setDmoSendInfo(@Nullable DmoInfo DmoSendInfo) {

        this.dmoSendInfo = DmoSendInfo;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 matches the only id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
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
                // 0x2 alone passes both masks in executeBindings, so pending bits can be replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setDmoSendInfo((com.bradavio.dfs.ui.dmo.DmoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public MobileNoInputBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileNoInputBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The root layout comes from slot 0 and the edit text from slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.frameOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
