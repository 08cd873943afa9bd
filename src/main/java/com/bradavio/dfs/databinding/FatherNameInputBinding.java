/*
 * Binds a father-name text input two ways to a PersonalInfo object. setData stores the object,
 * sets flag 0x1 and requests a rebind, and executeBindings then copies getFatherName into
 * inputField. The first pass after invalidateAll (flag 0x2) attaches a text watcher, and each edit
 * runs fatherNameListener, which calls setFatherName with the typed text. The object is held
 * without observation, so its values reach the view only through setData or invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class FatherNameInputBinding extends DataInputBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 hold the id-only views; slots 0 and 1 are the tagged views, giving four
        // slots in total.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_of_father_input_layout_view, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fatherNameListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text as a String on every change and hands it to whichever
        // PersonalInfo is held at that moment; with none set the text is discarded.
        @Override
        public void onChange() {
            // Inverse of dataViewModel.fatherName
            //         is dataViewModel.setFatherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // dataViewModel != null
            boolean dataViewModelJavaLangObjectNull = false;
            // dataViewModel
            com.bradavio.dfs.sdk.model.PersonalInfo dataViewModel = FatherNameInputBinding.this.dataViewModel;

            dataViewModelJavaLangObjectNull = (dataViewModel) != (null);
            if (dataViewModelJavaLangObjectNull) {

                dataViewModel.setFatherName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FatherNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FatherNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the PersonalInfo is held by reference only, so onFieldChange has no
        // registration to react to.
        super(bindingComponent, root, 0, ((android.widget.RelativeLayout) bindings[0]), ((com.google.android.material.textfield.TextInputEditText) bindings[1]), ((com.google.android.material.textfield.TextInputLayout) bindings[3]), ((android.widget.FrameLayout) bindings[2]));
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the text to be rewritten and the watcher attached on the next pass.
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
            // Id 22 routes to setData; every other id returns false.
            if (22 == variableId) {
                setData((com.bradavio.dfs.sdk.model.PersonalInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(com.bradavio.dfs.sdk.model.PersonalInfo DataViewModel) {
        // No listener is registered on the object, so later changes inside it reach the view only
        // after another setData or invalidateAll.
        this.dataViewModel = DataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.dfs.sdk.model.PersonalInfo dataViewModel = FatherNameInputBinding.this.dataViewModel;
        java.lang.String dataViewModelFatherName = null;

        // Both a new object (0x1) and a full refresh (0x2) rewrite the text; with a null object
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (dataViewModel != null) {
                        // read dataViewModel.fatherName
                        dataViewModelFatherName = dataViewModel.getFatherName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dataViewModelFatherName);
        }
        // Attached only on a full refresh; a plain setData keeps the existing watcher, which reads
        // dataViewModel at edit time and so still reaches the new object.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, fatherNameListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
