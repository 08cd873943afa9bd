/*
 * Binds a three-column card layout with no variables. The constructor resolves seven view slots,
 * passes the three card columns and their TextViews to the TripleCardBinding base, and keeps the
 * root LinearLayout. The dirty flag only records that the initial bind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ThreeColumnBinding extends TripleCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 6 come from ids; slot 0, the root, comes from its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.column_one_layout, 1);
    sViewsWithIds.put(R.id.column_one_tv, 2);
    sViewsWithIds.put(R.id.column_two_layout, 3);
    sViewsWithIds.put(R.id.column_two_tv, 4);
    sViewsWithIds.put(R.id.column_three_layout, 5);
    sViewsWithIds.put(R.id.column_three_tv, 6);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ThreeColumnBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        sIncludes, sViewsWithIds));
  }
  private ThreeColumnBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: column three (slots 5 and 6)
    // comes before column two (slots 3 and 4).
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, because there is nothing else to track.
        dirtyFlags = 0x1L;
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
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind; hasPendingBindings turns false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
