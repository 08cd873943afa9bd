/*
 * Binds a login layout that includes a progress button layout as the child binding headerBinding
 * and has no variables of its own. Invalidation, pending-binding checks and the lifecycle owner
 * are all passed on to the child, so the two act as one binding. On a full rebind the parent
 * writes the sign-in text from resources into the child, then runs the child's pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.nagad.dh.R;

public class LoginBinding extends IncludedHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, index 0, includes view_progress_button, and its binding goes to slot 2 of the
        // three-slot array.
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {2},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) null
                , (ProgressButtonBinding2) bindings[2]
                , (LinearLayout) bindings[1]
                );
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Without this forwarding, the included button would keep stale bindings after a full
        // invalidation of this one.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
            headerBinding.setButtonText(getRoot().getResources().getString(R.string.login_btn_text_sign_in));
        }
        // Runs after setButtonText so the child applies the new text in this same pass instead of
        // waiting for its own scheduled one.
        executeBindingsOn(headerBinding);
    }
}
