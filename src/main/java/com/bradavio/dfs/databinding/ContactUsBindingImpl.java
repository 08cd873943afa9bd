/*
 * Concrete binding for the contact layout. A static table maps view ids to slots in a 27-entry
 * array, mapBindings fills that array from the inflated root, and the private constructor casts
 * each slot into the parent's constructor. The layout has no variables or observed fields, so the
 * dirty-flag cycle is minimal. invalidateAll sets one bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ContactUsBindingImpl extends ContactUsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry, so
    // mapBindings locates those two views through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contact_us_app_bar, 2);
    sViewsWithIds.put(R.id.contact_us_tool_bar, 3);
    sViewsWithIds.put(R.id.contact_us_extended_info_frame, 4);
    sViewsWithIds.put(R.id.contact_us_heading_tv, 5);
    sViewsWithIds.put(R.id.contact_us_subheading_tv, 6);
    sViewsWithIds.put(R.id.contact_us_icon_iv, 7);
    sViewsWithIds.put(R.id.tool_bar_title_tv, 8);
    sViewsWithIds.put(R.id.contact_us_address_holder, 9);
    sViewsWithIds.put(R.id.contact_us_address_icon_iv, 10);
    sViewsWithIds.put(R.id.contact_us_address_tv, 11);
    sViewsWithIds.put(R.id.call_button_1, 12);
    sViewsWithIds.put(R.id.contact_phone_1_iv, 13);
    sViewsWithIds.put(R.id.contact_phone_1_tv, 14);
    sViewsWithIds.put(R.id.call_button_2, 15);
    sViewsWithIds.put(R.id.contact_phone_2_iv, 16);
    sViewsWithIds.put(R.id.contact_phone_2_tv, 17);
    sViewsWithIds.put(R.id.contact_us_mail, 18);
    sViewsWithIds.put(R.id.action_send_money_iv, 19);
    sViewsWithIds.put(R.id.call_place_holder_tv, 20);
    sViewsWithIds.put(R.id.rv_ntp, 21);
    sViewsWithIds.put(R.id.no_data_container, 22);
    sViewsWithIds.put(R.id.iv_no_data, 23);
    sViewsWithIds.put(R.id.tv_no_list, 24);
    sViewsWithIds.put(R.id.tap_iv, 25);
    sViewsWithIds.put(R.id.tap_tv, 26);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, the only
   * bit this class uses.
   */
  private long mDirtyFlags = -1L;

  public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 27 is the array size, covering slots 0 through 26, and 26 is the highest slot in the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[24]
        );
    // bindings[1] is the FrameLayout stored as extendedInfoFrame. Its tag and the root view's are
    // cleared once mapBindings has used them, and setRootTag then tags the root with this binding.
    this.extendedInfoFrame.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, because a full invalidation needs only this
        // single bit.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a pass only clears the pending flag, so
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
