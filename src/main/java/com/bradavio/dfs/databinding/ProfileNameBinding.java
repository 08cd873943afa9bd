/*
 * Keeps profileNameInput and an ObservableField<String> in step both ways. setProfileName
 * registers the field in observable slot 0 and sets dirty bit 0x1, the same bit a later value
 * change sets through onFieldChange; invalidateAll sets bit 0x2. executeBindings clears the bits,
 * copies the field's value into the input, and on bit 0x2 attaches profileNameWatcher, which
 * writes user edits back into the field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ProfileNameBinding extends ProfileNameFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        // Slots 3 and 4 are found by these ids; slot 4 is passed to the superclass as the
        // TextInputLayout.
        sViewsWithIds.put(R.id.profile_name_input_layout_view, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Called after each user edit; stores the input's text in the bound field, or drops it
        // when none is bound.
        @Override
        public void onChange() {
            // Inverse of profileName.get
            String profileNameInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameInput);
            // profileName
            ObservableField<String> profileName = ProfileNameBinding.this.profileName;
            // profileName != null
            boolean profileNameJavaLangObjectNull = false;
            if (profileName != null) {
                profileNameJavaLangObjectNull = true;
            }

            // profileName.set(profileNameInputGetTextString)
            if (profileNameJavaLangObjectNull) {
                // The set fires this binding's slot 0 listener, so bit 0x1 is marked and a rebind
                // scheduled; the text adapter does not reapply identical text, so the edit does
                // not loop.
                profileName.set(profileNameInputGetTextString);
            }
        }
    };
    // bit flags of the bindings still to execute
    private long mDirtyFlags = -1L;

    public ProfileNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the profileName field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.container.setTag(null);
        this.profileNameInput.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // The first pass must both push the current value and attach the watcher, so everything is
        // invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-pass bit 0x2 is part of every mask in executeBindings, so overwriting a
                // pending 0x1 here loses no work.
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
        // Id 63 is the only variable; any other id returns false. notifyPropertyChanged announces
        // the same id.
        if (63 == variableId) {
            setProfileName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileName(androidx.databinding.ObservableField<java.lang.String> ProfileName) {
        // Moves the listener from the previous field, if any, to the new one; without it, set
        // calls on the field would never reach onFieldChange.
        updateRegistration(0, ProfileName);
        this.profileName = ProfileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onProfileNameChanged(androidx.databinding.ObservableField<java.lang.String> ProfileName, int fieldId) {
        // Field id 0 is what ObservableField.set reports; other ids return false and schedule
        // nothing.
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
            // Clearing inside the lock keeps a change that arrives mid-pass as a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileNameInputGetTextString = null;
        // profileName != null
        boolean profileNameJavaLangObjectNull = false;
        // profileName
        ObservableField<String> profileName1 = ProfileNameBinding.this.profileName;

        // Example: setProfileName(null) sets 0x1, the mask 0x3 matches, the null check fails and
        // setText gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            // profileName != null
            profileNameJavaLangObjectNull = (profileName1) != (null);
            if (profileNameJavaLangObjectNull) {
                // read profileName.get
                profileNameInputGetTextString = profileName1.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameInput, profileNameInputGetTextString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Needs bit 0x2, so the watcher is attached once per invalidateAll and not on each
            // value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameInput, null, null, null, profileNameWatcher);
        }
    }
}
