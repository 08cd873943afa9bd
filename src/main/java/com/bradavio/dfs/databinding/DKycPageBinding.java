/*
 * Abstract page binding that holds the pageIndex variable as a protected field for subclasses. It
 * declares the setters for that index and for a RegistrationViewModel. The constructor forwards
 * only the binding component, root view and observable-slot count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.bradavio.dfs.ui.di.RegistrationViewModel;

public abstract class DKycPageBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected String pageIndex;


    /**
     * localFieldCount is the number of observable slots the concrete binding may register.
     */
    protected DKycPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView add1Icon
        , AppCompatImageView add2Icon
        , Button captureBackPhoto
        , ImageView dkycBackPhotoImageView
        , ImageView dkycFrontPhotoImageView
        , RelativeLayout holder
        , SignaturePad signPad
        , CheckBox tickCheckBox
        , TextView titleTv
        , TextView tv2
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPageIndex(@Nullable String pageIndex);

    public abstract void setDKycViewModel(@Nullable RegistrationViewModel dKycViewModel);

}
