/*
 * Abstract binding over seven TextViews for an instalment summary: three labels and four value
 * texts. It declares three string variables, face value, target value and total instalment, whose
 * setters a concrete subclass implements by writing the protected fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InstalmentBinding extends ViewDataBinding {
  public final TextView faceValueLabel;

  public final TextView targetValueLabel;

  public final TextView instalmentLabel;

  public final TextView faceValueText;

  public final TextView targetValueText;

  public final TextView totalInstalmentText;

  /**
   * instalmentText has no matching string variable in this class.
   */
  public final TextView instalmentText;

  /**
   * The three variables have no getters here, so their stored values are read only through these
   * protected fields.
   */
  protected String faceValue;

  protected String targetValue;

  protected String totalInstalment;

  protected InstalmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFaceValueLabel, TextView tvTargetValueLabel, TextView tvInstalmentLabel,
      TextView tvFaceValueText, TextView tvTargetValueText, TextView tvTotalInstalmentText,
      TextView tvInstalmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceValueLabel = tvFaceValueLabel;
    this.targetValueLabel = tvTargetValueLabel;
    this.instalmentLabel = tvInstalmentLabel;
    this.faceValueText = tvFaceValueText;
    this.targetValueText = tvTargetValueText;
    this.totalInstalmentText = tvTotalInstalmentText;
    this.instalmentText = tvInstalmentText;
  }

  public abstract void setFaceValue(String faceValue);

  public abstract void setTargetValue(String targetValue);

  public abstract void setTotalInstalment(String totalInstalment);
}
