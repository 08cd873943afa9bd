/*
 * Two-way binds a DSO info view model to two text views and drives an included balance inquiry
 * button. setDsoInfoViewModel stores the model and sets a dirty bit; executeBindings then copies
 * the model's observable name into valueText and its plain mobile value into nameText, and
 * registers on the name observable so later sets of it trigger a rebind. In the other direction,
 * the two InverseBindingListeners, attached during a full rebind, copy edits in the text views
 * back into the model. Dirty bits: 1 included button changed, 2 name observable changed, 4 view
 * model replaced, 8 full invalidate.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;
import com.bradavio.nagad.dh.R;

public class DsoBalanceBinding extends DsoInfoBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;
    /**
     * Reverse path for nameText: on each text change it writes the view's current text into the
     * model through setDsoMobile, and does nothing while no model is set.
     */
    private InverseBindingListener dsoMobileWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String dsoNameTextString = TextViewBindingAdapter.getTextString(DsoBalanceBinding.this.nameText);
            DsoInfoViewModel dsoViewModel = DsoBalanceBinding.this.dsoInfoViewModel;
            if (dsoViewModel != null) {
                dsoViewModel.setDsoMobile(dsoNameTextString);
            }

        }
    };
    /**
     * Reverse path for valueText: writes the text into the model's name observable, skipping when
     * the model or the observable is null. Once that observable is registered, setting it reaches
     * onDsoNameChanged, which marks bit 2 and leads to valueText being set again from the same
     * value.
     */
    private InverseBindingListener dsoNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String dsoNameTextString = TextViewBindingAdapter.getTextString(DsoBalanceBinding.this.valueText);
            DsoInfoViewModel viewModel = DsoBalanceBinding.this.dsoInfoViewModel;
            if (viewModel != null) {
                ObservableField<String> dsoName = viewModel.getDsoName();
                if (dsoName != null) {
                    dsoName.set(dsoNameTextString);
                }
            }

        }
    };

    static {
        // Six slots: 0 the root, 1 to 3 found by binding tags, 4 the included button, 5 the header
        // text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The button layout is included inside slot 1 and its binding lands in slot 4, which
        // becomes contentSection.
        sIncludes.setIncludes(1, new String[] {"view_balance_inquiry_button"}, new int[] {4}, new int[] {R.layout.view_balance_inquiry_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text_tv, 5);
    }

    public DsoBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DsoBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: id 0 for the included button binding and id
        // 1 for the name observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (ButtonProgressBinding) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 39 is the only one accepted; other ids return false.
            case 39:
                this.setDsoInfoViewModel((DsoInfoViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String dsoInfoViewModelDsoName = null;
        String dsoInfoViewModelDsoMobile = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DsoInfoViewModel dsoInfoViewModel = this.dsoInfoViewModel;
        ObservableField<String> dsoNameObservable = null;
        // Mask 14 (bits 2, 4 and 8): the name is reread when its observable fires, when the model
        // is replaced or when everything is invalidated.
        if ((dirtyFlags & 14L) != 0L) {
            if (dsoInfoViewModel != null) {
                dsoNameObservable = dsoInfoViewModel.getDsoName();
            }

            // Moves the listener at local id 1 onto the current observable, or drops it when the
            // model or observable is null, so only the current model's name triggers rebinds.
            this.updateRegistration(1, dsoNameObservable);
            if (dsoNameObservable != null) {
                dsoInfoViewModelDsoName = (String)dsoNameObservable.get();
            }

            // Mask 12 (bits 4 and 8) leaves out bit 2, so a change to the name observable alone
            // does not reread the mobile, which is a plain getter with no observable behind it.
            // Example: flags 2 pass mask 14, but 2 & 12 = 0.
            if ((dirtyFlags & 12L) != 0L && dsoInfoViewModel != null) {
                dsoInfoViewModelDsoMobile = dsoInfoViewModel.getDsoMobile();
            }
        }

        // Bit 8 comes from invalidateAll, so the button text and the two watchers are installed on
        // the first rebind and again after each full invalidate.
        if ((dirtyFlags & 8L) != 0L) {
            this.contentSection.setButtonText(this.getRoot().getResources().getString(R.string.dashboard_current_balance_button_text));
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, this.dsoMobileWatcher);
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, this.dsoNameWatcher);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // With no model the mobile stays null, so nameText is cleared.
            TextViewBindingAdapter.setText(this.nameText, dsoInfoViewModelDsoMobile);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, dsoInfoViewModelDsoName);
        }

        // The included button's pending bindings run after this layout's own.
        ViewDataBinding.executeBindingsOn(this.contentSection);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone passes all three masks in executeBindings, so all three guarded blocks
            // run; the included button is invalidated too.
            this.mDirtyFlags = 8L;
        }

        this.contentSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        this.contentSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included button also counts as pending here.
        if (this.contentSection.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 0 is the whole-object change; bit 1 is in none of the masks in executeBindings, so
     * the rebind it causes only reaches executeBindingsOn for the button.
     */
    private boolean onBalanceButtonChanged(ButtonProgressBinding viewBalanceInquiryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 makes executeBindings reread the name into valueText but not the mobile.
     */
    private boolean onDsoNameChanged(ObservableField dsoNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onBalanceButtonChanged((ButtonProgressBinding)object, fieldId);
                break;
            case 1:
                changed = this.onDsoNameChanged((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void setDsoInfoViewModel(DsoInfoViewModel dsoInfoViewModel) {
        this.dsoInfoViewModel = dsoInfoViewModel;
        synchronized(this) {
            // Bit 4 passes masks 14 and 12, so both text views are refreshed on the next rebind.
            this.mDirtyFlags |= 4L;
        }

        // Tells observers of this binding that variable 39 changed before the rebind is scheduled.
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }
}
