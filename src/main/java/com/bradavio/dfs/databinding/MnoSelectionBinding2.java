/*
 * Binds a selection layout whose only bound part is an included progress button, held in the base
 * class's section field, from slot 1. The radio button and radio group fields of the base class
 * all receive null here. Invalidation, pending checks and the lifecycle owner pass through to
 * section. A full rebind sets the button text from a resource string, then runs the button's pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.nagad.dh.R;

public class MnoSelectionBinding2 extends PaymentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root, index 0, includes view_progress_button into slot 1 of a two-slot array.
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {1},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public MnoSelectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MnoSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All six radio fields are null in this layout, so code must not use them through this
        // binding.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) null
                , (android.widget.RadioButton) null
                , (android.widget.RadioButton) null
                , (android.widget.RadioGroup) null
                , (android.widget.RadioButton) null
                , (android.widget.RadioButton) null
                , (ProgressButtonBinding2) bindings[1]
                );
        // No tags are cleared here, since the only bound element is the include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button's word, set on a full rebind: the included button's binding sets its text.
        if ((dirtyFlags & 0x1L) != 0) {
            section.setButtonText(getRoot().getResources().getString(R.string.common_next_text));
        }
        // Runs after the text is set so the button shows it in the same pass.
        executeBindingsOn(section);
    }
}
