/*
 * Holds a static selfie instruction screen: fourteen views are found by id and passed to the
 * parent, and nothing is bound to them. There are no variables and no observed fields, so only
 * invalidateAll sets the dirty flag and executeBindings just clears it.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class SelfieInstructionBinding extends TitleBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // No included layouts; slots 1 to 14 are looked up by id, and slot 0 is the root
        // LinearLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selfie_image_civ, 1);
        sViewsWithIds.put(R.id.tv_robi_base_instruction, 2);
        sViewsWithIds.put(R.id.instruction_one_ll, 3);
        sViewsWithIds.put(R.id.frame_1, 4);
        sViewsWithIds.put(R.id.instruction_one, 5);
        sViewsWithIds.put(R.id.instruction_two_ll, 6);
        sViewsWithIds.put(R.id.instruction_two, 7);
        sViewsWithIds.put(R.id.instruction_three_ll, 8);
        sViewsWithIds.put(R.id.instruction_three, 9);
        sViewsWithIds.put(R.id.instruction_four_ll, 10);
        sViewsWithIds.put(R.id.instruction_four, 11);
        sViewsWithIds.put(R.id.instruction_five_ll, 12);
        sViewsWithIds.put(R.id.instruction_five, 13);
        sViewsWithIds.put(R.id.next_btn, 14);
    }
    // dirty bit 0x1: full rebind
    private long mDirtyFlags = -1;

    public SelfieInstructionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SelfieInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order, so check the parent
        // before changing an index.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Button) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; with no bound expressions, that pass only clears the
        // flag.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can start a rebind.
        return false;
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view value changes.
            mDirtyFlags = 0;
        }
    }
}
