/*
 * Two-way text binding between two TextViews and the view model's pair of ObservableField<String>.
 * An included banner binding is invalidated, rebound and given the lifecycle owner along with this
 * one. Setting the model, or a change in either field, marks bits in mDirtyFlags and schedules
 * executeBindings. That pass reads the bits, re-registers the fields it reads, writes the text
 * and, on a full invalidation, attaches the watchers that copy typed text back.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.success.FavoriteViewModel;
import com.bradavio.nagad.dh.R;

/**
 * The success screen: favoriteName and favoriteNumber show txSuccessViewModel.recipientName and recipientNumber,
 * both ways; the cash-out rows the screen fills itself (fee without VAT, VAT, the total-charge label) and their
 * holder are found by id.
 */
public class TxSuccessBinding2 extends TxSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_cashout_banner"},
            new int[] {10},
            new int[] {R.layout.layout_cashout_banner});
        // Views found by id rather than by binding tag get fixed slots 4 to 9, so the constructor
        // can pick them out of bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx_cashout_details, 4);
        sViewsWithIds.put(R.id.row_fee_exluding_vat_tv, 5);
        sViewsWithIds.put(R.id.row_fee_label_tv, 6);
        sViewsWithIds.put(R.id.row_vat_content_tv, 7);
        sViewsWithIds.put(R.id.row_tx_amount_label_tv, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    /**
     * Copies favoriteName's text into recipientName on each edit; with no model or no field, the
     * edit stays in the view only. The resulting field change comes back through onFieldChange.
     * TextViewBindingAdapter.setText leaves the view alone when the text already matches, which
     * ends the round trip.
     */
    private androidx.databinding.InverseBindingListener recipientNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(favoriteName);
            FavoriteViewModel txSuccessViewModel = TxSuccessBinding2.this.mTxSuccessViewModel;
            if (txSuccessViewModel != null && txSuccessViewModel.getRecipientName() != null) {
                txSuccessViewModel.getRecipientName().set(text);
            }
        }
    };
    /**
     * Same as recipientNameWatcher, for favoriteNumber and recipientNumber.
     */
    private androidx.databinding.InverseBindingListener recipientNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(favoriteNumber);
            FavoriteViewModel txSuccessViewModel = TxSuccessBinding2.this.mTxSuccessViewModel;
            if (txSuccessViewModel != null && txSuccessViewModel.getRecipientNumber() != null) {
                txSuccessViewModel.getRecipientNumber().set(text);
            }
        }
    };

    // dirty flags: 0x1 recipientName, 0x2 recipientNumber, 0x4 txSuccessViewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public TxSuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: tagged views 1 to 3, id-mapped views 4 to 9 and the included banner at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TxSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, slots 0 and 1, which updateRegistration
        // uses for recipientName and recipientNumber. Base-class views this layout lacks are
        // passed as null.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.Button) null
                , (android.widget.TextView) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) bindings[4]
                , (IconCardBinding) bindings[10]
                , (android.widget.Button) null
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) null
                , (androidx.appcompat.widget.AppCompatCheckBox) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (View) bindings[3]
                );
        this.detailsLayout.setTag(null);
        this.favoriteName.setTag(null);
        this.favoriteNumber.setTag(null);
        this.labelAmount.setTag(null);
        this.labelServiceCharge.setTag(null);
        this.labelTo.setTag(null);
        this.txtTo.setTag(null);
        this.vwLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone runs every block of executeBindings, since both text masks include it and
            // the watcher step needs it. The banner is invalidated too, so it also rebinds.
            mDirtyFlags = 0x8L;
        }
        detailsLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included banner counts as pending for this binding too.
        if (detailsLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (84 == variableId) {
            setTxSuccessViewModel((FavoriteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTxSuccessViewModel(@Nullable FavoriteViewModel txSuccessViewModel) {
        // Sets 0x4, which both text masks include. The next pass therefore re-reads both fields
        // from the new model and moves the registrations to them. With null, both texts are set to
        // null.
        this.mTxSuccessViewModel = txSuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner binding gets the same owner as this one.
        detailsLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 or 1 is the registration slot of recipientName or recipientNumber, and
        // fieldId 0 is the whole-object change an ObservableField reports on set. Shifting gives
        // the matching dirty bit, 0x1 or 0x2. Example: recipientNumber.set arrives as (1, field,
        // 0) and sets 0x2, so only favoriteNumber's text is rewritten.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during the pass
        // therefore sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteViewModel txSuccessViewModel = this.mTxSuccessViewModel;
        // 0xd is 0x1|0x4|0x8: the name field changed, the model was replaced, or everything was
        // invalidated. Example: after setTxSuccessViewModel, dirtyFlags is 0x4, and 0x4 & 0xd is
        // non-zero, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> recipientName = txSuccessViewModel != null ? txSuccessViewModel.getRecipientName() : null;
            // Re-registering slot 0 moves the listener to the current field, or drops it for null.
            // A replaced model's field then no longer reaches this binding.
            updateRegistration(0, recipientName);
            TextViewBindingAdapter.setText(this.favoriteName, recipientName != null ? recipientName.get() : null);
        }
        // 0xe is 0x2|0x4|0x8: the same rule for the number field and slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> recipientNumber = txSuccessViewModel != null ? txSuccessViewModel.getRecipientNumber() : null;
            updateRegistration(1, recipientNumber);
            TextViewBindingAdapter.setText(this.favoriteNumber, recipientNumber != null ? recipientNumber.get() : null);
        }
        // The watchers are attached only on a full invalidation, not on field or model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.favoriteName, null, null, null, recipientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.favoriteNumber, null, null, null, recipientNumberWatcher);
        }
        // Runs the banner binding's pending bindings as part of this pass.
        executeBindingsOn(detailsLayoutContainer);
    }
}
