/*
 * Binds a deposit card layout with two String variables: header text (id 42) and description text
 * (id 23). Each drives one TextView in one direction only. Each setter stores its value, raises
 * its own dirty bit (0x1 for header, 0x2 for description) and schedules a rebind. executeBindings
 * then updates only the TextViews whose bit, or the full-bind bit 0x4, is set. The card root and
 * both TextViews are kept here, while three other views go to the HeaderDescriptionBinding base.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class DepositItemBinding extends HeaderDescriptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 3 to 5 are found by id; slots 0 to 2 (the card and the two text views) come from binding
   * tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_item, 3);
    sViewsWithIds.put(R.id.iv_deposit_icon, 4);
    sViewsWithIds.put(R.id.text_container, 5);
  }
  // views
  private final com.google.android.material.card.MaterialCardView cardView;
  private final android.widget.TextView headerTextView;
  private final android.widget.TextView descriptionTextView;

  private long dirtyFlags = -1L;

  public DepositItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 covers slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
        sIncludes, sViewsWithIds));
  }
  private DepositItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.headerTextView = (android.widget.TextView) bindings[1];
    this.headerTextView.setTag(null);
    this.descriptionTextView = (android.widget.TextView) bindings[2];
    this.descriptionTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-bind bit. It is part of both masks in executeBindings, so both text
        // views refresh.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and store nothing.
    if (42 == variableId) {
      setHeaderText((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setDescriptionText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderText(@Nullable java.lang.String HeaderText) {
    this.headerText = HeaderText;
    synchronized(this) {
      // Raises only the header bit, so a description-only pass leaves the header view untouched.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
    this.descriptionText = DescriptionText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Fields are read after the lock is released. A setter that races with this pass also raises
    // its bit, so the next pass picks up the newer value.
    java.lang.String headerText = this.headerText;
    java.lang.String descriptionText = this.descriptionText;
    // 0x5 means the header changed or a full bind is due. Example: setDescriptionText alone leaves
    // the flags at 0x2. 0x2 & 0x5 is 0, so the header is not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, headerText);
    }
    // 0x6 means the description changed or a full bind is due. With flags 0x2, 0x2 & 0x6 is
    // nonzero, so the description is written.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText);
    }
  }
}
