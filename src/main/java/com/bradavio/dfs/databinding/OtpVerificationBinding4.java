/*
 * Drives an OTP verification screen from an OtpViewModel. It shows or hides the header logo and
 * two rows by the OTP event type, shows the view model's timer text, passes the OTP field to an
 * included six-digit input layout, and sends resend clicks back to the view model. The six-digit
 * input and a progress button are nested bindings; this class invalidates them, checks them, gives
 * them the lifecycle owner and runs them after its own work. Changes arrive through
 * setOtpVerificationViewModel, through observable fields registered in executeBindings, or from
 * the progress button. Each one sets a bit in mDirtyFlags, and executeBindings reads those bits to
 * pick which views to refresh.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;
import com.bradavio.dfs.callbacks.PositionClickListener;
import com.bradavio.dfs.sdk.enums.OtpEventType;
import com.bradavio.dfs.ui.otp.OtpViewModel;

public class OtpVerificationBinding4 extends OtpVerificationBinding3 implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 1 holds the progress button layout, bound at index 9. Index 4 holds the six-digit
        // code layout, bound at index 8. The 22 slots match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[] {"view_progress_button"}, new int[] {9}, new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(4, new String[] {"six_digit_code_layout"}, new int[] {8}, new int[] {R.layout.six_digit_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.robi_activation_otp_fl, 10);
        sViewsWithIds.put(R.id.iv_operator_bg, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.appbar_title_view, 13);
        sViewsWithIds.put(R.id.body_rl, 14);
        sViewsWithIds.put(R.id.cardView2, 15);
        sViewsWithIds.put(R.id.otp_verify_container_view, 16);
        sViewsWithIds.put(R.id.call_btn, 17);
        sViewsWithIds.put(R.id.otp_verification_message_tv, 18);
        sViewsWithIds.put(R.id.phone_number_text, 19);
        sViewsWithIds.put(R.id.pin_reset_instruction_view, 20);
        sViewsWithIds.put(R.id.pin_reset_footer_text, 21);
    }

    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final OtpInputBaseBinding mSixDigitCodeBinding;
    // listeners
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView15androidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of timerTv back into otpVerificationViewModel.getTimerText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // otpVerificationViewModel != null
            boolean viewModelNotNull = false;
            OtpViewModel otpViewModel = OtpVerificationBinding4.this.otpViewModel;
            // otpVerificationViewModel.getTimerText()
            ObservableField<String> timerText = null;
            // otpVerificationViewModel.getTimerText() != null
            boolean timerTextNotNull = false;

            viewModelNotNull = (otpViewModel) != (null);
            if (viewModelNotNull) {
                timerText = otpViewModel.getTimerText();
                timerTextNotNull = (timerText) != (null);
                if (timerTextNotNull) {
                    timerText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public OtpVerificationBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observers. Slot 0 is the progress button binding, slot 1
        // the timer field and slot 2 the OTP field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (AppCompatImageButton) bindings[17]
            , (CardView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (ProgressButtonBinding2) bindings[9]
            , (Toolbar) bindings[12]
            , (LinearLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mSixDigitCodeBinding = (OtpInputBaseBinding) bindings[8];
        setContainedBinding(this.mSixDigitCodeBinding);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.firstRow.setTag(null);
        this.subtitleText.setTag(null);
        this.secondRow.setTag(null);
        this.bottomRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It matches the masks 0x1e, 0x18, 0x1a, 0x1c and
                // 0x10, so one pass re-reads the view model, registers both fields and installs
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        mSixDigitCodeBinding.invalidateAll();
        progressButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mSixDigitCodeBinding.hasPendingBindings()) {
            return true;
        }
        if (progressButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mSixDigitCodeBinding.setLifecycleOwner(lifecycleOwner);
        progressButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit. Field id 0 is the catch-all property id: a change
        // with that id sets the bit, and returning true makes the framework schedule a rebind.
        // Other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBinding((ProgressButtonBinding2) object, fieldId);
            case 1 :
                return onChangeTimerText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOtp((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressButtonBinding(ProgressButtonBinding2 ProgressButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the executeBindings masks include 0x1. The bit only keeps
                    // hasPendingBindings true until the next pass runs the progress button's
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerText(ObservableField<java.lang.String> TimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtp(ObservableField<java.lang.String> Otp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 57 is the only id this binding accepts. A value that is not an OtpViewModel fails the
        // cast with a ClassCastException.
        if (57 == variableId) {
            setOtpVerificationViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtpVerificationViewModel(OtpViewModel OtpVerificationViewModel) {
        this.otpViewModel = OtpVerificationViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpViewModel otpViewModel = this.otpViewModel;
        // otpVerificationViewModel.getOtpEventType()
        OtpEventType otpVerificationViewModelOtpEventType = null;
        // otpVerificationViewModel.getOtpEventType() == OtpEventType.FORGET_PIN
        boolean isForgetPin = false;
        // otpVerificationViewModel.getTimerText().get()
        java.lang.String otpVerificationViewModelTimerTextGet = null;
        // otpVerificationViewModel.getOtp()
        ObservableField<java.lang.String> otpVerificationViewModelOtp = null;
        int resendLayoutVisibility = 0;
        int forgetPinLayoutVisibility = 0;

        // 0x1e gathers the timer, OTP, view-model and full-refresh bits, so a progress-button
        // change alone (0x1) skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (otpViewModel != null) {
                    otpVerificationViewModelOtpEventType = otpViewModel.getOtpEventType();
                }
                // A null view model leaves the event type null. isForgetPin is then false, so the
                // resend row stays visible.
                isForgetPin = otpVerificationViewModelOtpEventType == OtpEventType.FORGET_PIN;
                if((dirtyFlags & 0x18L) != 0) {
                    if(isForgetPin) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            // Bit 0x20 is set only on this non-FORGET_PIN branch, and the
                            // header-image test below depends on it.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: with FORGET_PIN the resend row is GONE and the bottom row is VISIBLE;
                // any other type, or null, gives the reverse.
                resendLayoutVisibility = isForgetPin ? View.GONE : View.VISIBLE;
                forgetPinLayoutVisibility = isForgetPin ? View.VISIBLE : View.GONE;
            }
            // 0x1a covers the timer, view-model and full-refresh bits. A change to the timer field
            // alone (0x2) therefore refreshes the title text but leaves the visibilities alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                // otpVerificationViewModel.getTimerText()
                ObservableField<java.lang.String> otpVerificationViewModelTimerText = null;
                if (otpViewModel != null) {
                    otpVerificationViewModelTimerText = otpViewModel.getTimerText();
                }
                // Re-registering slot 1 moves the observer onto the current timer field, or drops
                // it when the field is null, so a replaced field no longer reaches this binding.
                updateRegistration(1, otpVerificationViewModelTimerText);

                if (otpVerificationViewModelTimerText != null) {
                    otpVerificationViewModelTimerTextGet = otpVerificationViewModelTimerText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (otpViewModel != null) {
                    otpVerificationViewModelOtp = otpViewModel.getOtp();
                }
                // Slot 2 is re-registered in the same way, for the OTP field that the six-digit
                // input receives.
                updateRegistration(2, otpVerificationViewModelOtp);

                if (otpVerificationViewModelOtp != null) {
                    java.lang.String otpVerificationViewModelOtpGet = otpVerificationViewModelOtp.get();
                }
            }
        }
        // header image is hidden for FORGET_PIN and ROBI_ACCOUNT_VERIFICATION
        boolean hideHeaderImage = (dirtyFlags & 0x20L) != 0
                && otpVerificationViewModelOtpEventType == OtpEventType.ROBI_ACCOUNT_VERIFICATION;
        int headerImageVisibility = 0;
        // Without a view-model change or full refresh, headerImageVisibility stays 0 but is never
        // applied, because the setVisibility calls use the same 0x18 check.
        if ((dirtyFlags & 0x18L) != 0) {
            if (isForgetPin) {
                hideHeaderImage = true;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(hideHeaderImage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            headerImageVisibility = hideHeaderImage ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // The child receives the ObservableField itself, not its current string.
            mSixDigitCodeBinding.setOtp(otpVerificationViewModelOtp);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.logoImage.setVisibility(headerImageVisibility);
            this.firstRow.setVisibility(resendLayoutVisibility);
            this.bottomRow.setVisibility(forgetPinLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This runs on timer changes as well as full refreshes. titleText gets null text when
            // the view model or its timer field is null.
            TextViewBindingAdapter.setText(this.titleText, otpVerificationViewModelTimerTextGet);
        }
        // The text watcher, click handler and button label depend on no variable, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, mboundView15androidTextTextAttrChanged);
            this.subtitleText.setOnClickListener(mCallback6);
            progressButton.setButtonText(getRoot().getResources().getString(R.string.otp_verification_verify_text));
        }
        // The child bindings run last, so they see the OTP field assigned in this pass.
        executeBindingsOn(mSixDigitCodeBinding);
        executeBindingsOn(progressButton);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so one set after the listener was attached is
        // still used; with none set, the click does nothing. sourceId is not checked; the only
        // listener built here uses id 1.
        OtpViewModel otpViewModel = this.otpViewModel;
        // otpVerificationViewModel != null
        boolean otpVerificationViewModelJavaLangObjectNull = false;

        otpVerificationViewModelJavaLangObjectNull = (otpViewModel) != (null);
        if (otpVerificationViewModelJavaLangObjectNull) {

            otpViewModel.onResendButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): progressButtonBinding
        flag 1 (0x2L): timerText
        flag 2 (0x4L): otp
        flag 3 (0x8L): otpViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
