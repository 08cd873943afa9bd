/*
 * Abstract binding for a scanned-data review screen: a content frame, an included
 * PageNumberBinding, a check box and a scroll container, with a page index string and a
 * PersonalInfo variable. The constructor keeps the frame and the include, registering the include
 * as contained. Subclasses implement both setters, and the getters return the stored fields, which
 * are null until assigned.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class ScanDataBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PageNumberBinding includeBinding;

  protected String pageIndex;

  protected PersonalInfo scannedData;

  protected ScanDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View barrier, FrameLayout contentFrame, PageNumberBinding includeBinding,
      CheckBox infoCorrectCheck, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.includeBinding = includeBinding;
    setContainedBinding(this.includeBinding);
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  public String getPageIndex() {
    return pageIndex;
  }

  public abstract void setScannedData(@Nullable PersonalInfo scannedData);

  public PersonalInfo getScannedData() {
    return scannedData;
  }
}
