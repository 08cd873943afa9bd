/*
 * Pairs a frame and an included page number binding with two bound values: a page index string and
 * the scanned PersonalInfo. The include is registered as contained, so its rebind requests run
 * through this binding. Both getters return the stored fields, which stay null until the abstract
 * setters fill them. The container and scrolled result views are not kept.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class ScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PageNumberBinding scanFrame;

  @Bindable
  protected String pageIndex;

  @Bindable
  protected PersonalInfo scannedData;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
      FrameLayout frame, PageNumberBinding scanFrame, ScrollView scannedFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.scanFrame = scanFrame;
    setContainedBinding(this.scanFrame);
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
