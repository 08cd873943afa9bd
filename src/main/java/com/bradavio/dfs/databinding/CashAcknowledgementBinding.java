/*
 * Base binding for a cash acknowledgement screen with an included progress button and a frame
 * container. The view model lives in a protected field that the abstract setter in the subclass
 * fills and the getter reads back.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementViewModel;

public abstract class CashAcknowledgementBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButtonBinding2 amountInputBinding;
    @NonNull
    public final FrameLayout container;
    /**
     * Null until setCashAcknowledgementViewModel runs in the subclass.
     * getCashAcknowledgementViewModel returns it unchanged.
     */
    protected CashAcknowledgementViewModel cashAcknowledgementViewModel;

    protected CashAcknowledgementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CardView acknowledgementCv, ProgressButtonBinding2 amountInputBinding,
                                         FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputBinding = amountInputBinding;
        // Links the included progress-button binding as a child so its bindings run inside this
        // binding's cycle.
        setContainedBinding(this.amountInputBinding);
        this.container = container;
    }

    public abstract void setCashAcknowledgementViewModel(@Nullable CashAcknowledgementViewModel cashAcknowledgementViewModel);

    /**
     * Returns the last model stored by the subclass setter, or null if none has been set.
     */
    public CashAcknowledgementViewModel getCashAcknowledgementViewModel() {
        return cashAcknowledgementViewModel;
    }
}
