/*
 * Binds an ObservableField<String> amount two ways to amountEditText within five mapped views.
 * Setting the field, or a value change on it, sets bit 0x1 of dirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then copies the field's text into the edit
 * text and, only on a full pass, attaches a text watcher whose inverse listener writes typed text
 * back into the same field. dirtyFlags is shared between these paths and only read or written
 * under the instance lock.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.nagad.dh.R;

@SuppressWarnings("unchecked")
public class AmountInputBinding extends AmountInputBaseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.amount_input_layout_view, 4);
    }

    // listeners
    private InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: amount.get()
            String amountGet = TextViewBindingAdapter.getTextString(amountEditText);
            // amount != null
            ObservableField<String> amountJavabeanGet = amount;
            boolean amountJavabeanGetJavabeanNull = amountJavabeanGet != null;
            // With no field bound, the typed text is not stored anywhere.
            if (amountJavabeanGetJavabeanNull) {

                // amount.set((java.lang.String) amountGet)
                amountJavabeanGet.set(amountGet);
            }
        }
    };
    // state
    private long dirtyFlags = -1L;

    public AmountInputBinding(@androidx.annotation.NonNull DataBindingComponent bindings,
                              @androidx.annotation.NonNull View root) {
        // The 5 is the number of mapped view slots, indexes 0 to 4, cast in the private
        // constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private AmountInputBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the number of observable slots; slot 0 is the one updateRegistration uses for
        // amount.
        super(bindings, root, 1,
                (TextInputLayout) bindingComponents[4],
                (TextInputEditText) bindingComponents[2],
                (RelativeLayout) bindingComponents[0],
                (FrameLayout) bindingComponents[1],
                (FrameLayout) bindingComponents[3]);

        // Clears the tags on these views once mapping has found them.
        this.amountEditText.setTag(null);
        this.amountLayout.setTag(null);
        this.amountFrame.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, but executeBindings reads
            // amount again whenever 0x2 is set, so no update is lost.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setAmount((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(@Nullable ObservableField<String> amount) {
        // Moves observation from any previous field to this one in slot 0, so later set calls on
        // the field reach onFieldChange; a null amount only removes the observer.
        updateRegistration(0, amount);
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onAmountFieldChange((ObservableField<String>) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onAmountFieldChange(ObservableField<String> AmountField, int fieldId) {
        switch (fieldId) {
            case 0: {
                // fieldId 0 is the whole-value change that ObservableField.set reports; other ids
                // are ignored and return false.
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets a fresh
            // flag and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean amountJavabeanGetJavabeanNull = false;
        String amountAmount = null;
        ObservableField<String> amountJavabeanGet = amount;

        // Either bit re-reads the field; with no field bound, amountAmount stays null and the edit
        // text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            // amount != null
            amountJavabeanGetJavabeanNull = (amountJavabeanGet) != (null);
            if (amountJavabeanGetJavabeanNull) {


                amountAmount = amountJavabeanGet.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountEditText, amountAmount);
        }
        // Installed only on a full pass, so setAmount alone never attaches another watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null,
                    null, amountListener);
        }
    }
}
