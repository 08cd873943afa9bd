/*
 * Binds a biller list screen. It maps a view tree of thirteen slots, hands the list, empty-state
 * and header views to ListContainerBinding, and keeps a toolbar include and a number-input include
 * of its own. A pendingFlags bitmask drives the work: invalidateAll and header changes set bits,
 * and requestRebind schedules executeBindings. executeBindings clears the mask, sets the search
 * button text on a full rebind, then runs each child binding. The three child bindings are
 * refreshed, given the lifecycle owner and checked for pending work together, so adding an include
 * means changing each of those methods.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.nagad.dh.R;

public class BillerListBinding2 extends ListContainerBinding {

    /**
     * Tells mapBindings which layout each parent slot includes and which bindings slot receives
     * the included binding. For example, parent slot 0 includes the toolbar layout into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views found by id rather than by tag, mapped to bindings slots 7 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull private final LinearLayout rootLayout;
    @NonNull private final LabeledMobileNoBinding billerNumberInputView;
    @NonNull private final ToolbarBinding toolbarView;
    /**
     * Dirty bits: 0x1 marks a header change and 0x2 a full rebind. The starting value of -1 marks
     * every bit until the constructor's invalidateAll resets it to 0x2.
     */
    private long pendingFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"bill_pay_toolbar"}, new int[]{4}, new int[]{R.layout.bill_pay_toolbar});
        sIncludes.setIncludes(1, new String[]{"view_progress_button"}, new int[]{6}, new int[]{R.layout.view_progress_button});
        sIncludes.setIncludes(2, new String[]{"view_biller_number_input"}, new int[]{5}, new int[]{R.layout.view_biller_number_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myBills, 7);
        sViewsWithIds.put(R.id.receipt, 8);
        sViewsWithIds.put(R.id.biller_list_rv, 9);
        sViewsWithIds.put(R.id.no_data_container, 10);
        sViewsWithIds.put(R.id.biller_list_no_data_iv, 11);
        sViewsWithIds.put(R.id.biller_list_error_tv, 12);
    }
    public BillerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes must agree with sIncludes and sViewsWithIds. Slot 6 holds the
     * progress-button binding given to the superclass, and slots 4 and 5 hold the toolbar and
     * number-input bindings kept here.
     */
    private BillerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[9]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (ProgressButtonBinding2) bindings[6]
            );
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.toolbarView = (ToolbarBinding) bindings[4];
        // Registering the include as a contained binding forwards its rebind requests to this
        // binding.
        setContainedBinding(this.toolbarView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.billerNumberInputView = (LabeledMobileNoBinding) bindings[5];
        setContainedBinding(this.billerNumberInputView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit and also invalidates each child, so the next pass resets the
     * search button text and every include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        billerNumberInputView.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (billerNumberInputView.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        billerNumberInputView.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only field id 0, the whole-object change. Other field ids return false, so no rebind
     * is queued for them.
     */
    private boolean onChangeHeaderBinding(ProgressButtonBinding2 HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a flag set during this pass queues another
     * pass. Only bit 0x2 drives work here; a lone header bit 0x1 just leads to the child passes
     * below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBinding.setButtonText(getRoot().getResources().getString(R.string.text_search));
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(billerNumberInputView);
        executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
