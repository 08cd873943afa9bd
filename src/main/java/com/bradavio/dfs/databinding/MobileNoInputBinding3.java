/*
 * Binds a mobile number text input to an ObservableField<String> in both directions, keeping the
 * field in the parent's inputValue. setMobileNo registers it in observable slot 0, so replacing it
 * or calling set() on it marks bit 0x1 and requests a rebind. executeBindings later writes the
 * value into the input, and on a full rebind (0x2) it installs the listener that sends typed text
 * back into the field.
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
import com.bradavio.nagad.dh.R;

public class MobileNoInputBinding3 extends InputFieldBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 and 4 of the five-slot array, after the tag-found slots 0 to 2.
        // Slot 4, the picker icon holder, goes to the parent as its second argument.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_picker_icon_holder_view, 4);
    }

    public MobileNoInputBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileNoInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the mobile number field.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[4]
                , (TextInputEditText) bindings[2]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
        );
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.errorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set outright to 0x2; that single bit passes both checks in executeBindings, so any
            // pending 0x1 is not needed.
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
        // 54 is the only id handled; other ids return false and leave everything as it was.
        if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMobileNo(@Nullable ObservableField<String> MobileNo) {
        // Moves the change listener to the new field, so a replaced field's set() calls no longer
        // trigger passes here.
        updateRegistration(0, MobileNo);
        this.inputValue = MobileNo;
        synchronized (this) {
            // With bit 0x1 the next pass re-reads the value (mask 0x3) but skips the watcher
            // install (mask 0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so other ids return false.
                return onChangeMobileNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMobileNo(ObservableField<String> MobileNo, int fieldId) {
        // Field id 0 is what ObservableField.set sends; returning true makes the base class
        // schedule the rebind. Other ids are ignored.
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
            // Copy then clear under one lock, so a setter running during this pass leaves its bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mobileNoObservableGet = null;
        // Reading inputValue once means a concurrent setMobileNo cannot swap the field between the
        // null check and get(). A null field shows as an empty input.
        ObservableField<String> mobileNoObservable = inputValue;

        if ((dirtyFlags & 0x3L) != 0) {
            if (mobileNoObservable != null) {
                // read MobileNo.get()
                mobileNoObservableGet = mobileNoObservable.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fires on 0x1 or 0x2. After typing, the same text returns here through set() and the
            // rebind; setText ignores equal text, so the caret stays put.
            TextViewBindingAdapter.setText(this.inputField, mobileNoObservableGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // writes typed text back into the mobile number
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    /**
     * Once installed, this runs after every edit and stores the input's text with set(). That
     * notifies slot 0 and causes the echo pass above. If no field is set, the text is not kept.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileNoText = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // mobileNo
            ObservableField<String> MobileNo = inputValue;
            // mobileNo != null
            boolean mobileNoJavaLangObjectNull = (MobileNo) != (null);

            if (mobileNoJavaLangObjectNull) {
                MobileNo.set(mobileNoText);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileNo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
