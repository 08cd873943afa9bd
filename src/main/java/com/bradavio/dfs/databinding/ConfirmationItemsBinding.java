/*
 * Fills a card with the first two SummaryRow items of the view model's confirmation item list.
 * Each row's header goes into a plain label, and its value and type go to
 * BillSummary.setOnBillSummaryItem for another label. The header, type and value observables of
 * both rows each have their own slot and dirty bit. executeBindings uses nested masks, so a change
 * to one observable rereads and rewrites only the labels that depend on it. A new view model or
 * invalidateAll sets a bit that is in every mask, which forces a full pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType;
import com.bradavio.nagad.dh.R;

public class ConfirmationItemsBinding extends ConfirmationItemsLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two container views have ids but no expressions and are given slots 5 and 6.
        sViewsWithIds.put(R.id.container_view_1, 5);
        sViewsWithIds.put(R.id.container_view_2, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 first header 0x1, 1 first type 0x2, 2 second type 0x4, 3 first value 0x8,
        // 4 second value 0x10, 5 second header 0x20.
        switch (localFieldId) {
            case 0 :
                return onFirstHeaderChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onFirstTypeChange((ObservableField<com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType>) object, fieldId);
            case 2 :
                return onSecondTypeChange((ObservableField<com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType>) object, fieldId);
            case 3 :
                return onFirstValueChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onSecondValueChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onSecondHeaderChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstHeaderChange(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with field id 0; any other id leaves the flags unchanged
        // and returns false.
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
    private boolean onFirstTypeChange(ObservableField<BillPayerAttributeType> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTypeChange(ObservableField<BillPayerAttributeType> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstValueChange(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondValueChange(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondHeaderChange(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a change that arrives during the pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing view model, list, row or observable ends as null
        // text rather than a leftover value.
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmationItem2itemListFirstHeader = null;
        com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType viewModelConfirmationItem2itemListSecondTypeGet = null;
        androidx.databinding.ObservableField<com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType> viewModelConfirmationItem2itemListSecondType = null;
        java.lang.String viewModelConfirmationItem2itemListFirstValueGet = null;
        com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType viewModelConfirmationItem2itemListFirstTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmationItem2itemListFirstValue = null;
        androidx.databinding.ObservableField<com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType> viewModelConfirmationItem2itemListFirstType = null;
        com.bradavio.dfs.ui.billpay.SummaryRow viewModelConfirmationItem2itemListFirst = null;
        com.bradavio.dfs.ui.billpay.SummaryRow viewModelConfirmationItem2itemListSecond = null;
        java.lang.String viewModelConfirmationItem2itemListSecondValueGet = null;
        java.lang.String viewModelConfirmationItem2itemListSecondHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmationItem2itemListSecondValue = null;
        java.lang.String viewModelConfirmationItem2itemListFirstHeader1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmationItem2itemListSecondHeader = null;
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel replaces it meanwhile.
        TransactionViewModel viewModel = mViewModel;
        com.bradavio.dfs.ui.billpay.SummaryRow[] viewModelConfirmationItem2itemList = null;

        // 0xff is every bit, so any pending change rereads the item list from the view model. A
        // null view model leaves the list null and every label value null.
        if ((dirtyFlags & 0xffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmationItem2.itemList
                    viewModelConfirmationItem2itemList = viewModel.getConfirmationItem2itemList();
                }

                // 0xcb covers the first row: 0x1, 0x2 and 0x8, plus 0x40 and 0x80. Example: a
                // change to the second row's value alone sets 0x10, which fails this mask, so the
                // first row is not read at all.
                if ((dirtyFlags & 0xcbL) != 0) {

                        // getFromArray yields null when the list is empty, so the row's
                        // observables stay null and its labels get null.
                        if (viewModelConfirmationItem2itemList != null) {
                            // read ViewModel.confirmationItem2.itemList[0]
                            viewModelConfirmationItem2itemListFirst = ViewDataBinding.getFromArray(viewModelConfirmationItem2itemList, 0);
                        }

                        // 0xc1 is the first header bit together with the view model and invalidate
                        // bits.
                        if ((dirtyFlags & 0xc1L) != 0) {

                                if (viewModelConfirmationItem2itemListFirst != null) {
                                    // read ViewModel.confirmationItem2.itemList[0].header
                                    viewModelConfirmationItem2itemListFirstHeader = viewModelConfirmationItem2itemListFirst.getHeader();
                                }
                                // Registration runs even when the header is null, which drops the
                                // listener on the header of a previous row.
                                updateRegistration(0, viewModelConfirmationItem2itemListFirstHeader);

                                if (viewModelConfirmationItem2itemListFirstHeader != null) {
                                    // read ViewModel.confirmationItem2.itemList[0].header.get()
                                    viewModelConfirmationItem2itemListFirstHeader1 = viewModelConfirmationItem2itemListFirstHeader.get();
                                }
                        }

                        // 0xca groups the first type and value. They feed the same label, so a
                        // change to either one rereads both.
                        if ((dirtyFlags & 0xcaL) != 0) {

                                if (viewModelConfirmationItem2itemListFirst != null) {
                                    // read ViewModel.confirmationItem2.itemList[0].type
                                    viewModelConfirmationItem2itemListFirstType = viewModelConfirmationItem2itemListFirst.getType();
                                    // read ViewModel.confirmationItem2.itemList[0].value
                                    viewModelConfirmationItem2itemListFirstValue = viewModelConfirmationItem2itemListFirst.getValue();
                                }
                                // The first type and value take slots 1 and 3, so later set()
                                // calls on them mark 0x2 and 0x8.
                                updateRegistration(1, viewModelConfirmationItem2itemListFirstType);
                                updateRegistration(3, viewModelConfirmationItem2itemListFirstValue);

                                if (viewModelConfirmationItem2itemListFirstType != null) {
                                    // read ViewModel.confirmationItem2.itemList[0].type.get()
                                    viewModelConfirmationItem2itemListFirstTypeGet = viewModelConfirmationItem2itemListFirstType.get();
                                }
                                if (viewModelConfirmationItem2itemListFirstValue != null) {
                                    // read ViewModel.confirmationItem2.itemList[0].value.get()
                                    viewModelConfirmationItem2itemListFirstValueGet = viewModelConfirmationItem2itemListFirstValue.get();
                                }
                        }
                }

                // 0xf4 covers the second row: 0x4, 0x10 and 0x20, plus 0x40 and 0x80. Continuing
                // the example, 0x10 passes here, then passes 0xd4 but fails 0xe0, so only the
                // second type and value are reread.
                if ((dirtyFlags & 0xf4L) != 0) {

                        // A list with a single item leaves the second row null, and its two labels
                        // receive null.
                        if (viewModelConfirmationItem2itemList != null) {
                            // read ViewModel.confirmationItem2.itemList[1]
                            viewModelConfirmationItem2itemListSecond = ViewDataBinding.getFromArray(viewModelConfirmationItem2itemList, 1);
                        }

                        if ((dirtyFlags & 0xd4L) != 0) {

                                if (viewModelConfirmationItem2itemListSecond != null) {
                                    // read ViewModel.confirmationItem2.itemList[1].type
                                    viewModelConfirmationItem2itemListSecondType = viewModelConfirmationItem2itemListSecond.getType();
                                    // read ViewModel.confirmationItem2.itemList[1].value
                                    viewModelConfirmationItem2itemListSecondValue = viewModelConfirmationItem2itemListSecond.getValue();
                                }
                                // Slots 2 and 4 keep the second row's type and value observed, so
                                // later set() calls mark 0x4 and 0x10.
                                updateRegistration(2, viewModelConfirmationItem2itemListSecondType);
                                updateRegistration(4, viewModelConfirmationItem2itemListSecondValue);

                                if (viewModelConfirmationItem2itemListSecondType != null) {
                                    // read ViewModel.confirmationItem2.itemList[1].type.get()
                                    viewModelConfirmationItem2itemListSecondTypeGet = viewModelConfirmationItem2itemListSecondType.get();
                                }
                                if (viewModelConfirmationItem2itemListSecondValue != null) {
                                    // read ViewModel.confirmationItem2.itemList[1].value.get()
                                    viewModelConfirmationItem2itemListSecondValueGet = viewModelConfirmationItem2itemListSecondValue.get();
                                }
                        }

                        // 0xe0 is the second header bit 0x20 together with 0x40 and 0x80.
                        if ((dirtyFlags & 0xe0L) != 0) {

                                if (viewModelConfirmationItem2itemListSecond != null) {
                                    // read ViewModel.confirmationItem2.itemList[1].header
                                    viewModelConfirmationItem2itemListSecondHeader = viewModelConfirmationItem2itemListSecond.getHeader();
                                }
                                updateRegistration(5, viewModelConfirmationItem2itemListSecondHeader);

                                if (viewModelConfirmationItem2itemListSecondHeader != null) {
                                    // read ViewModel.confirmationItem2.itemList[1].header.get()
                                    viewModelConfirmationItem2itemListSecondHeaderGet = viewModelConfirmationItem2itemListSecondHeader.get();
                                }
                        }
                }
        }
        // Each write is guarded by the same mask as the read that feeds it, so a label is
        // rewritten only when its value was reread; in the example, only label4 changes.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.label1, viewModelConfirmationItem2itemListFirstHeader1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.label2, viewModelConfirmationItem2itemListSecondHeaderGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // The value string and its type are handed over together; filling the label is left to
            // BillSummary.
            com.bradavio.dfs.bill.BillSummary.setOnBillSummaryItem(this.label3, viewModelConfirmationItem2itemListFirstValueGet, viewModelConfirmationItem2itemListFirstTypeGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            com.bradavio.dfs.bill.BillSummary.setOnBillSummaryItem(this.label4, viewModelConfirmationItem2itemListSecondValueGet, viewModelConfirmationItem2itemListSecondTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel ViewModel) {
        // The item list is read in executeBindings, not here. 0x40 is in every mask, so the next
        // pass rereads and re-registers everything.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 89 is the only id setVariable accepts; other ids return false.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first pass, since the constructor
            // leaves 0x80 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask in executeBindings, so other pending bits can be
                // replaced.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ConfirmationItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: the root card at 0, four labels at 1 to 4, and the two containers at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmationItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.label1.setTag(null);
        this.label2.setTag(null);
        // The root CardView is not passed to the superclass, so this class holds it itself.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
