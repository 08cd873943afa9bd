/*
 * Binds the bill-payment confirmation screen. It wires five included layouts and five views found
 * by id into the base transaction binding, then passes one TransactionViewModel to the included
 * bindings. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and uses them to decide
 * which children to update. Each pass ends by running every included binding, and the lifecycle
 * owner and invalidation are passed on to all five children.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class BillPayConfirmationBinding extends TransactionDetailBinding {

    /**
     * Sized for the 15 slots that mapBindings fills. Each setIncludes call names the parent slot,
     * the include tag names, the slots their bindings occupy and their layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps the ids of views that have no binding expressions to slots 10 to 14, so mapBindings can
     * still hand them to the base class.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Container slot 1 holds two includes: the biller info binding goes to slot 5 and the
        // progress button binding to slot 9.
        includes.setIncludes(1, new String[]{"view_biller_info", "view_progress_button"}, new int[]{5, 9}, new int[]{R.layout.view_biller_info, R.layout.view_progress_button});
        includes.setIncludes(2, new String[]{"view_bill_pay_summary_2_item"}, new int[]{6}, new int[]{R.layout.view_bill_pay_summary_2_item});
        includes.setIncludes(3, new String[]{"view_bill_pay_summary_4_item"}, new int[]{7}, new int[]{R.layout.view_bill_pay_summary_4_item});
        includes.setIncludes(4, new String[]{"view_bill_pay_summary_multiple_item"}, new int[]{8}, new int[]{R.layout.view_bill_pay_summary_multiple_item});
        viewsWithIds.put(R.id.bill_verification_info_list_holder, 10);
        viewsWithIds.put(R.id.front_side_hint, 11);
        viewsWithIds.put(R.id.scan_front_image_view, 12);
        viewsWithIds.put(R.id.select_front_photo_view, 13);
        viewsWithIds.put(R.id.tv_terms_and_condition, 14);
    }

    private final LinearLayout containerLayout;
    // views
    private final ConfirmationItemsLayoutBinding billPaySummary2Binding;
    private final TransactionSummaryBinding4 billPaySummary4Binding;
    private final EmptyBinding billPaySummaryMultipleBinding;

    // Bit set of pending binding updates
    private long dirtyFlags = -1L;

    public BillPayConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts from; the count 15 must match the size of the includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private BillPayConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, which matches localFieldId
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (ScrollView) bindings[0]
                , (LinearLayout) bindings[10]
                , (TransactionHeaderBinding) bindings[5]
                , (TextView) bindings[11]
                , (ProgressButtonBinding2) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.billPaySummary2Binding = (ConfirmationItemsLayoutBinding) bindings[6];
        // Registering each included binding as contained ties its rebinding to this parent.
        setContainedBinding(this.billPaySummary2Binding);
        this.billPaySummary4Binding = (TransactionSummaryBinding4) bindings[7];
        setContainedBinding(this.billPaySummary4Binding);
        this.billPaySummaryMultipleBinding = (EmptyBinding) bindings[8];
        setContainedBinding(this.billPaySummaryMultipleBinding);
        setRootTag(root);
        // Starts with a full refresh so the button text and the view model are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means full refresh. It is assigned rather than OR-ed, which drops narrower
            // bits because a full pass covers them.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        billPaySummary2Binding.invalidateAll();
        billPaySummary4Binding.invalidateAll();
        billPaySummaryMultipleBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, under the lock. Then it asks each child in
            // turn, and the first child with pending work ends the scan.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (billPaySummary2Binding.hasPendingBindings()) {
            return true;
        }
        if (billPaySummary4Binding.hasPendingBindings()) {
            return true;
        }
        if (billPaySummaryMultipleBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 89 is the view model's variable id; any other id returns false so the caller knows the
        // value was not taken.
        if (89 == variableId) {
            setViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any lifecycle-aware data they observe follows this
        // screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        billPaySummary2Binding.setLifecycleOwner(lifecycleOwner);
        billPaySummary4Binding.setLifecycleOwner(lifecycleOwner);
        billPaySummaryMultipleBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the progress button binding and 1 is the biller info binding; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onProgressButtonChanged((ProgressButtonBinding2) object, fieldId);
            case 1 :
                return onBillerInfoChanged((TransactionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressButtonChanged(ProgressButtonBinding2 toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change on field 0 of the progress button marks bit 0x1 and returns true,
                    // so the framework schedules a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBillerInfoChanged(TransactionHeaderBinding TransactionHeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The biller info binding does the same on bit 0x2.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TransactionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 records a new view model. notifyPropertyChanged(89) tells observers of this
            // binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass adds its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionViewModel viewModel = this.mViewModel;
        // 0xc covers a new view model (0x4) or a full refresh (0x8). Example: after setViewModel
        // alone the bits are 0x4, so 0x4 & 0xc is nonzero and the header and both summary bindings
        // get the model, while 0x4 & 0x8 is zero and the button text is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setViewModel((viewModel));
            this.billPaySummary2Binding.setViewModel((viewModel));
            this.billPaySummary4Binding.setViewModel((viewModel));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The button text is read from resources only on a full refresh.
            this.footerBinding.setButtonText((getRoot().getResources().getString(R.string.next_text)));
        }
        // Children run here even when no bit was set, so their own pending changes are applied in
        // the same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(billPaySummary2Binding);
        ViewDataBinding.executeBindingsOn(billPaySummary4Binding);
        ViewDataBinding.executeBindingsOn(billPaySummaryMultipleBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
