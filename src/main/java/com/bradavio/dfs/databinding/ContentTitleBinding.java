/*
 * Declares a data binding with two string variables, content and title, whose setters a subclass
 * implements, plus protected fields mContent and mTitle to hold them.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleBinding extends ViewDataBinding {
  protected ContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(String mContent);

  public abstract void setTitle(String mTitle);

  protected String mContent;

  protected String mTitle;

}
