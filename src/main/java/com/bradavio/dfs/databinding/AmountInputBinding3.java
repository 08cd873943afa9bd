/*
 * Binds one string ObservableField to the amount edit text in both directions. setAmount, or a
 * change inside the bound field, sets dirty bit 1 and requests a rebind, and executeBindings then
 * copies the value into the view. In the other direction, an inverse listener attached during a
 * full binding pass writes each edit back into the same field. Dirty bits are read and cleared
 * under the object's lock, and bit 2 marks a full invalidation.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.nagad.dh.R;

public class AmountInputBinding3 extends AmountInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a five-slot view array, and these two plain view ids take slots 3 and
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.amount_input_layout_view, 4);
    }

    // Writes the text typed into the amount field back into the bound amount
    private InverseBindingListener amountInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read here. When no field is bound (mAmount is null), the edit is
            // dropped. Setting the field fires onAmountChanged, which marks bit 1 and schedules a
            // rebind. TextViewBindingAdapter.setText then finds the same text and leaves the view
            // alone, so this round trip does not loop.
            String amountText = TextViewBindingAdapter.getTextString(amountInput);
            ObservableField<String> mutableAmount = mAmount;
            if (mutableAmount != null) {
                mutableAmount.set(amountText);
            }
        }
    };
    /**
     * -1 sets every bit, but the constructor's invalidateAll call replaces it with 2 before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;

    public AmountInputBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AmountInputBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields. It matches registration id 0, which
        // setAmount uses for mAmount.
        super(bindingComponent, view, 1, (TextInputLayout) bindings[4], (TextInputEditText) bindings[2], (RelativeLayout) bindings[0], (FrameLayout) bindings[1], (FrameLayout) bindings[3]);

        this.amountInput.setTag(null);
        this.inputHolder.setTag(null);
        this.buttonFrame.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view.
        this.setRootTag(view);

        // Starts with the full-invalidation bit, so the first pass both sets the text and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void setAmount(ObservableField<String> mAmount) {
        // Re-registers local id 0 on the new field and drops the listener on the previous one, so
        // only the current field's changes reach onFieldChange. Passing null just unregisters.
        updateRegistration(0, mAmount);
        this.mAmount = mAmount;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports variable id 5, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> mutableAmount;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        mutableAmount = this.mAmount;
        String mutableAmountString = null;
        // Mask 3 covers bit 1 (amount set or changed) and bit 2 (full invalidation). With neither
        // bit set, the view is not touched.
        if ((dirtyFlags & 3) != 0L) {
            if (mutableAmount != null) {
                mutableAmountString = mutableAmount.get();
            }
        }

        if ((dirtyFlags & 3) != 0L) {
            // With no bound field the text is set to null, which empties the view.
            TextViewBindingAdapter.setText(this.amountInput, mutableAmountString);
        }

        if ((dirtyFlags & 2) != 0L) {
            // Only a full invalidation attaches the watcher, so repeated amount updates do not add
            // it again. The three nulls leave out the before, on and after callbacks, so only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountInputAttrChanged);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone is enough because mask 3 in executeBindings
            // includes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the amount field registered in setAmount. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onAmountChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAmountChanged(ObservableField<String> mutableString, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and schedule no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setAmount((ObservableField) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
