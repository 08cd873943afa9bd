/*
 * Declares the view bindings for a screen with separate slots for amount, mobile number, sender,
 * receiver, balance, fee and button, plus two included layouts. A concrete subclass fills in the
 * abstract setters. Those setters take the observable mobile-number and amount fields and an
 * AgentDmoViewModel. The getters hand back whatever the subclass has stored in the two protected
 * fields. The constructor only keeps the views it stores as public fields. It links the
 * display-text and progress-button bindings as child bindings so they take part in this binding's
 * rebinds.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.agentdmo.AgentDmoViewModel;

public abstract class AgentDmoBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter assigns it, so getMobileNo and getAmount return null
     * before then.
     */
    protected ObservableField<String> mobileNo;
    protected ObservableField<String> amount;


    @NonNull
    public final FrameLayout amountLayout;
    @NonNull
    public final FrameLayout mobileNoLayout;
    @NonNull
    public final DisplayTextBinding displayTextBinding;
    @NonNull
    public final FrameLayout receiverLayout;
    @NonNull
    public final FrameLayout senderLayout;
    @NonNull
    public final FrameLayout balanceLayout;
    @NonNull
    public final FrameLayout feeLayout;
    @NonNull
    public final FrameLayout buttonLayout;
    @NonNull
    public final ProgressButtonBinding2 progressInclude;

    protected AgentDmoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout amountLayout,
                              CardView balanceCardView, FrameLayout mobileNoLayout, DisplayTextBinding displayTextBinding,
                              LinearLayout receiverNumberContainer, FrameLayout receiverLayout, FrameLayout senderLayout,
                              FrameLayout balanceLayout, FrameLayout feeLayout, LinearLayout dmoAmountContainer,
                              LinearLayout buttonContainer, FrameLayout buttonLayout, ProgressButtonBinding2 progressInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each public view field is final and assigned exactly once here, from the matching
        // constructor argument.
        this.amountLayout = amountLayout;
        this.mobileNoLayout = mobileNoLayout;
        this.displayTextBinding = displayTextBinding;
        // Links the included display-text binding to this one so it is rebound together with its
        // container rather than on its own.
        setContainedBinding(this.displayTextBinding);
        this.receiverLayout = receiverLayout;
        this.senderLayout = senderLayout;
        this.balanceLayout = balanceLayout;
        this.feeLayout = feeLayout;
        this.buttonLayout = buttonLayout;
        this.progressInclude = progressInclude;
        // Same linkage for the included progress button; without it the child would not follow
        // this binding's pending-binding cycle.
        setContainedBinding(this.progressInclude);
    }

    /**
     * Implemented by the concrete subclass; null is allowed for this and the other setters below.
     */
    public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);

    public abstract void setAmount(@Nullable ObservableField<String> amount);

    public abstract void setSenderCustomerMobileNo(@Nullable ObservableField<String> mobileNo);

    public abstract void setReceiverCustomerMobileNo(@Nullable ObservableField<String> mobileNo);

    public abstract void setAgentDmoViewModel(@Nullable AgentDmoViewModel agentDmoViewModel);

    /**
     * Returns the field as last stored by a subclass, without copying it.
     */
    public ObservableField<String> getAmount() {
        return amount;
    }

    public ObservableField<String> getMobileNo() {
        return mobileNo;
    }
}
