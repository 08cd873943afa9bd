/*
 * Binds a screen whose only variable is a CheckUserStatusViewModel. The view model's mobile number
 * ObservableField is handed to an included mobile-number input, and a fixed string resource
 * becomes the button text of another include. Setting the view model marks bit 0x4, a change
 * inside the observed mobile number field marks 0x2, and invalidateAll marks 0x8. executeBindings
 * consumes these bits, moves the listener onto the current field and forwards values, then runs
 * both children's pending bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusViewModel;
import com.bradavio.dfs.ui.custom.LanguageToggleView;
import com.bradavio.nagad.dh.R;

public class CheckUserStatusBindingImpl extends CheckUserStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The progress button include sits in slot 4 under the content layout at slot 1, and the
        // mobile number include in slot 3 under the content frame at slot 2. Eight more id-only
        // views fill slots 5 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_progress_button"},
            new int[] {4},
            new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(2, 
            new String[] {"view_mobile_number_input"},
            new int[] {3},
            new int[] {R.layout.view_mobile_number_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_nagad, 5);
        sViewsWithIds.put(R.id.instruction_tv, 6);
        sViewsWithIds.put(R.id.not_registered_tv, 7);
        sViewsWithIds.put(R.id.register_btn, 8);
        sViewsWithIds.put(R.id.language_toggle_view, 9);
        sViewsWithIds.put(R.id.store_locator_view, 10);
        sViewsWithIds.put(R.id.offers_view, 11);
        sViewsWithIds.put(R.id.help_view, 12);
    }
    // bit flags marking which bindings must be re-run
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView mScrollView;
    private final LinearLayout mContentLayout;
    private final MobileNoBinding4 mMobileNumberInput;

    public CheckUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots, matching the cases in onFieldChange: slot 0 is handled
        // as the progress button binding and slot 1 as the view model's mobile number field.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (LanguageToggleView) bindings[9]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[10]
            , (ProgressButtonBinding2) bindings[4]
            );
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mMobileNumberInput = (MobileNoBinding4) bindings[3];
        setContainedBinding(this.mMobileNumberInput);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit. Besides refreshing the mobile number, it is the
                // only bit that sets the header button text.
                mDirtyFlags = 0x8L;
        }
        mMobileNumberInput.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mMobileNumberInput.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((CheckUserStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckUserStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xe, so the next pass reads mobileNo from the new view
            // model and moves the field listener onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mMobileNumberInput.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonViewModel((ProgressButtonBinding2) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNo((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressButtonViewModel(ProgressButtonBinding2 ProgressButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNo(androidx.databinding.ObservableField<String> ViewModelMobileNo, int fieldId) {
        // A whole-object change on the registered mobile number field sets 0x2. That bit is inside
        // mask 0xe, so the input include is given the field again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        androidx.databinding.ObservableField<String> viewModelMobileNo = null;
        java.lang.String viewModelMobileNoGet = null;
        CheckUserStatusViewModel viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xe is nonzero, so mobileNo is
        // fetched. If the view model is null, the field stays null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobileNo
                    viewModelMobileNo = viewModel.getMobileNo();
                }
                // Registering slot 1 on every pass keeps the listener on whichever field the
                // current view model returns. Passing null unregisters slot 1, so it then listens
                // to nothing.
                updateRegistration(1, viewModelMobileNo);


                if (viewModelMobileNo != null) {
                    // read viewModel.mobileNo.get()
                    viewModelMobileNoGet = viewModelMobileNo.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The ObservableField object itself, not its current string, is passed down to the
            // include.
            this.mMobileNumberInput.setMobileNo(viewModelMobileNo);
        }
        // 0x8 is set only by invalidateAll, including the call from the constructor. So the button
        // label is written on the first pass and after each later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerBinding.setButtonText(getRoot().getResources().getString(R.string.login_btn_text));
        }
        executeBindingsOn(mMobileNumberInput);
        executeBindingsOn(headerBinding);
    }
}
