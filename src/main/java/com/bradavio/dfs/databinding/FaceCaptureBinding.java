/*
 * Base for the face capture screen binding. Its constructor receives the loading indicator,
 * instruction texts and layout, graphic overlay, camera preview and progress view looked up by a
 * subclass, and it exposes the root layout as a public field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bradavio.dfs.ui.facetracker.CameraSourcePreview;
import com.bradavio.dfs.ui.facetracker.GraphicOverlay;

public abstract class FaceCaptureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  protected FaceCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.wang.avi.AVLoadingIndicatorView avi, android.widget.TextView faceInstructionTv,
      GraphicOverlay faceOverlay, android.widget.RelativeLayout imageCaptureInstructionRl,
      android.widget.TextView imageCaptureInstructionTv, CameraSourcePreview preview,
      View progressView, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
