/*
 * Base binding for a redeem form with OTP, secret-number and submit areas plus an included
 * progress button. Subclasses implement setters for two observable strings and a
 * RedeemDpoViewModel. The getters return what those setters stored in the protected fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.dpo.RedeemDpoViewModel;

public abstract class DpoRedeemBinding extends ViewDataBinding {
    protected ObservableField<String> otp;

    protected ObservableField<String> dpoSecretNumber;

    @NonNull
    public final FrameLayout otpLayout;
    @NonNull
    public final FrameLayout secretLayout;
    @NonNull
    public final FrameLayout submitLayout;
    @NonNull
    public final ProgressButtonBinding2 progressInclude;

    protected DpoRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout otpLayout, FrameLayout dynamicKeyLayout, FrameLayout proceedLayout, ProgressButtonBinding2 progressInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpLayout = otpLayout;
        // secretLayout and submitLayout hold the views passed as dynamicKeyLayout and
        // proceedLayout.
        this.secretLayout = dynamicKeyLayout;
        this.submitLayout = proceedLayout;
        this.progressInclude = progressInclude;
        // Links the included progress button as a child binding.
        setContainedBinding(this.progressInclude);
    }

    public abstract void setOtp(@NonNull ObservableField<String> otp);

    public abstract void setDpoSecretNumber(@NonNull ObservableField<String> dpoSecretNumber);

    public abstract void setRedeemDpoViewModel(@Nullable RedeemDpoViewModel vm);

    /**
     * Returns null until a subclass setter has stored a field.
     */
    public ObservableField<String> getOtp() {
        return otp;
    }

    public ObservableField<String> getDpoSecretNumber() {
        return dpoSecretNumber;
    }
}
