/*
 * Concrete binding for a layout whose root LinearLayout holds an applicant gender radio group. It
 * maps both views into a two-slot array, passes them to LinearContainerBinding, and tracks one
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads. No
 * variables or observable fields are bound, so executeBindings makes no view updates.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavio.nagad.dh.R;

public class ApplicantGenderBinding extends LinearContainerBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot 1 of the array returned by mapBindings receives the view with this id; slot 0 holds the
    // root.
    viewsWithIds.put(R.id.applicant_gender_radio_group, 1);
  }

  // dirty flag
  private  long dirtyFlags = -1;

  public ApplicantGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the view array: slot 0 for the root LinearLayout, slot 1 for the radio
    // group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  private ApplicantGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[1]
        );

    // views
    rootContainer.setTag(null);

    setRootTag(root);
    // Sets the dirty flag to 1 and requests the first rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id and value without storing anything.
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
