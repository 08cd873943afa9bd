/*
 * Binds an OTP verification screen to a GpOtpViewModel. The view model's timer text is shown in
 * subtitleText, its OTP observable is handed to the included four-digit code binding, and the
 * included button gets the verify label. setViewModel and the observable callbacks set bits in
 * mDirtyFlags. executeBindings then reads the view model, re-registers listeners on the
 * observables it returns and pushes their values to the views. Two paths run back from the UI: a
 * click on titleText calls onResendButtonClicked, and edits to subtitleText are written into the
 * timer observable.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class OtpVerificationBinding2 extends ToolbarViewModelBinding
    implements com.bradavio.dfs.callbacks.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 18 slots: the four-digit code binding lands in slot 5 inside parent slot 2, the button
        // binding in slot 6 inside parent slot 1, and slots 7 to 17 are views found by id through
        // VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(1, new String[] {"view_progress_button"},
                new int[] {6}, new int[] {R.layout.view_progress_button});
        INCLUDES.setIncludes(2, new String[] {"four_digit_code_layout"},
                new int[] {5}, new int[] {R.layout.four_digit_code_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.robi_activation_otp_fl, 7);
        VIEW_IDS.put(R.id.iv_operator_bg, 8);
        VIEW_IDS.put(R.id.tool_bar, 9);
        VIEW_IDS.put(R.id.iv_operator_icon, 10);
        VIEW_IDS.put(R.id.appbar_title_view, 11);
        VIEW_IDS.put(R.id.body_rl, 12);
        VIEW_IDS.put(R.id.cardView2, 13);
        VIEW_IDS.put(R.id.otp_verify_container_view, 14);
        VIEW_IDS.put(R.id.otp_verification_message_tv, 15);
        VIEW_IDS.put(R.id.phone_number_text, 16);
        VIEW_IDS.put(R.id.resend_otp_ll, 17);
    }

    /**
     * Bits: 0x1 timer text, 0x2 button, 0x4 OTP, 0x8 view model and 0x10 full refresh. It starts
     * at -1, so every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Click listener built in the constructor and attached to titleText by executeBindings on a
     * full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final com.bradavio.dfs.databinding.OtpBinding mboundView5;

    public OtpVerificationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.titleLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.bradavio.dfs.databinding.OtpBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bradavio.dfs.callbacks.PositionClickListener(this, 1);
        // The first pass is scheduled only after mCallback1 and the view tags are set, so it sees
        // a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Every mask tested in executeBindings (0x1d,
                // 0x19, 0x1c and 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89 is recognised; any other id returns false. A value that is not a
        // GpOtpViewModel throws ClassCastException.
        if (89 == variableId) {
            setViewModel((com.bradavio.dfs.ui.gp.GpOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradavio.dfs.ui.gp.GpOtpViewModel viewModel) {
        // The view model is not itself observed. Bit 0x8 makes the next pass re-read its timer and
        // OTP observables and move the listeners onto them.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are filled by the updateRegistration calls in executeBindings: 0 holds the timer
        // observable and 2 the OTP observable.
        switch (localFieldId) {
            case 0 :
                return onTimerTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProgressButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
            case 2 :
                return onGpOtpChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTimerTextChanged(ObservableField<java.lang.String> TimerText, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks the
        // timer dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGpOtpChanged(ObservableField<java.lang.String> GpOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bradavio.dfs.ui.gp.GpOtpViewModel viewModel = OtpVerificationBinding2.this.viewModel;
        // sourceId is not checked, so every click routed here reaches the same view model call.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onResendButtonClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> timerTextGet = null;
        com.bradavio.dfs.ui.gp.GpOtpViewModel viewModel = OtpVerificationBinding2.this.viewModel;
        java.lang.String mViewModelTimerTextGet = null;
        ObservableField<java.lang.String> gpOtpGet = null;
        java.lang.String mViewModelGpOtpGet = null;

        // 0x1d is the union of the two masks below. When only the button bit 0x2 is dirty, neither
        // observable is read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is the full-refresh, view-model and timer bits together. setViewModel sets 0x8,
            // and 0x8 & 0x19 = 0x8, so the timer is re-read. An OTP change alone gives 0x4 & 0x19
            // = 0, so the timer is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getTimerText() : null
                    timerTextGet = ((viewModel) != (null)) ? viewModel.getTimerText() : null;

                    // Moves the slot-0 listener to the observable just read and drops the previous
                    // one. A null view model or timer leaves nothing watched in that slot.
                    updateRegistration(0, timerTextGet);


                    if (timerTextGet != null) {
                        // read viewModel.timerText.get()
                        mViewModelTimerTextGet = timerTextGet.get();
                    }
            }
            // 0x1c is the full-refresh, view-model and OTP bits together, so the OTP is re-read
            // when any of these is set.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.getGpOtp() : null
                    gpOtpGet = ((viewModel) != (null)) ? viewModel.getGpOtp() : null;

                    updateRegistration(2, gpOtpGet);


                    if (gpOtpGet != null) {
                        // read viewModel.gpOtp.get()
                        mViewModelGpOtpGet = gpOtpGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The observable, not its string, is passed, so the included code binding follows
            // later edits on its own.
            this.mboundView5.setOtp(gpOtpGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The subtitle is written only when the timer, the view model or a full refresh is
            // dirty, which leaves user edits in place otherwise.
            TextViewBindingAdapter.setText(this.subtitleText, mViewModelTimerTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text watcher, click listener and button label do not depend on the view model,
            // so they are set only on a full refresh. Only the after-change slot of the watcher is
            // used, and it carries resendTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
                        resendTextWatcher
            );
            this.titleText.setOnClickListener(mCallback1);
            this.toolbarInclude.setButtonText(getRoot().getResources().getString(R.string.otp_verification_verify_text));
        }
        // Both children are flushed on every pass so their pending work completes within this one.
        executeBindingsOn(mboundView5);
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    // Writes the edited text back into viewModel.timerText
    private InverseBindingListener resendTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads subtitleText's current content as a String each time the text changes.
            java.lang.String subtitleTextValue = TextViewBindingAdapter.getTextString(subtitleText);
            // localize variables for thread safety
            com.bradavio.dfs.ui.gp.GpOtpViewModel viewModel = OtpVerificationBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its timer observable is null, the edit is dropped.
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelTimerText = viewModel.getTimerText();
                // When the value differs, setting it notifies slot 0, which sets bit 0x1 and
                // schedules a pass that writes the value back into subtitleText.
                if (viewModelTimerText != null) { viewModelTimerText.set(subtitleTextValue); }
            }
        }
    };
}
