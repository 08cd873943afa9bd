/*
 * Binds a form made of four included input sub-layouts and an included progress button inside a
 * content frame. No variables are declared, so the only value this binding sets itself is the
 * submit label on the progress button, written on each full invalidation. Invalidation, pending
 * checks, lifecycle owners and binding passes are forwarded to all five children.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class NomineeDetailsBindingImpl extends FramedContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The progress button include lands in slot 11 under the content layout at slot 2, and the
        // four inputs in slots 7 to 10 under frames at slots 3 to 6. There are no id-only views,
        // so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"view_progress_button"},
            new int[] {11},
            new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(3, 
            new String[] {"view_nominee_name_input_data"},
            new int[] {7},
            new int[] {R.layout.view_nominee_name_input_data});
        sIncludes.setIncludes(4, 
            new String[] {"view_nominee_relationship_input_data"},
            new int[] {8},
            new int[] {R.layout.view_nominee_relationship_input_data});
        sIncludes.setIncludes(5, 
            new String[] {"view_applicant_permanent_address_input_scanned_data"},
            new int[] {9},
            new int[] {R.layout.view_applicant_permanent_address_input_scanned_data});
        sIncludes.setIncludes(6, 
            new String[] {"view_nominee_percentage_input_data"},
            new int[] {10},
            new int[] {R.layout.view_nominee_percentage_input_data});
        sViewsWithIds = null;
    }
    // bit flags marking which bindings must be re-run
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRootLayout;
    private final LinearLayout mContentLayout;
    private final FrameLayout mNomineeNameFrame;
    private final DmoInputBinding mNomineeNameInput;
    private final FrameLayout mRelationshipFrame;
    private final DmoFormBaseBinding mRelationshipInput;
    private final FrameLayout mPermanentAddressFrame;
    private final InputFieldBinding2 mPermanentAddressInput;
    private final FrameLayout mPercentageFrame;
    private final DmoBinding mPercentageInput;

    public NomineeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NomineeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and onFieldChange handles it as the progress button
        // binding. The content frame at slot 1 and that button binding at slot 11 go to the
        // superclass.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (ProgressButtonBinding2) bindings[11]
            );
        this.contentFrame.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mNomineeNameFrame = (FrameLayout) bindings[3];
        this.mNomineeNameFrame.setTag(null);
        this.mNomineeNameInput = (DmoInputBinding) bindings[7];
        setContainedBinding(this.mNomineeNameInput);
        this.mRelationshipFrame = (FrameLayout) bindings[4];
        this.mRelationshipFrame.setTag(null);
        this.mRelationshipInput = (DmoFormBaseBinding) bindings[8];
        setContainedBinding(this.mRelationshipInput);
        this.mPermanentAddressFrame = (FrameLayout) bindings[5];
        this.mPermanentAddressFrame.setTag(null);
        this.mPermanentAddressInput = (InputFieldBinding2) bindings[9];
        setContainedBinding(this.mPermanentAddressInput);
        this.mPercentageFrame = (FrameLayout) bindings[6];
        this.mPercentageFrame.setTag(null);
        this.mPercentageInput = (DmoBinding) bindings[10];
        setContainedBinding(this.mPercentageInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit tested in executeBindings, so each invalidation rewrites the
                // button label once.
                mDirtyFlags = 0x2L;
        }
        mNomineeNameInput.invalidateAll();
        mRelationshipInput.invalidateAll();
        mPermanentAddressInput.invalidateAll();
        mPercentageInput.invalidateAll();
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own bits remain or any of the five children is pending, checked in this order
        // and stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNomineeNameInput.hasPendingBindings()) {
            return true;
        }
        if (mRelationshipInput.hasPendingBindings()) {
            return true;
        }
        if (mPermanentAddressInput.hasPendingBindings()) {
            return true;
        }
        if (mPercentageInput.hasPendingBindings()) {
            return true;
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The four inputs and the progress button each take the parent's owner.
        mNomineeNameInput.setLifecycleOwner(lifecycleOwner);
        mRelationshipInput.setLifecycleOwner(lifecycleOwner);
        mPermanentAddressInput.setLifecycleOwner(lifecycleOwner);
        mPercentageInput.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonViewModel((ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressButtonViewModel(ProgressButtonBinding2 ProgressButtonViewModel, int fieldId) {
        // Only field id 0, the whole-object change, is acted on; it sets 0x1 and reports the
        // change as handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the label is read from the
        // string resource and set. A pass with 0x2 clear leaves the label as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.includeBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Children run after the label is set, so the new text reaches the progress button in this
        // same pass.
        executeBindingsOn(mNomineeNameInput);
        executeBindingsOn(mRelationshipInput);
        executeBindingsOn(mPermanentAddressInput);
        executeBindingsOn(mPercentageInput);
        executeBindingsOn(includeBinding);
    }
}
