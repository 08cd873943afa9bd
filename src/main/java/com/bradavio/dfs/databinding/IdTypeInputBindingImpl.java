/*
 * Two-way binds the text of one input field to an observable string held in idType. setIdType
 * registers the string as observed field 0 and sets flag 0x1, and a later set on that string sets
 * the same flag through onIdTypeChanged; executeBindings then reads the string and writes it into
 * the field. Flag 0x2, set only by invalidateAll, also installs textWatcher, which copies the
 * field's edits back into the string. The watcher is attached on the first bind and again after
 * each full invalidation.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class IdTypeInputBindingImpl extends IdTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no expressions get slots 4 and 5. Slots 0 to 3 hold the views
        // whose tags the constructor clears, so the array size is 6.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.id_type_input_layout_view, 5);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of idType.get()
            //         is idType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // idType != null
            boolean viewModelIdTypeJavaLangObjectNull = false;
            // idType
            androidx.databinding.ObservableField<java.lang.String> viewModelIdType = IdTypeInputBindingImpl.this.idType;


            viewModelIdTypeJavaLangObjectNull = (viewModelIdType) != (null);
            if (viewModelIdTypeJavaLangObjectNull) {




                viewModelIdType.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public IdTypeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IdTypeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, idType, which is tracked at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2. Because the 0x3 mask in executeBindings includes
                // 0x2, a full invalidation refreshes the text as well as attaching the watcher.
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
        // Accepts only variable id 46, which it routes to setIdType; any other id returns false
        // and changes nothing.
        if (46 == variableId) {
            setIdType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIdType(androidx.databinding.ObservableField<java.lang.String> IdType) {
        // Registers the new field at local id 0 before storing it, so that later changes to this
        // field reach onFieldChange with id 0.
        updateRegistration(0, IdType);
        this.idType = IdType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIdTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIdTypeChanged(androidx.databinding.ObservableField<java.lang.String> IdType, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; any other id
        // returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> idType = IdTypeInputBindingImpl.this.idType;
        java.lang.String idTypeGet = null;

        // Mask 0x3 covers both a new or changed idType (0x1) and a full invalidation (0x2). For
        // example, after setIdType alone dirtyFlags is 0x1: the text is set, and the watcher step
        // below is skipped because 0x1 & 0x2 is zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // When idType is null, idTypeGet stays null, and null is still passed to setText.
                if (idType != null) {
                    // read idType.get()
                    idTypeGet = idType.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, idTypeGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three nulls leave the before, on and after text callbacks empty, so only the
            // inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idType
        flag 1 (0x2L): null
    flag mapping end*/
}
