/*
 * Abstract binding that shows one PersonalInfo value beside an icon; the constructor only forwards
 * to ViewDataBinding, and a subclass implements setData to apply the model.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class DataTextBinding extends ViewDataBinding {

  protected PersonalInfo dataViewModelField;

  protected DataTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView inputIconIv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(PersonalInfo dataViewModelField);

}
