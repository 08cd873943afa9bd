/*
 * Binds an optional Drawable icon and a string label onto an ImageView and a TextView inside a
 * FrameLayout. The views and the two value fields belong to the parent class. The setters store
 * into those fields, set their dirty bit and request a rebind. executeBindings then writes only
 * the views whose bits, or the invalidate-all bit 0x4, are set.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconTextButtonBinding extends ImageTextBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // pending-change bits; all set until the first rebind
  private long mDirtyFlags = -1L;

  public IconTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in tree order: 0 the frame root, 1 the image and 2 the label. The private
    // constructor hands them to the parent in that order, so the tag clearing below acts on the
    // parent's fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IconTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootFrame.setTag(null);
    this.imageView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both masks of executeBindings (0x5 and 0x6), so the first pass after
        // construction sets the icon and the label.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 and 13 match the ids the setters send to notifyPropertyChanged; a value of the wrong type
    // fails its cast with ClassCastException.
    if (12 == variableId) {
      setButtonIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (13 == variableId) {
      setButtonText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x1 marks the icon as changed; a null drawable is stored and later passed to the adapter
   * unchanged.
   */
  public void setButtonIcon(@Nullable android.graphics.drawable.Drawable ButtonIcon) {
    this.mIcon = ButtonIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public void setButtonText(@Nullable java.lang.String ButtonText) {
    this.mName = ButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared together under the lock, so a setter racing this pass keeps its bit for
      // the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable buttonIcon = mIcon;
    java.lang.String buttonText = mName;
    // 0x5 is the icon bit 0x1 plus 0x4; a pass caused only by setButtonText (flags 0x2) skips the
    // image.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, buttonIcon);
    }
    // 0x6 is the label bit 0x2 plus 0x4; for example, flags 0x1 leave the label as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, buttonText);
    }
  }
}
