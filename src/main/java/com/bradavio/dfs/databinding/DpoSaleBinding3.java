/*
 * Abstract binding for a sale list screen with a pull-to-refresh RecyclerView, a top layout and an
 * included action bar, driven by a DpoDataAvailability model that a subclass receives through
 * setDpoSaleView.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.list.dpo.sale.DpoDataAvailability;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class DpoSaleBinding3 extends ViewDataBinding {

  /**
   * Holds the view passed as noResultLayout.
   */
  public final RelativeLayout topLayout;

  public final RecyclerView listRecycler;

  public final SwipyRefreshLayout refreshLayout;

  /**
   * The sellBar child binding, registered with setContainedBinding in the constructor so it is
   * linked to this parent.
   */
  public final ActionButtonBinding includedBar;

  /**
   * Model supplied through setDpoSaleView for the subclass to bind.
   */
  protected DpoDataAvailability dpoSaleViewModel;

  protected DpoSaleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                            RelativeLayout noResultLayout,
                            RelativeLayout criteriaSpinnerRoot, TextView selectedCriteria,
                            ImageView spinnerArrow,
                            RecyclerView listRecycler,
                            SwipyRefreshLayout refreshLayout,
                            ActionButtonBinding sellBar,
                            ImageView mapIv, TextView frameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = noResultLayout;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.includedBar = sellBar;
    setContainedBinding(this.includedBar);
  }

  public abstract void setDpoSaleView(DpoDataAvailability dpoSaleViewModel);

}
