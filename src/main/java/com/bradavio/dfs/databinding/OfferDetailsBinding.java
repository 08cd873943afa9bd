/*
 * Concrete binding for an offer details row: a root LinearLayout with an offer type image, a data
 * section and text views for minutes, data, SMS, validity and amount. It maps eight views, passes
 * seven to InfoRowBinding, keeps the root privately, and tracks a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads. Nothing is bound from variables.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavio.nagad.dh.R;

public class OfferDetailsBinding extends InfoRowBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    // Each id gets a fixed slot from 1 to 7 in the mapBindings array; slot 0 is the root
    // LinearLayout.
    viewsWithIds.put(R.id.offer_type_iv, 1);
    viewsWithIds.put(R.id.data_ll, 2);
    viewsWithIds.put(R.id.minutes_value_tv, 3);
    viewsWithIds.put(R.id.data_value_tv, 4);
    viewsWithIds.put(R.id.sms_value_tv, 5);
    viewsWithIds.put(R.id.validity_value_tv, 6);
    viewsWithIds.put(R.id.amount_value_tv, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1;

  public OfferDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private OfferDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows InfoRowBinding's parameters: amount_value_tv from slot 7 comes first and
    // offer_type_iv from slot 1 fifth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );

    // views
    rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, before setRootTag attaches this binding to
    // it.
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
