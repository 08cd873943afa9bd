/*
 * Two-way binds one text view to the mnoDescription observable string of a TransactionViewModel.
 * setTxViewModel stores the model and sets flag 0x2. executeBindings then fetches mnoDescription,
 * registers it as field 0 so that its later changes set flag 0x1, and writes its value into the
 * text. Edits in the view flow back through textWatcher into the same observable. The observable
 * is registered during binding, not in the setter, because it is only reachable through the
 * current model.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MnoDescriptionBindingImpl extends TxViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, the array holds just the root card at slot 0 and the text view at
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.mnoDescription.get()
            //         is txViewModel.mnoDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
            // viewModel.mnoDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelMnoDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMnoDescription = viewModel.getMnoDescription();

                if (viewModelMnoDescription != null) {
                    viewModelMnoDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MnoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MnoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches mnoDescription, the single observable, which is tracked
        // at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation flag. It lies inside the 0x7 mask, so the text is
                // refreshed as well as the watcher attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 85, which it routes to setTxViewModel; any other id returns
        // false.
        if (85 == variableId) {
            setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTxViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel TxViewModel) {
        // The model itself is not registered as an observable; its mnoDescription is registered
        // when the requested rebind runs executeBindings.
        this.txViewModel = TxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMnoDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMnoDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> MnoDescription, int fieldId) {
        // Field id 0 is the whole-value change reported on set; other ids return false and leave
        // the flags unchanged.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMnoDescription = null;
        java.lang.String mnoDescriptionGet = null;

        // Mask 0x7 joins all three flags, so a new model, a changed description or an invalidation
        // each re-reads the chain. For example, a description change alone gives dirtyFlags 0x1:
        // 0x1 & 0x7 is non-zero, so the text is reset, but 0x1 & 0x4 is zero, so the watcher is
        // not installed again.
        if ((dirtyFlags & 0x7L) != 0) {


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mnoDescription
                viewModelMnoDescription = viewModel.getMnoDescription();
            }

            // Runs even when the observable is null, so the registration at local id 0 follows
            // whichever description the current model provides.
            updateRegistration(0, viewModelMnoDescription);


            // With no model or no observable, mnoDescriptionGet stays null, and setText receives
            // null.
            if (viewModelMnoDescription != null) {
                // read viewModel.mnoDescription.get()
                mnoDescriptionGet = viewModelMnoDescription.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, mnoDescriptionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is attached; the before, on and after text callbacks stay
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountText, null, null, null, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txViewModel.mnoDescription
        flag 1 (0x2L): txViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
