/*
 * Abstract binding for a row of five framed icons. It keeps no fields of its own, so callers reach
 * those views through the root.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout setting, AppCompatImageView settingImage, FrameLayout history,
      AppCompatImageView historyImage, FrameLayout account, AppCompatImageView accountImage,
      FrameLayout status, AppCompatImageView statusImage, FrameLayout items,
      AppCompatImageView itemsImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
