/*
 * Binds a grid of five icon containers with their image views, and sets the label of one included
 * progress-button layout. The constructor maps a 13-slot array, passes the ten grid views and the
 * included binding up to IconGridBinding, and calls invalidateAll. executeBindings writes the
 * submit text only when a full refresh is pending, then flushes the included binding on every
 * pass.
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

public class MnoSelectionBinding3 extends IconGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 13 slots: 0 and 1 are this layout's own containers, 2 is the button binding included
        // inside slot 1, and 3 to 12 are the grid views found by id through VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[] {"view_progress_button"},
                new int[] {2}, new int[] {R.layout.view_progress_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mno_gp_container, 3);
        VIEW_IDS.put(R.id.mno_gp_iv, 4);
        VIEW_IDS.put(R.id.mno_rb_container, 5);
        VIEW_IDS.put(R.id.mno_rb_iv, 6);
        VIEW_IDS.put(R.id.mno_airtel_container, 7);
        VIEW_IDS.put(R.id.mno_airtel_iv, 8);
        VIEW_IDS.put(R.id.mno_blink_container, 9);
        VIEW_IDS.put(R.id.mno_blink_iv, 10);
        VIEW_IDS.put(R.id.mno_teletalk_container, 11);
        VIEW_IDS.put(R.id.mno_teletalk_iv, 12);
    }

    /**
     * Bit 0x1 marks a change reported by the included button and 0x2 a full refresh. It starts at
     * -1, so every bit is set until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MnoSelectionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    private MnoSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; executeBindings tests 0x2 to decide whether to
                // rewrite the button text.
                mDirtyFlags = 0x2L;
        }
        iconInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iconInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onProgressButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonSubmitText = null;

        // The text is a fixed resource, so it is loaded only on a full refresh. After
        // invalidateAll, 0x2 & 0x2 = 0x2 and the text is set. After a button change alone, 0x1 &
        // 0x2 = 0 and it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                commonSubmitText = getRoot().getResources().getString(R.string.common_submit_text);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconInclude.setButtonText(commonSubmitText);
        }
        // The included binding is flushed on every pass, whether or not its text changed.
        executeBindingsOn(iconInclude);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        iconInclude.setLifecycleOwner(lifecycleOwner);
    }
}
