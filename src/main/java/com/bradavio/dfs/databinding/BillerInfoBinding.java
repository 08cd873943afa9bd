/*
 * Holds the logo, name and code views of a biller row, plus the BillerData bound to it. Applying
 * that data is left to a concrete subclass through setData. The constructor receives several more
 * layouts and views than it stores, and only these three are kept.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapayment.sdk.map.client.model.BillerData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BillerInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView billerLogo;

  @NonNull
  public final TextView billerName;

  @NonNull
  public final TextView billerCode;

  @Bindable
  protected BillerData biller;

  protected BillerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView billerLogo,
      TextView billerName, RelativeLayout mobileBillPayLayout, RelativeLayout nodta, RelativeLayout smsBillPayLayout,
      View relativeLayout4, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billerLogo = billerLogo;
    this.billerName = billerName;
    // The code field is bound to the view passed as textView22.
    this.billerCode = textView22;
  }

  public abstract void setData(@Nullable BillerData biller);

  @Nullable
  public BillerData getData() {
    return biller;
  }
}
