/*
 * Abstract data-binding class that keeps no view fields. It declares setters for a
 * RegistrationViewModel and a page-index string, and an implementing subclass can store the latter
 * in pageIndex.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.di.RegistrationViewModel;

public abstract class DKycBinding2 extends ViewDataBinding {
  protected DKycBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraIcon1, ImageView cameraIcon2, TextView dKycHeading) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDKycViewModel(RegistrationViewModel dKycViewModel);

  public abstract void setPageIndex(String pageIndex);

  protected String pageIndex;
}
