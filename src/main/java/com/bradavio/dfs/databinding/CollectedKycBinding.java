/*
 * Binds a screen that has a back image, a coordinator layout and a name input to a
 * KycListViewModel. The constructor passes the root and field count to ViewDataBinding and keeps
 * three of its nine views as public fields; the others are reachable only through the root.
 * Subclasses implement setCollectedKycViewModel.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class CollectedKycBinding extends ViewDataBinding {

    public final android.widget.ImageView backImage;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    protected com.bradavio.dfs.ui.kyc.KycListViewModel mCollectedKycViewModel;

    protected CollectedKycBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.ImageView backImage
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView textView
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.RelativeLayout nameHolder
        , com.google.android.material.textfield.TextInputEditText nameInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.coordinator = coordinator;
        this.nameInput = nameInput;
    }
    public abstract void setCollectedKycViewModel(com.bradavio.dfs.ui.kyc.KycListViewModel collectedKycViewModel);

    /**
     * Returns the protected field as is, with no null check; it holds null by Java default until a
     * subclass assigns a model.
     */
    public com.bradavio.dfs.ui.kyc.KycListViewModel getCollectedKycViewModel() {
        return mCollectedKycViewModel;
    }
}
