/*
 * Binds a bill payment receipt layout whose views are all static: the constructor maps 27 view
 * slots and hands them to the superclass, and the binding methods only track one dirty flag
 * without writing any value into a view. Slots 3 to 26 are found by resource id through
 * sViewsWithIds, while slot 0 (the root) and slots 1 and 2 are found by the binding tags the data
 * binding library puts on views, which is why those views have their tags cleared. No variables or
 * observable fields are read, so a rebind only resets the flag.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bradavio.nagad.dh.R;

public class BillPaymentReceiptBinding extends AccountDetailsBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indices
     * read in the private constructor and stay below the 27 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_layout, 3);
        sViewsWithIds.put(R.id.beneficiary_layout, 4);
        sViewsWithIds.put(R.id.account_no_layout, 5);
        sViewsWithIds.put(R.id.amount_layout, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.trx_id_layout, 8);
        sViewsWithIds.put(R.id.status_layout, 9);
        sViewsWithIds.put(R.id.fee_layout, 10);
        sViewsWithIds.put(R.id.vat_layout, 11);
        sViewsWithIds.put(R.id.scroll_content, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.iv_biller_image, 14);
        sViewsWithIds.put(R.id.tv_bill_payment_receipt, 15);
        sViewsWithIds.put(R.id.tv_bill_info, 16);
        sViewsWithIds.put(R.id.seperator, 17);
        sViewsWithIds.put(R.id.rv_additional_data, 18);
        sViewsWithIds.put(R.id.text_payment_information, 19);
        sViewsWithIds.put(R.id.payment_seperator, 20);
        sViewsWithIds.put(R.id.paid_amount_card, 21);
        sViewsWithIds.put(R.id.paid_amount_label, 22);
        sViewsWithIds.put(R.id.tv_paid_amount, 23);
        sViewsWithIds.put(R.id.tv_footer, 24);
        sViewsWithIds.put(R.id.empty_view, 25);
        sViewsWithIds.put(R.id.btn_save, 26);
    }

    public BillPaymentReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size, one more than the highest slot, 26 (btn_save).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private BillPaymentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling
        // none.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[6], (View) bindings[4], (Button) bindings[26], (View) bindings[25], (View) bindings[10], (ConstraintLayout) bindings[13], (ImageView) bindings[14], (ConstraintLayout) bindings[1], (MaterialCardView) bindings[21], (TextView) bindings[22], (ConstraintLayout) bindings[2], (View) bindings[20], (RecyclerView) bindings[18], (ScrollView) bindings[12], (View) bindings[17], (View) bindings[3], (View) bindings[9], (TextView) bindings[19], (View) bindings[7], (View) bindings[8], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[24], (TextView) bindings[23], (View) bindings[11]);
        // Clearing the tags after mapping removes the lookup markers that mapBindings used to find
        // these tagged views.
        this.headerLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.bodyLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything, because this binding reads no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets
            // it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No fields are observed, so any change reports false and marks nothing dirty.
                changed = false;
        }

        return changed;
    }
}
