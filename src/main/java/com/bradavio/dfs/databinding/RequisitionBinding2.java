/*
 * Binds the requisition form, whose submit button comes from an included progress-button layout.
 * Each rebind with a view model pushes the amount into its field and attaches a watcher that
 * writes typed text back into the amount ObservableField. It also registers idType as local
 * observable 0 and shows its value. A change to idType reaches onFieldChange, marks bit 0x1 and
 * triggers another rebind, which repeats those steps, while the button text is set only on a full
 * rebind (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * forward to formBinding.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.requisition.RequisitionViewModel;
import com.bradavio.nagad.dh.R;

public class RequisitionBinding2 extends RequisitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root, two frames at 1 and 2, and the include at 3, attached under
        // the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {3},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RequisitionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RequisitionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the idType field registered in executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (CardView) null
                , (ProgressButtonBinding2) bindings[3]
                , (FrameLayout) bindings[2]
                );
        this.requisitionLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1: the picked type changed; 0x2: a full rebind.
            mDirtyFlags = 0x3L;
        }
        // The included button keeps its own dirty flags, so a full rebind must reach it too.
        formBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 70 is the requisitionViewModel variable id; other ids are refused.
        if (70 == variableId) {
            setRequisitionViewModel((RequisitionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRequisitionViewModel(@Nullable RequisitionViewModel requisitionViewModel) {
        // Nothing here marks the binding dirty, so the new model only takes effect when a later
        // rebind with pending flags runs.
        this.requisitionViewModel = requisitionViewModel;
        notifyPropertyChanged(70);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's idType, the type picked in the dialog.
        synchronized(this) {
            // Any change from any slot marks 0x1 whatever its ids are, and returning true asks the
            // base class for a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button's word, set on a full rebind: the included button's binding sets its text.
        if ((dirtyFlags & 0x2L) != 0) {
            formBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        RequisitionViewModel viewModel = requisitionViewModel;
        // With no model set, the amount and ID-type fields are left untouched.
        if (viewModel != null) {
            // amount_input_view <-> amount; the picked type -> id_type_input_view.
            TextView amountInput = getRoot().findViewById(R.id.amount_input_view);
            TextViewBindingAdapter.setText(amountInput, viewModel.getAmount().get());
            // Each pass sets a new watcher, which replaces the one set before, and the lambda
            // writes the field's current text back into amount.
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null,
                    () -> viewModel.getAmount().set(TextViewBindingAdapter.getTextString(amountInput)));
            // Registering on each pass keeps slot 0 on the model's current idType field;
            // registering the same field again leaves the existing listener in place.
            updateRegistration(0, viewModel.getIdType());
            TextViewBindingAdapter.setText(getRoot().findViewById(R.id.id_type_input_view), viewModel.getIdType().get());
        }
        // This runs after setButtonText, so the button shows the new text in this same pass.
        executeBindingsOn(formBinding);
    }
}
