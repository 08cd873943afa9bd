/*
 * Binds the agent DPS deposit screen through FrameContainerBinding: three frame layouts, plus an
 * included progress button held as includeBinding. Invalidation, the lifecycle owner and the
 * pending check are all forwarded to the button. There are no variables, so the only binding is
 * the button text. It is set to the common Submit string on each full rebind, and then the
 * button's own bindings run.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.nagad.dh.R;

public class ActivityAgentDpsDepositBinding extends FrameContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the three frames, and 4 is the binding of the
        // included view_progress_button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {4},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityAgentDpsDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAgentDpsDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ProgressButtonBinding2) bindings[4]
                );
        // Each frame's tag is cleared once the frame is held in its field.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include here keeps its pending state in step with this binding.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included button also counts as pending here.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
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
            // This runs only while bit 0x1 is pending, which only invalidateAll sets, because
            // setVariable accepts no variables.
            includeBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // This runs after the text is set, so the included button applies it in the same pass.
        executeBindingsOn(includeBinding);
    }
}
