/*
 * Concrete binding for an occupation picker: a root LinearLayout wrapping a container with two
 * radio groups, five radio buttons and a free-text field. It maps those views into a ten-slot
 * array, hands them to RadioGroupBinding3, and keeps one dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads. No variables or observable fields are
 * bound.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavio.nagad.dh.R;

public class OccupationBinding extends RadioGroupBinding3 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    // Ids take slots 1 to 9 in this order; mapBindings fills slot 0 with the root.
    viewsWithIds.put(R.id.radio_group_ll, 1);
    viewsWithIds.put(R.id.occupation_radio_group_1, 2);
    viewsWithIds.put(R.id.service_rb, 3);
    viewsWithIds.put(R.id.business_rb, 4);
    viewsWithIds.put(R.id.housewife_rb, 5);
    viewsWithIds.put(R.id.occupation_radio_group_2, 6);
    viewsWithIds.put(R.id.student_rb, 7);
    viewsWithIds.put(R.id.occupation_others_rb, 8);
    viewsWithIds.put(R.id.occupation_others_et, 9);
  }

  // dirty flag
  private  long dirtyFlags = -1;

  public OccupationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 covers the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  private OccupationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 4 (business_rb) goes
    // second and slot 9, the AppCompatEditText occupation_others_et, goes fourth, so reordering
    // either list changes which view each parent field receives.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioGroup) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[7]
        );

    // views
    radioContainer.setTag(null);

    setRootTag(root);
    // Tags the root so the binding can be found from its view, then marks the binding dirty and
    // requests the first rebind.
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
