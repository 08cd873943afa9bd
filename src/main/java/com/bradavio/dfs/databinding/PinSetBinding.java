/*
 * Abstract binding for the set-PIN screen whose included progress button is registered as a
 * contained child, with a SetPinViewModel exposed through an abstract setter and a getter.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.pin.set.SetPinViewModel;

public abstract class PinSetBinding extends ViewDataBinding {

  /**
   * This is the included button binding passed as pinSetBtn, not the view model.
   */
  public final ProgressButtonBinding2 pinViewModelBinding;

  protected PinSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView pinSetLogo,
                          TextView pinSetLabel, LinearLayout setPinLayout,
                          ProgressButtonBinding2 pinSetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinViewModelBinding = pinSetBtn;
    setContainedBinding(this.pinViewModelBinding);
  }

  protected SetPinViewModel pinViewModel;

  public abstract void setPinViewModel(SetPinViewModel pinViewModel);

  /**
   * Returns null until a model has been assigned.
   */
  public SetPinViewModel getPinViewModel() {
    return pinViewModel;
  }

}
