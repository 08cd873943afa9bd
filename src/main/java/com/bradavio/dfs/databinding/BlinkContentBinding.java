/*
 * Exposes selected views of a layout as final public fields, including the binding of an included
 * layout, and holds a BlinkOtpViewModel variable. A subclass resolves the views and implements
 * setViewModel, and getViewModel returns whatever was stored in blinkViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.blink.BlinkOtpViewModel;

public abstract class BlinkContentBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass stores a model here; getViewModel returns it unchanged.
     */
    protected BlinkOtpViewModel blinkViewModel;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressButtonBinding2 headerSection;

    protected BlinkContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView activeReferenceText
            , RelativeLayout appBarLayout
            , CardView backButton
            , LinearLayout btnPayBlink
            , AppCompatImageView btnPayBlinkChevronImg
            , AppCompatImageView btnPayBlinkIconImg
            , TextView btnPayBlinkText
            , LinearLayout btnQrPay
            , TextView buttonClickText
            , TextView buttonNotClickText
            , LinearLayout container
            , TextView expiryText
            , FrameLayout headerBg
            , ProgressButtonBinding2 headerSection
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // container is the LinearLayout passed as btnPayBlink, titleView the view passed as
        // buttonClickText and subtitleView the one passed as expiryText.
        this.container = btnPayBlink;
        this.titleView = buttonClickText;
        this.subtitleView = expiryText;
        this.headerSection = headerSection;
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerSection);
    }

    public abstract void setViewModel(BlinkOtpViewModel viewModel);

    public BlinkOtpViewModel getViewModel() {
        return blinkViewModel;
    }
}
