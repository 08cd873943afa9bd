/*
 * Binds a mobile operator selection screen: a radio group of five operator buttons, a terms text
 * view and an included progress button whose label is set here. The button layout is included into
 * the root LinearLayout at slot 0 and its binding lands at slot 1 as sectionBinding, which is also
 * observable local field 0. invalidateAll sets bit 2, which makes executeBindings set the label; a
 * change reported by the included binding sets bit 1, which only leads to a rebind that runs the
 * button's own bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class MnoSelectionBinding extends RadioGroupBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mainLayout;
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: 0 the root, 1 the included button, 2 to 8 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_progress_button"}, new int[] {1}, new int[] {R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_terms_and_condition, 2);
        sViewsWithIds.put(R.id.mno_radio_group, 3);
        sViewsWithIds.put(R.id.mno_ttalk, 4);
        sViewsWithIds.put(R.id.mno_gp, 5);
        sViewsWithIds.put(R.id.mno_robi, 6);
        sViewsWithIds.put(R.id.mno_airtel, 7);
        sViewsWithIds.put(R.id.mno_bl, 8);
    }

    public MnoSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MnoSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, id 0, the included button binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[5], (RadioGroup) bindings[3], (RadioButton) bindings[6], (RadioButton) bindings[4], (ProgressButtonBinding2) bindings[1], (TextView) bindings[2]);
        this.mainLayout = (LinearLayout) bindings[0];
        // The root was found by tag, so its lookup marker is cleared.
        this.mainLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 comes from invalidateAll, so the label is set on the first rebind and after each
        // full invalidate, but not when bit 1 alone is set.
        if ((dirtyFlags & 2L) != 0L) {
            // The label is read from string resources, so it follows the device's locale.
            this.sectionBinding.setButtonText(this.getRoot().getResources().getString(R.string.common_next_text));
        }

        // The button's pending bindings run after the label is handed to it.
        ViewDataBinding.executeBindingsOn(this.sectionBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Cascades the invalidate to the button binding as well.
        this.sectionBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the button binding counts as pending here too.
        if (this.sectionBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onProgressButtonChanged(ProgressButtonBinding2 viewProgressButton, int fieldId) {
        // Field id 0 is the whole-object change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onProgressButtonChanged((ProgressButtonBinding2)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }
}
