/*
 * Binds a radio-group layout with no variables. mapBindings fills five slots: the root
 * LinearLayout at 0, then an inner LinearLayout, the RadioGroup and two RadioButtons found by id
 * at 1 to 4. All of them go to the superclass. Because there is nothing to bind, executeBindings
 * only clears the flag that invalidateAll set, and after that first pass hasPendingBindings stays
 * false.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class InterestRadioGroupBinding extends RadioGroupBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();
        // These ids take slots 1 to 4. With the root at slot 0, the array needs the size 5 passed
        // to mapBindings.
        viewIndexById.put(R.id.radio_group_ll, 1);
        viewIndexById.put(R.id.interest_radio_group, 2);
        viewIndexById.put(R.id.yes_rb, 3);
        viewIndexById.put(R.id.no_rb, 4);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1L;
    
    public InterestRadioGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }
    private InterestRadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[3]
            );
        this.radioContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set and nothing is stored, because this class holds no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is ever registered, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
