/*
 * Declares the views and bindable view model of a DPO list layout for a subclass that implements
 * setDpoListViewModel. The constructor forwards the component, root and slot count to
 * ViewDataBinding, then keeps the recycler, the refresh layout and the empty-state frame as public
 * final fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.list.dpo.DpoListViewModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class DpoListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dpoRecyclerView;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout emptyStateLayout;
    /**
     * Protected so the subclass setter can assign it; getDpoListViewModel returns the last value
     * assigned, and null before that.
     */
    @Bindable
    protected DpoListViewModel dpoListViewModel;
    protected DpoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountLabelTv, ImageView emptyStateIconIv, RecyclerView dpoRecyclerView, SwipyRefreshLayout refreshLayout, FrameLayout emptyStateLayout, RelativeLayout packageHeaderLayout, ImageView packageIconIv, TextView packagePriceTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpoRecyclerView = dpoRecyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyStateLayout = emptyStateLayout;
    }
    public abstract void setDpoListViewModel(@Nullable DpoListViewModel dpoListViewModel);

    public DpoListViewModel getDpoListViewModel() {
        return dpoListViewModel;
    }
}
