/*
 * Binds an OTP verification screen to a BlinkOtpViewModel. The view model's timerText is shown in
 * the title view and written back from it. Its blinkOtp field is passed to the code-entry include,
 * and a click on the subtitle view calls onResendButtonClicked. Setters and observed fields set
 * bits in pendingFlags and call requestRebind. executeBindings then clears the bits, re-reads and
 * re-registers only the fields whose bits are set, and runs the code-entry and header child
 * bindings. The view model may be null, and each read checks for null first.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.callbacks.PositionClickListener;
import com.bradavio.dfs.callbacks.PositionClickListener.ClickCallback;
import com.bradavio.dfs.ui.blink.BlinkOtpViewModel;
import com.bradavio.nagad.dh.R;

public class OtpVerificationBinding extends BlinkContentBinding implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    @NonNull private final RelativeLayout bodyLayout;
    @NonNull private final OtpInputBaseBinding otpCodeView;
    /**
     * Built in the constructor with this binding as the ClickCallback, so clicks arrive in
     * _internalCallbackOnClick. It is attached to subtitleView only on a full rebind.
     */
    private final View.OnClickListener clickListener;
    /**
     * Inverse side of the title text binding. After the title view's text changes, it copies the
     * text into the view model's timerText. The write is skipped when the view model or the field
     * is null.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String timerText = TextViewBindingAdapter.getTextString(titleView);
            BlinkOtpViewModel view = blinkViewModel;
            boolean viewModelDirty = (view != null);
            if (viewModelDirty) {
                ObservableField<String> timerTextDirty = view.getTimerText();
                boolean timerTextDirty2 = (timerTextDirty != null);
                if (timerTextDirty2) {
                    timerTextDirty.set(timerText);
                }
            }
        }
    };
    
    /**
     * Dirty bits, as listed in the mapping at the end of the class. Starting at -1 marks every bit
     * until the constructor's invalidateAll sets the mask to 0x10.
     */
    private long pendingFlags = -1L;

    static {
        // Eighteen binding slots. Parent slot 1 includes the progress button into slot 6, and
        // parent slot 2 includes the code-entry layout into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"view_progress_button"}, new int[]{6}, new int[]{R.layout.view_progress_button});
        sIncludes.setIncludes(2, new String[]{"six_digit_code_layout"}, new int[]{5}, new int[]{R.layout.six_digit_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.robi_activation_otp_fl, 7);
        sViewsWithIds.put(R.id.iv_operator_bg, 8);
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.iv_operator_icon, 10);
        sViewsWithIds.put(R.id.appbar_title_view, 11);
        sViewsWithIds.put(R.id.body_rl, 12);
        sViewsWithIds.put(R.id.cardView2, 13);
        sViewsWithIds.put(R.id.otp_verify_container_view, 14);
        sViewsWithIds.put(R.id.otp_verification_message_tv, 15);
        sViewsWithIds.put(R.id.phone_number_text, 16);
        sViewsWithIds.put(R.id.resend_otp_ll, 17);
    }
    public OtpVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot numbers set up in sIncludes and sViewsWithIds. The local field
     * count of 3 matches the three cases in onFieldChange.
     */
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (CardView) bindings[13]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[7]
            , (ProgressButtonBinding2) bindings[6]
            , (Toolbar) bindings[9]
            );
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (RelativeLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.otpCodeView = (OtpInputBaseBinding) bindings[5];
        setContainedBinding(this.otpCodeView);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * A full rebind sets only 0x10, which every mask in executeBindings includes. All fields are
     * therefore re-read, and the once-per-rebind listener and button text setup runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 0x10L;
        }
        otpCodeView.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or either child binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (otpCodeView.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 89 is routed to setViewModel. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((BlinkOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x8, which falls in both the 0x19 and 0x1c masks. The next
     * pass therefore re-reads both timerText and blinkOtp and moves the observer registrations to
     * the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable BlinkOtpViewModel BlinkViewModel) {
        this.blinkViewModel = BlinkViewModel;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otpCodeView.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match the updateRegistration calls: 0 is timerText, 2 is blinkOtp and 1 is the
     * header section. Each handler counts only field id 0, the whole-object change an
     * ObservableField reports when set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkViewModelTimerText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeaderSection((ProgressButtonBinding2) object, fieldId);
            case 2 :
                return onChangeBlinkViewModelBlinkOtp((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkViewModelTimerText(ObservableField<String> BlinkViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so a header change only leads to the header
     * child pass at the end.
     */
    private boolean onChangeHeaderSection(ProgressButtonBinding2 HeaderSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkViewModelBlinkOtp(ObservableField<String> BlinkViewModelBlinkOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so changes made during the pass queue another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String blinkViewModelTimerTextGet = null;
        ObservableField<String> BlinkViewModelTimerText = null;
        ObservableField<String> BlinkViewModelBlinkOtp = null;
        BlinkOtpViewModel BlinkViewModel = blinkViewModel;
        java.lang.String blinkViewModelBlinkOtpGet = null;

        // 0x1d is the union of the two inner masks. 0x19 covers timerText, the view model or a
        // full rebind; 0x1c covers blinkOtp, the view model or a full rebind. For example, a
        // timerText change alone gives 0x1, which matches 0x19 but not 0x1c, so only the title
        // text is updated.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (BlinkViewModel != null) {
                            BlinkViewModelTimerText = BlinkViewModel.getTimerText();
                        }
                        // Called even when the field is null, so an observer on a previous model's
                        // field is dropped. Changes to the new field come back as local field 0.
                        updateRegistration(0, BlinkViewModelTimerText);

                        if (BlinkViewModelTimerText != null) {
                            blinkViewModelTimerTextGet = BlinkViewModelTimerText.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (BlinkViewModel != null) {
                            BlinkViewModelBlinkOtp = BlinkViewModel.getBlinkOtp();
                        }
                        // Same as above for blinkOtp, whose changes come back as local field 2 and
                        // set bit 0x4.
                        updateRegistration(2, BlinkViewModelBlinkOtp);

                        if (BlinkViewModelBlinkOtp != null) {
                            blinkViewModelBlinkOtpGet = BlinkViewModelBlinkOtp.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the ObservableField itself rather than its value, so the include can observe
            // later changes.
            this.otpCodeView.setOtp(BlinkViewModelBlinkOtp);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the new text differs, the view's change fires textWatcher, which writes the
            // text back into timerText. TextViewBindingAdapter.setText leaves a view untouched
            // when its text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, blinkViewModelTimerTextGet);
        }
        // Setup needed once per full rebind: the inverse text listener, the resend click listener
        // and the header button's label.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.subtitleView.setOnClickListener(clickListener);
            this.headerSection.setButtonText(getRoot().getResources().getString(R.string.otp_verification_verify_text));
        }
        executeBindingsOn(otpCodeView);
        executeBindingsOn(headerSection);
    }

    /**
     * sourceId is not checked because only one listener exists. With no view model, the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , View callbackArg_0) {
        BlinkOtpViewModel BlinkViewModel = blinkViewModel;
        boolean BlinkViewModelJavaLangObjectNull = false;

        BlinkViewModelJavaLangObjectNull = (BlinkViewModel) != (null);
        if (BlinkViewModelJavaLangObjectNull) {
            BlinkViewModel.onResendButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): blinkViewModel.timerText
        flag 1 (0x2L): headerSection
        flag 2 (0x4L): blinkViewModel.blinkOtp
        flag 3 (0x8L): blinkViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
