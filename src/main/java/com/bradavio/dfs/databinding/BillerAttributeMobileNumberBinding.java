/*
 * Binds a layout with no variables. It maps a root RelativeLayout, a TextInputLayout and a
 * FrameLayout out of the inflated view tree and passes them to the superclass. invalidateAll is
 * the only thing that sets a dirty bit, so after the first executeBindings pass hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.nagad.dh.R;

public class BillerAttributeMobileNumberBinding extends SimpleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views looked up by id fill array slots 1 and 2. Slot 0 is the root, found through
        // its binding tag, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 1);
        sViewsWithIds.put(R.id.biller_attribute_mobile_number_input_layout_view, 2);
    }

    /**
     * Starting at all ones makes the binding count as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    
    public BillerAttributeMobileNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BillerAttributeMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used. It means "rebind everything", although there is
                // nothing to bind.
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
        boolean variableSet = true;
            // Every id is accepted and true is returned, and nothing is stored, because this class
            // holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, a pass only clears the flag, and that ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
