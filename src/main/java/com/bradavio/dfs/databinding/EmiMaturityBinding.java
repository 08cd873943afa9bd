/*
 * Binds a card holding two amount TextViews, found by the ids emi_amount_tv and
 * maturity_amount_tv, and takes no data variables. The two text views go to the parent
 * constructor. This class keeps only a single dirty bit, which invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class EmiMaturityBinding extends TextPairBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emi_amount_tv, 1);
    sViewsWithIds.put(R.id.maturity_amount_tv, 2);
  }
  @NonNull private final com.google.android.material.card.MaterialCardView cardView;

  // pending-change bits; all set until the first rebind
  private long mDirtyFlags = -1L;

  public EmiMaturityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The id table places the two amount views in slots 1 and 2, and the card root fills slot 0;
    // the private constructor reads them in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EmiMaturityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it just keeps hasPendingBindings true until the
        // next pass.
        mDirtyFlags = 0x1L;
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
      // No value is stored; every id, known or not, reports success.
      return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound from data, a pass only resets the pending flag, so hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
