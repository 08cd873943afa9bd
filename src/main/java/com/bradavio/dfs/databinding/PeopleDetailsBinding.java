/*
 * Abstract data-binding class for a person details layout with a picture, a name and a
 * RecyclerView of details. It exposes three frames as the top, middle and bottom holders and
 * carries the PeoplesDetailViewModel set by a subclass.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.peopledetails.PeoplesDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PeopleDetailsBinding extends ViewDataBinding {
  public final FrameLayout topHolder;

  public final FrameLayout middleHolder;

  public final FrameLayout bottomHolder;

  protected PeoplesDetailViewModel peoplesDetailsViewModel;

  protected PeopleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topHolder, FrameLayout pictureHolder, TextView contactDetailName,
      RecyclerView detalisRV, FrameLayout thirdHolder, CircleImageView ivPicture,
      FrameLayout fourthHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHolder = topHolder;
    // middleHolder and bottomHolder come from thirdHolder and fourthHolder. The separate
    // pictureHolder frame is not exposed.
    this.middleHolder = thirdHolder;
    this.bottomHolder = fourthHolder;
  }

  public abstract void setPeoplesDetailsViewModel(
      PeoplesDetailViewModel peoplesDetailViewModel);

  /**
   * Null until a subclass stores a view model in the protected field.
   */
  public PeoplesDetailViewModel getPeoplesDetailsViewModel() {
    return peoplesDetailsViewModel;
  }
}
