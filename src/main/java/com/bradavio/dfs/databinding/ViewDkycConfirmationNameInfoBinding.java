/*
 * Shows a PersonalInfo's name in one TextView. setData stores the model in the inherited dataModel
 * field and marks the flag. executeBindings clears the flag and writes the name, or null when no
 * model is set. The model is not observable, so nothing is registered, and a changed name appears
 * only after a later binding pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public class ViewDkycConfirmationNameInfoBinding extends SdkIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final TextView nameView;

    public ViewDkycConfirmationNameInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped. The name view comes from slot 1, and the superclass's image slot
        // is passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewDkycConfirmationNameInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) null
                );
        this.nameView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 22 is the id for the data variable; other ids return false.
        if (22 == variableId) {
            setData((PersonalInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable PersonalInfo data) {
        this.dataModel = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only property observers are told here. The view itself is refreshed when the next
        // binding pass runs.
        notifyPropertyChanged(22);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The whole view is rewritten on every pass, since a single flag cannot tell which part
        // changed. Both a missing model and a null name clear the text.
        TextViewBindingAdapter.setText(nameView, dataModel == null ? null : dataModel.getName());
    }
}
