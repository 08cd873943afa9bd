/*
 * Holds direct references to the views of one layout so callers can reach them without looking
 * them up by id. It declares no binding variables or binding logic of its own. A subclass supplies
 * the views through the protected constructor. That constructor passes the binding component, root
 * view and local field count up to ViewDataBinding, then copies selected views into final public
 * fields that are never reassigned afterwards.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class AccountDetailsBinding extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final View dividerView;
    public final Button actionButton;
    public final View separatorView;
    public final ImageView iconImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final RecyclerView itemList;
    public final ScrollView scrollContainer;
    public final View placeholderView;
    public final View loadingView;
    public final View emptyView;
    public final View errorView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final View footerView;

    /**
     * A subclass must call this with the views already resolved; because the fields are final, a
     * null passed here stays null for the life of the binding.
     */
    protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View amountHolderShimmer
            , View anchorName
            , View anchorOut
            , Button btnPay
            , View btnPayContextView
            , View butttonShimmerView
            , ConstraintLayout contentBottom
            , ImageView cta
            , ConstraintLayout ctaCardView
            , MaterialCardView ctaInnerLayout
            , TextView ctaText
            , ConstraintLayout ctaView
            , View error
            , RecyclerView errorMessage
            , ScrollView linearLayout
            , View linearLayout2
            , View loadingEmptySpaceView
            , View clusterAnchorIn
            , TextView loadingIcon
            , View loadingShimmerView
            , View loadingSpaceView
            , TextView loadingText
            , TextView startend
            , TextView labelText
            , TextView totalAmountText
            , View viewBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter it is assigned from, not one with a matching name:
        // topDivider holds amountHolderShimmer, actionButton holds btnPay, and itemList holds the
        // RecyclerView passed as errorMessage. Check this block before relying on a field's name.
        this.topDivider = amountHolderShimmer;
        this.bottomDivider = anchorName;
        this.dividerView = anchorOut;
        this.actionButton = btnPay;
        this.separatorView = butttonShimmerView;
        this.iconImage = cta;
        this.headerLayout = ctaCardView;
        this.bodyLayout = ctaView;
        this.itemList = errorMessage;
        this.scrollContainer = linearLayout;
        this.placeholderView = loadingEmptySpaceView;
        this.loadingView = clusterAnchorIn;
        this.emptyView = loadingShimmerView;
        this.errorView = loadingSpaceView;
        this.titleText = loadingText;
        this.subtitleText = startend;
        this.amountText = totalAmountText;
        this.footerView = viewBalance;
    }
}
