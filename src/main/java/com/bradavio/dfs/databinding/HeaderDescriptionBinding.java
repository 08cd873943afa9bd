/*
 * Base for a header layout binding. It keeps the root layout and icon view as public fields, holds
 * header and description strings for subclasses and leaves their setters abstract. The inner
 * description layout passed in is not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderDescriptionBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;
  public final ImageView iconView;
  protected String headerText;
  protected String descriptionText;

  protected HeaderDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView iconView
      , LinearLayout descInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  public abstract void setDescriptionText(String descriptionText);

  public abstract void setHeaderText(String headerText);
}
