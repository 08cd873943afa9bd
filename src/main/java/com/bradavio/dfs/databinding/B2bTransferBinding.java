/*
 * Binds a transfer screen to two observable strings, an amount and a mobile number, and passes
 * them on to included child bindings. Each setter registers its field for change events under a
 * local field id, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the dirty bits, hands only the changed fields to the mobile number and amount bindings, and sets
 * the submit text on the button binding after a full invalidate. It then flushes every included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the same four
 * child bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class B2bTransferBinding extends B2bAmountBinding {

  /**
   * Lists the included layouts. The view at index 1 holds two includes that land in slots 5 and 8,
   * index 2 holds one in slot 6, and index 3 holds one in slot 7. The 10 is the size of the array
   * that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  /**
   * Views looked up by id instead of by tag: b2b_cv lands in slot 9, which the constructor passes
   * up as the CardView.
   */
  private static final SparseIntArray viewIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(1, new String[] {"view_recipient_contact","view_progress_button"}, new int[] {5,8}, new int[] {com.bradavio.nagad.dh.R.layout.view_recipient_contact,com.bradavio.nagad.dh.R.layout.view_progress_button});
    includes.setIncludes(2, new String[] {"view_b2b_transfer_mobile_number_input"}, new int[] {6}, new int[] {com.bradavio.nagad.dh.R.layout.view_b2b_transfer_mobile_number_input});
    includes.setIncludes(3, new String[] {"view_extended_amount_input"}, new int[] {7}, new int[] {com.bradavio.nagad.dh.R.layout.view_extended_amount_input});
    viewIds = new SparseIntArray();
    viewIds.put(com.bradavio.nagad.dh.R.id.b2b_cv, 9);
  }

  private final LinearLayout rootContent;
  private final RelativeLayout contentLayout;
  private final MobileNumberInputBaseBinding mobileNumberBinding;
  private final AmountInputBaseBinding amountBinding;
  /**
   * Pending-change bits: 0x1 amount, 0x2 mobile number, 0x4 and 0x8 the two observed child
   * bindings, 0x20 a full invalidate. The value is -1 only until the constructor's invalidateAll
   * sets it to 0x20.
   */
  private long dirtyFlags = -1;

  /**
   * Walks the inflated root once through mapBindings to fill a 10-slot array of views and included
   * bindings, then hands that array to the private constructor.
   */
  public B2bTransferBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  /**
   * Slot numbers must match the includes and viewIds tables: slot 6 is the mobile number include
   * and slot 7 the amount include. The 4 passed up is the number of observed local fields, one for
   * each case in onFieldChange.
   */
  private B2bTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (com.bradavio.dfs.databinding.TransactionHeaderBinding2) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[8]
    );
    // Clears the tag that mapBindings used to find each of these views.
    this.inputContainer.setTag(null);
    this.rootContent = (android.widget.LinearLayout) bindings[0];
    this.rootContent.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.mobileNumberBinding = (com.bradavio.dfs.databinding.MobileNumberInputBaseBinding) bindings[6];
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.mobileNumberBinding);
    this.amountBinding = (com.bradavio.dfs.databinding.AmountInputBaseBinding) bindings[7];
    setContainedBinding(this.amountBinding);
    this.feeContainer.setTag(null);
    this.actionContainer.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first executeBindings writes every field, including the
    // submit text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing. 0x20 alone still reaches every branch in executeBindings,
      // because each mask there (0x21, 0x22, 0x20) includes it.
      dirtyFlags = 0x20L;
    }
    amountField.invalidateAll();
    mobileNumberBinding.invalidateAll();
    amountBinding.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work if this binding or any of the four child bindings has unflushed
      // changes, and returns at the first hit.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (amountField.hasPendingBindings()) {
      return true;
    }
    if (mobileNumberBinding.hasPendingBindings()) {
      return true;
    }
    if (amountBinding.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Routes a variable id to its setter, and any other id returns false. A value of the wrong
    // type fails with ClassCastException at the cast.
    if (5 == variableId) {
      setAmount((ObservableField<java.lang.String>) variable);
    } else if (7 == variableId) {
      setB2bViewModel((com.bradavio.dfs.ui.b2b.B2bViewModel) variable);
    } else if (54 == variableId) {
      setMobileNo((ObservableField<java.lang.String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmount(ObservableField<java.lang.String> Amount) {
    // Moves the change listener to the new field under local id 0, so that case 0 in onFieldChange
    // fires when this field's value changes.
    updateRegistration(0, Amount);
    this.amount = Amount;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells observers of the binding that variable 5 changed, then schedules executeBindings.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each child binding observes its own data, so it needs the owner too. The superclass handles
    // this binding itself.
    super.setLifecycleOwner(lifecycleOwner);
    amountField.setLifecycleOwner(lifecycleOwner);
    mobileNumberBinding.setLifecycleOwner(lifecycleOwner);
    amountBinding.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setB2bViewModel(com.bradavio.dfs.ui.b2b.B2bViewModel B2bViewModel) {
  }

  @Override
  public void setMobileNo(ObservableField<java.lang.String> MobileNo) {
    // Same pattern as setAmount, using local id 1 and dirty bit 0x2.
    updateRegistration(1, MobileNo);
    this.mobileNo = MobileNo;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration slots: 0 amount, 1 mobile number, 2 and 3 the
    // observed child bindings. Returning true tells the framework that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onAmountChanged((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onMobileNoChanged((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onProgressButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
      case 3 :
        return onRecipientContactChanged((com.bradavio.dfs.databinding.TransactionHeaderBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onAmountChanged(ObservableField<java.lang.String> Amount, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField reports on set(). Any other
    // property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onMobileNoChanged(ObservableField<java.lang.String> MobileNo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onProgressButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
    // Same fieldId 0 rule for the button binding, recording bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onRecipientContactChanged(com.bradavio.dfs.databinding.TransactionHeaderBinding2 RecipientContact, int fieldId) {
    // Same fieldId 0 rule for the header binding, recording bit 0x8.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock. Changes that arrive during the rest of this pass
    // set fresh bits and cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<java.lang.String> amount = this.amount;
    java.lang.String amountGet = null;
    ObservableField<java.lang.String> mobileNo = this.mobileNo;
    java.lang.String mobileNoGet = null;

    if ((dirtyFlags & 0x21L) != 0) {
      amountGet = null;
      if (amount != null) {
        // read amount.get()
        amountGet = amount.get();
      }
    }
    if ((dirtyFlags & 0x22L) != 0) {
      mobileNoGet = null;
      if (mobileNo != null) {
        // read mobileNo.get()
        mobileNoGet = mobileNo.get();
      }
    }
    // The child gets the field object, not its current string, so it can watch later changes
    // itself. Mask 0x22 fires on a new field, a value change or a full invalidate.
    if ((dirtyFlags & 0x22L) != 0) {
      this.mobileNumberBinding.setMobileNo(mobileNo);
    }
    // Mask 0x21 works the same way for the amount field.
    if ((dirtyFlags & 0x21L) != 0) {
      this.amountBinding.setAmount(amount);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The button text comes from a string resource and is written only on a full invalidate
      // (0x20).
      this.titleBar.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
    }
    // Child bindings are flushed right after their inputs were set above, so they show the new
    // values in this same pass.
    ViewDataBinding.executeBindingsOn(this.amountField);
    ViewDataBinding.executeBindingsOn(this.mobileNumberBinding);
    ViewDataBinding.executeBindingsOn(this.amountBinding);
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
