/*
 * Base binding for an OTP screen with a title, an edit text, an OTP area, a submit area and an
 * included progress-button header. The subclass implements setOtp to store a plain string that
 * getOtp reads back.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class OtpInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText otpInput;
    @NonNull
    public final FrameLayout otpLayout;
    @NonNull
    public final ProgressButtonBinding2 headerInclude;
    @NonNull
    public final FrameLayout submitLayout;
    /**
     * A plain String, not an observable, so view changes reach it only through whatever the
     * subclass setter does.
     */
    protected String otp;

    protected OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleHeader, RelativeLayout headerContainer, FrameLayout headerLayout, TextInputEditText otpInput, FrameLayout otpLayout, ProgressButtonBinding2 headerInclude, FrameLayout submitLayout, FrameLayout proceedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpInput = otpInput;
        this.otpLayout = otpLayout;
        this.headerInclude = headerInclude;
        // Links the included header binding as a child.
        setContainedBinding(this.headerInclude);
        this.submitLayout = submitLayout;
    }

    /**
     * Returns null until the subclass setter stores a value.
     */
    public String getOtp() {
        return this.otp;
    }

    public abstract void setOtp(@Nullable String otp);
}
