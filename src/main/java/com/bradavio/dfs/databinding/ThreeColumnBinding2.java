/*
 * Concrete binding for a three-column layout: a root LinearLayout holding three card views, each
 * with a text view. It maps seven views, passes the six cards and texts to CardListBinding, keeps
 * the root privately and tracks one dirty flag. No variables are bound, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavio.nagad.dh.R;

public class ThreeColumnBinding2 extends CardListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    // Column ids take slots 1 to 6 in pairs, card then text; slot 0 is the root.
    viewsWithIds.put(R.id.column_one_layout, 1);
    viewsWithIds.put(R.id.column_one_tv, 2);
    viewsWithIds.put(R.id.column_two_layout, 3);
    viewsWithIds.put(R.id.column_two_tv, 4);
    viewsWithIds.put(R.id.column_three_layout, 5);
    viewsWithIds.put(R.id.column_three_tv, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1;

  public ThreeColumnBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private ThreeColumnBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Pairs are passed in column one, three, two order (slots 1 and 2, then 5 and 6, then 3 and 4)
    // to match the parent's parameter order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );

    // views
    rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the mapping tag from the root before setRootTag claims the view for this binding.
    rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
