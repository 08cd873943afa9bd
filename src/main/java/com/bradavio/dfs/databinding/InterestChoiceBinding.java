/*
 * Binds a yes/no radio choice layout that includes a progress button, and sets that button's
 * caption from a string resource. The button binding is held by the superclass as contained.
 * onFieldChange treats local field 0 as that button, and a change to the button's field 0 sets bit
 * 0x1. invalidateAll sets 0x4, and only that bit makes executeBindings write the caption. Every
 * pass then runs the button's own bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.pin.change.ChangePinViewModel;
import com.bradavio.nagad.dh.R;

public class InterestChoiceBinding extends RadioGroupContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the LinearLayout holding the include, 2 the
        // included progress button, and 3 to 5 the radio group and its two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout in slot 1 includes the progress button layout, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_progress_button"},
            new int[] {2},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interest_radio_group, 3);
        sViewsWithIds.put(R.id.yes_rb, 4);
        sViewsWithIds.put(R.id.no_rb, 5);
    }
    @NonNull
    private final LinearLayout yesRadioLayout;
    @NonNull
    private final LinearLayout noRadioLayout;

    /**
     * Bit 0x1 marks a change reported by the button binding, and 0x4 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    public InterestChoiceBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InterestChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable field at index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            );
        this.yesRadioLayout = (android.widget.LinearLayout) bindings[0];
        this.yesRadioLayout.setTag(null);
        this.noRadioLayout = (android.widget.LinearLayout) bindings[1];
        this.noRadioLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The button keeps its own dirty flags, so it is invalidated explicitly and its bindings
        // rerun.
        contained.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contained.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 16 is accepted; any other id returns false.
            if (16 == variableId) {
                setChangePinViewModel((ChangePinViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setChangePinViewModel(@Nullable ChangePinViewModel changePinViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The button gets the same owner, so lifecycle-aware data inside it follows this screen.
        contained.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 ButtonState, int fieldId) {
        switch (fieldId) {
            // Only field 0 of the button marks this binding dirty. Returning true tells the base
            // class that a rebind is needed.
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
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared under the lock, so bits set afterwards start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The caption is written only on a full refresh. For example, the constructor's
        // invalidateAll leaves 0x4, so the caption is set, while a snapshot of 0x1 alone skips it.
        // The string is read through the root view's resources, so it follows the current
        // configuration.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contained.setButtonText(getRoot().getResources().getString(R.string.next_text));
        }
        // The button's bindings run after its text is set, in the same pass.
        executeBindingsOn(contained);
    }
}
