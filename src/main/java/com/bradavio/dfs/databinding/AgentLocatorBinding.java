/*
 * Binds the agent locator layout's views for the MapCardBinding base. The constructor resolves
 * eight view slots from the root in one pass, hands seven of them to the base and keeps the root
 * RelativeLayout itself. No variables are declared, so the dirty-flag cycle only tracks the
 * initial bind: invalidateAll sets one bit and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class AgentLocatorBinding extends MapCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the bindings array. Slots 0 and 1 are not listed because they are
   * filled from the views' binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.agent_locator_map_view, 2);
    sViewsWithIds.put(R.id.marker_info_view, 3);
    sViewsWithIds.put(R.id.partner_shopname_textview, 4);
    sViewsWithIds.put(R.id.partner_address_textview, 5);
    sViewsWithIds.put(R.id.partner_mobile_textview, 6);
    sViewsWithIds.put(R.id.back_button, 7);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
   * runs; 0x1 is the only bit this class sets itself.
   */
  private long dirtyFlags = -1L;

  public AgentLocatorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 sizes the bindings array to cover slots 0 through 7, where 7 is the highest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }
  private AgentLocatorBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.gms.maps.MapView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.mapContainer.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so it can be recovered from the view later.
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Reports any id as handled while storing nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there is no bound expression to evaluate.
      this.dirtyFlags = 0;
    }
  }
}
