/*
 * Abstract binding for a step screen with two frames and an included progress button bar, which
 * the constructor registers as a contained binding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;

public abstract class DsoInfoBinding4 extends ViewDataBinding {

  public final FrameLayout firstFrame;

  /**
   * Takes the third view argument, stepLayout; the CardView argument before it is not this frame.
   */
  public final FrameLayout secondFrame;

  public final ProgressButtonBinding2 includedBar;

  protected DsoInfoViewModel dsoInfoViewModel;

  protected DsoInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameHomeStep, CardView homeContentFrame, FrameLayout stepLayout,
      ProgressButtonBinding2 nextBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = frameHomeStep;
    this.secondFrame = stepLayout;
    this.includedBar = nextBar;
    setContainedBinding(this.includedBar);
  }

}
