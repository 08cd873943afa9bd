/*
 * Binds a view holding an amount-input include and a progress-button include to a
 * DsoInfoViewModel. setDsoInfoViewModel stores the model and schedules a rebind. executeBindings
 * then fetches the model's txAmount ObservableField, registers it in local slot 1 so later changes
 * come back through onFieldChange, and hands the field to the amount-input include. The button
 * text is set from resources only on a full rebind, and both includes flush their own bindings at
 * the end of each pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;
import com.bradavio.nagad.dh.R;

public class B2bFragmentViewBinding extends DsoInfoBinding4 {

    /**
     * Seven slots: 0 and 1 the outer layouts, 2 and 3 frames, 4 and 5 the includes, 6 the card
     * found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);

    @NonNull
    private static final SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The progress button is included under slot 1 and the amount input under slot 2. The card
        // has no binding expression, so it is found through VIEW_IDS instead of by tag.
        INCLUDES.setIncludes(1, new String[]{
				"view_progress_button"}, new int[] { 5 }, new int[] { R.layout.view_progress_button });
		INCLUDES.setIncludes(2, new String[]{
				"view_extended_amount_input"}, new int[] { 4 }, new int[] { R.layout.view_extended_amount_input });
        VIEW_IDS.put(R.id.b2b_cv, 6);
    }

    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    private final AmountInputBaseBinding mContainedBinding4;
    // 0x1L includedBar, 0x2L txAmount, 0x4L dsoInfoViewModel, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public B2bFragmentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
	}

    private B2bFragmentViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching onFieldChange's cases 0 and 1.
        super(bindingComponent, root, 2
			, (FrameLayout) bindings[2], (CardView) bindings[6]
			, (FrameLayout) bindings[3], (ProgressButtonBinding2) bindings[5]);
        this.firstFrame.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mContainedBinding4 = (AmountInputBaseBinding) bindings[4];
        setContainedBinding(this.mContainedBinding4);

        this.secondFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
	}

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the full-rebind bit. It also lies inside the 0xe mask, so the amount field
            // is rebound on a full pass too.
            mDirtyFlags = 8L;
        }
        this.mContainedBinding4.invalidateAll();
        this.includedBar.invalidateAll();
        requestRebind();
    }

	@Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
        this.mContainedBinding4.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the progress-button binding and slot 1 the txAmount field registered in
        // executeBindings; each handler sets its own bit only for fieldId 0.
        switch (localFieldId) {

            case 0 :
                return onProgressButtonChanged((ProgressButtonBinding2) object, fieldId);
            case 1 :
                return onTxAmountChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onProgressButtonChanged(ProgressButtonBinding2 ProgressButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTxAmountChanged(ObservableField<java.lang.String> TxAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the variable id for dsoInfoViewModel; any other id returns false.
        if (39 == variableId) {
            setDsoInfoViewModel((DsoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any value, null included, sets 0x4; executeBindings then treats a null model as having no
     * amount field and passes null to the include.
     */
    public void setDsoInfoViewModel(@Nullable DsoInfoViewModel DsoInfoViewModel) {
        this.dsoInfoViewModel = DsoInfoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTxAmount = null;
        com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel dsoInfoViewModel= this.dsoInfoViewModel;
        ObservableField<java.lang.String> dsoInfoViewModelTxAmount = null;
        // 0xe combines txAmount (0x2), the model (0x4) and full rebind (0x8). Setting a new model
        // gives 0x4, so the field is fetched and registered again; a progress-button change alone
        // (0x1) skips this block.
        boolean viewVariableHasSetFlag2 = (dirtyFlags & 0xeL) != 0;
        if (viewVariableHasSetFlag2) {
            if (dsoInfoViewModel != null) {
                dsoInfoViewModelTxAmount = dsoInfoViewModel.getTxAmount();

            }
            // Re-registering slot 1 moves the listener from any earlier field to the current one,
            // or drops it when the model or field is null, so only the current field raises
            // onTxAmountChanged.
            updateRegistration(1, dsoInfoViewModelTxAmount);


            if (dsoInfoViewModelTxAmount != null) {
                javaLangStringTxAmount = dsoInfoViewModelTxAmount.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The include receives the ObservableField itself rather than a string.
            this.mContainedBinding4.setAmount(dsoInfoViewModelTxAmount);
        }
        // Runs only on a full rebind, 0x8; a txAmount or model change leaves the button text as it
        // is.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedBar.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // The includes flush their pending bindings after their inputs have been set above.
        executeBindingsOn(this.mContainedBinding4);
        executeBindingsOn(this.includedBar);
    }
}
