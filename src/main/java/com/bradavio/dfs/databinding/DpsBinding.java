/*
 * Gathers the views of a DPS screen: three images, six section containers of alternating linear
 * and relative layouts, three progress bars, three recycler lists and an included header
 * description binding. The bound DpsViewModel is held alongside them. The header is registered as
 * a contained binding, while the outer frame view is accepted but not stored. getViewModel returns
 * the dpsViewModel field that the concrete setter is expected to fill.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.dps.DpsViewModel;

public abstract class DpsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final RelativeLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final RelativeLayout fourthSection;

  @NonNull
  public final LinearLayout fifthSection;

  @NonNull
  public final RelativeLayout sixthSection;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @Bindable
  protected DpsViewModel dpsViewModel;

  protected DpsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout frame,
      ImageView logoImage, ImageView iconImage, ImageView avatarImage, HeaderDescriptionBinding headerSection,
      LinearLayout firstSection, RelativeLayout secondSection, LinearLayout thirdSection,
      RelativeLayout fourthSection, LinearLayout fifthSection, RelativeLayout sixthSection,
      ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.headerSection = headerSection;
    // Marks this binding as the header's container so the header's rebind requests are routed
    // through this binding. It follows the assignment so the include just passed in is the one
    // registered.
    setContainedBinding(this.headerSection);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
  }

  /**
   * Declared after the constructor but still final, so the single assignment in the constructor is
   * the only one allowed.
   */
  @NonNull
  public final HeaderDescriptionBinding headerSection;

  public abstract void setViewModel(@Nullable DpsViewModel dpsViewModel);

  @Nullable
  public DpsViewModel getViewModel() {
    return dpsViewModel;
  }
}
