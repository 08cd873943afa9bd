/*
 * Concrete two-way binding between an observable mobile-number string and an edit text. Reading or
 * writing the field sets dirty bits and requests a rebind. executeBindings then copies the string
 * into the view, and on a full refresh installs a text watcher. The watcher writes each user edit
 * back into whichever observable is current. Inside this class, mobileNo names the view inherited
 * from the base class, and mMobileNo names the observable field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.nagad.dh.R;

public class MobileNoTextInputBinding extends MobileNoWithIconBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No included layouts exist here, so only one id is mapped: the label and edit-text holder
     * goes to slot 4 of the five-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
    }

    /**
     * Bit 0x1 means the field was replaced or its value changed, and 0x2 a full refresh. The
     * constructor's call to invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1L;

    // Two-way binding: copies the edited text back into mobileNo
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Reads the view's current text and stores it in the observable held at that moment. When
        // no field is set, the edit is dropped.
        @Override
        public void onChange() {
            String mobileNoText = TextViewBindingAdapter.getTextString(MobileNoTextInputBinding.this.mobileNo);
            ObservableField<String> mobileNo = MobileNoTextInputBinding.this.mMobileNo;
            if (mobileNo != null) {
                // Setting the field makes it report a change, which triggers a rebind that writes
                // the same text back. The library's setText leaves the view alone when the text is
                // unchanged, so this does not loop.
                mobileNo.set(mobileNoText);
            }
        }
    };

    public MobileNoTextInputBinding(DataBindingComponent component, View root) {
        // mapBindings returns five slots. Slots 0 to 3 are the root container, edit text, error
        // container and leading icon, and slot 4 is the id-mapped holder.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileNoTextInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the mobile-number observable is watched,
        // in slot 0.
        super(component, root, 1, (RelativeLayout) bindings[0], (TextInputEditText) bindings[2],
                (FrameLayout) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[4]);
        this.rootContainer.setTag(null);
        this.mobileNo.setTag(null);
        this.errorContainer.setTag(null);
        this.leadingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with the full-refresh bit, so the next pass sets the text and
            // attaches the watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 54 goes to setMobileNo, and any other id returns false.
        if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileNo(@Nullable ObservableField<String> mobileNo) {
        // Registers observation on the new field, releasing the old one, before storing it, so
        // later value changes set bit 0x1.
        updateRegistration(0, mobileNo);
        this.mMobileNo = mobileNo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMobileNoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMobileNoChanged(ObservableField<String> mobileNo, int fieldId) {
        // Only field id 0 marks the text dirty, and returning true asks the base class to rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> mobileNo = this.mMobileNo;
        String mobileNoText = null;
        // Bit 0x1 or 0x2 re-reads the value. A null field leaves the text null, which clears the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mobileNo != null) {
                mobileNoText = mobileNo.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mobileNo, mobileNoText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, so the watcher is attached once rather than on every
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.mobileNo, null, null, null, textWatcher);
        }
    }

}
