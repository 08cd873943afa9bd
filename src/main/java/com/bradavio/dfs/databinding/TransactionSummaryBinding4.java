/*
 * Binds a transaction summary of eight text views, grouped under four RelativeLayout rows, to a
 * TransactionViewModel. The constructor keeps only the text views as public fields, and subclasses
 * implement setViewModel.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionSummaryBinding4 extends ViewDataBinding {

    public final android.widget.TextView fieldOne;
    public final android.widget.TextView fieldTwo;
    public final android.widget.TextView fieldThree;
    public final android.widget.TextView fieldFour;
    public final android.widget.TextView fieldFive;
    public final android.widget.TextView fieldSix;
    public final android.widget.TextView fieldSeven;
    public final android.widget.TextView fieldEight;
    protected com.bradavio.dfs.ui.transaction.TransactionViewModel mViewModel;

    protected TransactionSummaryBinding4(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout, android.widget.TextView fieldOne
        , android.widget.TextView fieldTwo, android.widget.TextView fieldThree
        , android.widget.RelativeLayout secondLayout, android.widget.TextView fieldFour
        , android.widget.TextView fieldFive, android.widget.RelativeLayout thirdLayout
        , android.widget.TextView fieldSix, android.widget.TextView fieldSeven
        , android.widget.RelativeLayout fourthLayout, android.widget.TextView fieldEight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The text views are stored in argument order, skipping the row layouts between them:
        // fieldOne to fieldThree follow the first layout, fieldFour and fieldFive the second,
        // fieldSix and fieldSeven the third, and fieldEight the fourth.
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
    }
    public abstract void setViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel);
}
