/*
 * Binds a refer-a-contact screen: contact image, name and number views found by id, plus a mobile
 * number input include and a progress button include. Its one dynamic step sets the parent's
 * headerBinding button text to the refer string on a full invalidation. The button include is
 * observed as local field 0 and sets bit 0x1. executeBindings then runs both includes, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner cascade to them.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class ReferContactBinding extends TitleAndSectionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Parent slot 1 hosts the progress button at slot 4, and slot 2 the mobile number input at
        // slot 3. Slots 5 to 7 are found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"view_progress_button"},
                new int[] {4},
                new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(2,
                new String[] {"view_mobile_number_input"},
                new int[] {3},
                new int[] {R.layout.view_mobile_number_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_iv, 5);
        sViewsWithIds.put(R.id.contact_name_tv, 6);
        sViewsWithIds.put(R.id.single_contact_number_tv, 7);
    }
    // views
    @NonNull
    private final LinearLayout contactLl;
    @NonNull
    private final LinearLayout numberLl;
    @NonNull
    private final MobileNoBinding4 mobileNoInput;
    /**
     * Bits: 0x1 button include changed, 0x2 full invalidation. The initial -1 sets both before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ReferContactBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReferContactBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, the button include at slot 4. The parent also receives the image, name
        // and number views and the frame at slot 2.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[7]
                , (ProgressButtonBinding2) bindings[4]
        );
        this.contactLl = (LinearLayout) bindings[0];
        this.contactLl.setTag(null);
        this.numberLl = (LinearLayout) bindings[1];
        this.numberLl.setTag(null);
        this.mobileNoInput = (MobileNoBinding4) bindings[3];
        setContainedBinding(this.mobileNoInput);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, and it is the bit executeBindings tests before setting the button
            // text.
            mDirtyFlags = 0x2L;
        }
        mobileNoInput.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileNoInput.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables here; every id is reported as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressButtonChanged((ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the include as a whole changed. It sets bit 0x1 and returns true, so a
     * rebind is scheduled.
     */
    private boolean onProgressButtonChanged(ProgressButtonBinding2 ProgressButton, int fieldId) {
        switch (fieldId) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mobileNoInput.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so later changes land in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The refer label is a fixed resource, so it is set only on a full invalidation.
            this.headerBinding.setButtonText(getRoot().getResources().getString(R.string.text_refer));
        }
        // The includes run after the label is pushed, so headerBinding binds with the new text in
        // this pass.
        ViewDataBinding.executeBindingsOn(mobileNoInput);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
