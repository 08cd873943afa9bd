/*
 * Base binding for a card that shows a map with name and distance text. Of the views handed to the
 * constructor, only the FrameLayout is kept, as the public mapContainer.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapCardBinding extends ViewDataBinding {

  public final FrameLayout mapContainer;

  protected MapCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView map, ImageView image, FrameLayout relativeLayout,
                           CardView mapCard, TextView nameText, TextView distanceTitle, TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = relativeLayout;
  }
}
