/*
 * Base for the transaction success screen binding. Its constructor receives every row, label,
 * value and button on the screen. It exposes the container, details layout, favorite name and
 * number, the amount, charge and recipient labels, the recipient text and a divider view. The
 * included IconCardBinding is registered as a contained child, and a FavoriteViewModel is held for
 * subclasses to set through setTxSuccessViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bradavio.dfs.ui.success.FavoriteViewModel;

public abstract class TxSuccessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout detailsLayout;

  @NonNull
  public final IconCardBinding detailsLayoutContainer;

  @NonNull
  public final android.widget.TextView favoriteName;

  @NonNull
  public final android.widget.TextView favoriteNumber;

  @NonNull
  public final android.widget.TextView labelAmount;

  @NonNull
  public final android.widget.TextView labelServiceCharge;

  @NonNull
  public final android.widget.TextView labelTo;

  @NonNull
  public final android.widget.TextView txtTo;

  @Bindable
  protected FavoriteViewModel mTxSuccessViewModel;

  @NonNull
  public final View vwLine;

  /**
   * The parameter list follows the view order used by the subclass that calls it. Only the views
   * stored below become fields.
   */
  protected TxSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout accountLayout, android.widget.LinearLayout button,
      android.widget.Button btnHome, android.widget.TextView btnPrint,
      android.widget.LinearLayout chargeLayout, android.widget.LinearLayout completeLayout,
      android.widget.LinearLayout container, android.widget.LinearLayout detailsButtonLayout,
      android.widget.LinearLayout detailsLayout, IconCardBinding detailsLayoutContainer,
      android.widget.Button emailBtn, android.widget.LinearLayout favoriteAddLayout,
      android.widget.TextView favoriteName, android.widget.TextView favoriteNumber,
      android.widget.LinearLayout imageLayout, android.widget.TextView labelAmount,
      android.widget.TextView labelBalance, android.widget.TextView labelCharge,
      android.widget.TextView labelFrom, android.widget.TextView labelServiceCharge,
      android.widget.TextView labelTo, android.widget.TextView labelTopUp,
      android.widget.TextView labelValue, android.widget.TextView labelVendor,
      android.widget.TextView labelVpa, android.widget.TextView providerPhoneNumber,
      android.widget.TextView recipient, android.widget.TextView txtAmount,
      android.widget.TextView txtBalance, android.widget.TextView txtFrom,
      android.widget.TextView txtServiceCharge, android.widget.TextView txtTo,
      android.widget.TextView txtValue, androidx.appcompat.widget.AppCompatCheckBox saveFavourite,
      android.widget.LinearLayout saveMoneyLayout, android.widget.LinearLayout saveRecipientLayout,
      android.widget.LinearLayout shareBtn, android.widget.TextView txtVpa,
      android.widget.LinearLayout transactionLayout, android.widget.LinearLayout vendorLayout,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailsLayout = detailsLayout;
    this.detailsLayoutContainer = detailsLayoutContainer;
    // Registered as contained, so rebind requests from the icon card go through this binding.
    setContainedBinding(this.detailsLayoutContainer);
    this.favoriteName = favoriteName;
    this.favoriteNumber = favoriteNumber;
    this.labelAmount = labelAmount;
    this.labelServiceCharge = labelServiceCharge;
    this.labelTo = labelTo;
    this.txtTo = txtTo;
    // The constructor's view parameter is published under the field name vwLine.
    this.vwLine = view;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed by the annotation.
   */
  public abstract void setTxSuccessViewModel(@Nullable FavoriteViewModel txSuccessViewModel);
}
