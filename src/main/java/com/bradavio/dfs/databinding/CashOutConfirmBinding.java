/*
 * Binds the cash-out confirmation layout to a TransactionViewModel and fans its data out to ten
 * included bindings it owns, plus a header and a footer binding held by the parent type. Change
 * handlers and setTxViewModel OR one bit each into dirtyFlags and trigger a rebind.
 * executeBindings takes a copy of the flags and clears them under the lock, then re-reads up to
 * four observable string fields of the view model and re-registers listeners on them. It passes
 * either the whole view model or single fields to the children, then runs every child's pending
 * bindings. The constructor must end with invalidateAll, whose bit 0x80 is part of every mask.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

@SuppressWarnings("unchecked")
public class CashOutConfirmBinding extends TxDetailsBinding2  {

  /**
   * Include table for mapBindings covering 29 slots. Each entry names the parent slot, the layouts
   * included under it, and the slots their child bindings land in.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Views located by id rather than by binding tag, placed in slots 25 to 28.
   */
  private static final SparseIntArray  VIEWS_WITH_IDS;

  private final LinearLayout layoutRecipientRow;
  private final LinearLayout layoutCashOutRow;
  private final AccountTypeBinding ussdAccountTypeInput;
  private final ReferenceInputBinding3 referenceInput;
  private final TransactionAmountBinding txTinyDetail;
  private final TxDetailsBinding pinInput;
  private final TransactionSummaryBinding5 internetPackageDetail;
  private final TxDetailsBinding3 voicePackageDetail;
  private final TxAmountSummaryBinding dpsTrxInfo;
  private final TxViewModelBinding mnoDescription;
  private final TransactionDetailBaseBinding mnoBundlePackageDetail;
  private final TxViewModelBinding mnoDescriptionSecond;
  
  /**
   * Bit set of pending work. Bits 0x1 to 0x20 equal 1 shifted by the observable slot number (0 to
   * 5), 0x40 marks a new view model, and 0x80 a full refresh. invalidateAll replaces the all-ones
   * starting value with 0x80.
   */
  private long dirtyFlags = 0xffffffffffffffffL;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(29);
    // Slot 1 includes two layouts: the recipient contact binding lands in slot 13 and the banner
    // in slot 24, and the parent constructor takes both from there.
    INCLUDES.setIncludes(1, 
    new String[] {"view_recipient_contact", "layout_cashout_banner"},
    new int[] {13, 24},
    new int[] {R.layout.view_recipient_contact,
    R.layout.layout_cashout_banner});
    INCLUDES.setIncludes(2, 
    new String[] {"view_tx_tiny_detail_info_item"},
    new int[] {14},
    new int[] {R.layout.view_tx_tiny_detail_info_item});
    INCLUDES.setIncludes(3, 
    new String[] {"item_trx_data_for_cashout_for_pin_input"},
    new int[] {15},
    new int[] {R.layout.item_trx_data_for_cashout_for_pin_input});
    INCLUDES.setIncludes(4, 
    new String[] {"view_mno_internet_package_detail"},
    new int[] {16},
    new int[] {R.layout.view_mno_internet_package_detail});
    INCLUDES.setIncludes(5, 
    new String[] {"view_mno_voice_package_detail"},
    new int[] {17},
    new int[] {R.layout.view_mno_voice_package_detail});
    INCLUDES.setIncludes(6, 
    new String[] {"view_dps_trx_info"},
    new int[] {18},
    new int[] {R.layout.view_dps_trx_info});
    INCLUDES.setIncludes(7, 
    new String[] {"view_mno_description_layout"},
    new int[] {19},
    new int[] {R.layout.view_mno_description_layout});
    INCLUDES.setIncludes(8, 
    new String[] {"view_mno_bundle_package_detail"},
    new int[] {20},
    new int[] {R.layout.view_mno_bundle_package_detail});
    // The same description layout is included again here under slot 9, producing a second,
    // separate binding of the same class in slot 21 beside the one in slot 19.
    INCLUDES.setIncludes(9, 
    new String[] {"view_mno_description_layout"},
    new int[] {21},
    new int[] {R.layout.view_mno_description_layout});
    INCLUDES.setIncludes(10, 
    new String[] {"view_ussd_account_type_input"},
    new int[] {22},
    new int[] {R.layout.view_ussd_account_type_input});
    INCLUDES.setIncludes(11, 
    new String[] {"view_reference_input_layout"},
    new int[] {23},
    new int[] {R.layout.view_reference_input_layout});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.next_btn_layout, 25);
    VIEWS_WITH_IDS.put(R.id.next_btn_pin_fgmt, 26);
    VIEWS_WITH_IDS.put(R.id.dummy_view, 27);
    VIEWS_WITH_IDS.put(R.id.view_seperator2, 28);
  }
  
  public CashOutConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 29-slot array from the view tree in one walk, and the private
    // constructor unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS_WITH_IDS));
  }
  private CashOutConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange. The
    // array indices passed here and assigned below must agree with INCLUDES and VIEWS_WITH_IDS.
    super(bindingComponent, root, 6
      , (android.widget.FrameLayout) bindings[10]
      , (TransactionHeaderBinding2) bindings[13]
      , (android.view.View) bindings[27]
      , (IconCardBinding) bindings[24]
      , (android.widget.FrameLayout) bindings[25]
      , (com.bradavio.dfs.view.ClickControlButton) bindings[26]
      , (android.widget.FrameLayout) bindings[12]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[7]
      , (android.view.View) bindings[28]
      );
    this.headerFrame.setTag(null);
    // Slot 0 is the outermost row of this layout; its binding tag is cleared like the others.
    this.layoutRecipientRow = (LinearLayout) bindings[0];
    this.layoutRecipientRow.setTag(null);
    this.layoutCashOutRow = (LinearLayout) bindings[1];
    this.layoutCashOutRow.setTag(null);
    this.ussdAccountTypeInput = (AccountTypeBinding) bindings[22];
    // Makes this binding the container of the child, so a rebind the child requests is routed
    // through here.
    setContainedBinding(this.ussdAccountTypeInput);
    this.referenceInput = (ReferenceInputBinding3) bindings[23];
    setContainedBinding(this.referenceInput);
    this.txTinyDetail = (TransactionAmountBinding) bindings[14];
    setContainedBinding(this.txTinyDetail);
    this.pinInput = (TxDetailsBinding) bindings[15];
    setContainedBinding(this.pinInput);
    this.internetPackageDetail = (TransactionSummaryBinding5) bindings[16];
    setContainedBinding(this.internetPackageDetail);
    this.voicePackageDetail = (TxDetailsBinding3) bindings[17];
    setContainedBinding(this.voicePackageDetail);
    this.dpsTrxInfo = (TxAmountSummaryBinding) bindings[18];
    setContainedBinding(this.dpsTrxInfo);
    this.mnoDescription = (TxViewModelBinding) bindings[19];
    setContainedBinding(this.mnoDescription);
    this.mnoBundlePackageDetail = (TransactionDetailBaseBinding) bindings[20];
    setContainedBinding(this.mnoBundlePackageDetail);
    this.mnoDescriptionSecond = (TxViewModelBinding) bindings[21];
    setContainedBinding(this.mnoDescriptionSecond);
    this.sectionFrame1.setTag(null);
    this.sectionFrame2.setTag(null);
    this.sectionFrame3.setTag(null);
    this.sectionFrame4.setTag(null);
    this.sectionFrame5.setTag(null);
    this.sectionFrame6.setTag(null);
    this.sectionFrame7.setTag(null);
    this.sectionFrame8.setTag(null);
    this.sectionFrame9.setTag(null);
    this.sectionFrame10.setTag(null);
    setRootTag(root);
    // Must come last, because it calls into every child field, and those are only assigned above.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    headerBinding.invalidateAll();
    txTinyDetail.invalidateAll();
    pinInput.invalidateAll();
    internetPackageDetail.invalidateAll();
    voicePackageDetail.invalidateAll();
    dpsTrxInfo.invalidateAll();
    mnoDescription.invalidateAll();
    mnoBundlePackageDetail.invalidateAll();
    mnoDescriptionSecond.invalidateAll();
    ussdAccountTypeInput.invalidateAll();
    referenceInput.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (txTinyDetail.hasPendingBindings()) {
        return true;
    }
    if (pinInput.hasPendingBindings()) {
        return true;
    }
    if (internetPackageDetail.hasPendingBindings()) {
        return true;
    }
    if (voicePackageDetail.hasPendingBindings()) {
        return true;
    }
    if (dpsTrxInfo.hasPendingBindings()) {
        return true;
    }
    if (mnoDescription.hasPendingBindings()) {
        return true;
    }
    if (mnoBundlePackageDetail.hasPendingBindings()) {
        return true;
    }
    if (mnoDescriptionSecond.hasPendingBindings()) {
        return true;
    }
    if (ussdAccountTypeInput.hasPendingBindings()) {
        return true;
    }
    if (referenceInput.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (85 == variableId) {
          setTxViewModel((TransactionViewModel) variable);
      }
      else  {
        variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setTxViewModel(TransactionViewModel TxViewModel) {
    this.txViewModel = TxViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    txTinyDetail.setLifecycleOwner(lifecycleOwner);
    pinInput.setLifecycleOwner(lifecycleOwner);
    internetPackageDetail.setLifecycleOwner(lifecycleOwner);
    voicePackageDetail.setLifecycleOwner(lifecycleOwner);
    dpsTrxInfo.setLifecycleOwner(lifecycleOwner);
    mnoDescription.setLifecycleOwner(lifecycleOwner);
    mnoBundlePackageDetail.setLifecycleOwner(lifecycleOwner);
    mnoDescriptionSecond.setLifecycleOwner(lifecycleOwner);
    ussdAccountTypeInput.setLifecycleOwner(lifecycleOwner);
    referenceInput.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAccountType((ObservableField) object, fieldId);
      case 1 :
        return onChangeDisplayableTxCharge((ObservableField) object, fieldId);
      case 2 :
        return onChangeRecipientContact((TransactionHeaderBinding2) object, fieldId);
      case 3 :
        return onChangeDisplayableTxAmount((ObservableField) object, fieldId);
      case 4 :
        return onChangeCashOutBanner((IconCardBinding) object, fieldId);
      case 5 :
        return onChangeUserRefMessage((ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * Like each handler below, it reacts only to fieldId 0, which stands for a change of the whole
   * object. On a match it ORs 1 shifted by its slot number, here 0x1.
   */
  private boolean onChangeAccountType(ObservableField<String> AccountType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayableTxCharge(ObservableField<String> DisplayableTxCharge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4. No mask in executeBindings tests it, so the change only causes a pass that runs
   * each child's pending bindings.
   */
  private boolean onChangeRecipientContact(TransactionHeaderBinding2 RecipientContact, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayableTxAmount(ObservableField<String> DisplayableTxAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x10, which no mask tests either, so it behaves the same as bit 0x4.
   */
  private boolean onChangeCashOutBanner(IconCardBinding CashOutBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserRefMessage(ObservableField<String> UserRefMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      java.lang.String viewModelAccountTypeGet = null;
      ObservableField<String> viewModelAccountType = null;
      ObservableField<String> viewModelDisplayableTxCharge = null;
      java.lang.String viewModelUserRefMessageGet = null;
      ObservableField<String> viewModelDisplayableTxAmount = null;
      java.lang.String viewModelDisplayableTxChargeGet = null;
      ObservableField viewModelUserRefMessage = null;
      com.bradavio.dfs.ui.transaction.TransactionViewModel javaLangObjectNullViewModel = txViewModel;
      java.lang.String viewModelDisplayableTxAmountGet = null;

     // Outer mask 0xeb leaves out 0x4 and 0x10, so changes to the two child bindings skip all
     // view-model reads.
     if ((dirtyFlags & 0xebL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.accountType
                      viewModelAccountType = null;
                    if (javaLangObjectNullViewModel != null) {
                        // read viewModel.accountType
                        viewModelAccountType = javaLangObjectNullViewModel.getAccountType();
                    }
                    // Moves the slot-0 listener to the current view model's field, or drops it
                    // when the view model or the field is null. Later edits to the field then
                    // reach onChangeAccountType.
                    updateRegistration(0, viewModelAccountType);


                    if (viewModelAccountType != null) {
                        // read viewModel.accountType.get()
                        viewModelAccountTypeGet = viewModelAccountType.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.displayableTxCharge
                      viewModelDisplayableTxCharge = null;
                    if (javaLangObjectNullViewModel != null) {
                        // read viewModel.displayableTxCharge
                        viewModelDisplayableTxCharge = javaLangObjectNullViewModel.getDisplayableTxCharge();
                    }
                    updateRegistration(1, viewModelDisplayableTxCharge);


                    if (viewModelDisplayableTxCharge != null) {
                        // read viewModel.displayableTxCharge.get()
                        viewModelDisplayableTxChargeGet = viewModelDisplayableTxCharge.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.displayableTxAmount
                      viewModelDisplayableTxAmount = null;
                    if (javaLangObjectNullViewModel != null) {
                        // read viewModel.displayableTxAmount
                        viewModelDisplayableTxAmount = javaLangObjectNullViewModel.getDisplayableTxAmount();
                    }
                    updateRegistration(3, viewModelDisplayableTxAmount);


                    if (viewModelDisplayableTxAmount != null) {
                        // read viewModel.displayableTxAmount.get()
                        viewModelDisplayableTxAmountGet = viewModelDisplayableTxAmount.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.userRefMessage
                      viewModelUserRefMessage = null;
                    if (javaLangObjectNullViewModel != null) {
                        // read viewModel.userRefMessage
                        viewModelUserRefMessage = javaLangObjectNullViewModel.getUserRefMessage();
                    }
                    updateRegistration(5, viewModelUserRefMessage);


                    if (viewModelUserRefMessage != null) {
                        // read viewModel.userRefMessage.get()
                        viewModelUserRefMessageGet = (java.lang.String) viewModelUserRefMessage.get();
                    }
            }
        }
        // Only a new view model or a full refresh passes the view model to these eight children.
        // txTinyDetail, the account type input, the reference input and the footer are not given
        // it here.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.headerBinding.setTxViewModel(javaLangObjectNullViewModel);
                this.pinInput.setTxViewModel(javaLangObjectNullViewModel);
                this.internetPackageDetail.setTxViewModel(javaLangObjectNullViewModel);
                this.voicePackageDetail.setTxViewModel(javaLangObjectNullViewModel);
                this.dpsTrxInfo.setTxViewModel(javaLangObjectNullViewModel);
                this.mnoDescription.setTxViewModel(javaLangObjectNullViewModel);
                this.mnoBundlePackageDetail.setTxViewModel(javaLangObjectNullViewModel);
                this.mnoDescriptionSecond.setTxViewModel(javaLangObjectNullViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Hands over the field object rather than its current string, and only when mask
                // 0xc1 matches.
                this.ussdAccountTypeInput.setAccountType(viewModelAccountType);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                this.referenceInput.setReference(viewModelUserRefMessage);
        }
        // Amount and charge use separate masks, so either one can be pushed to txTinyDetail
        // without touching the other.
        if ((dirtyFlags & 0xc8L) != 0) {
                this.txTinyDetail.setDisplayableTxAmount(viewModelDisplayableTxAmount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.txTinyDetail.setDisplayableTxCharge(viewModelDisplayableTxCharge);
        }
        // Children run after this pass has pushed its values into them, so they apply those values
        // in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(txTinyDetail);
        executeBindingsOn(pinInput);
        executeBindingsOn(internetPackageDetail);
        executeBindingsOn(voicePackageDetail);
        executeBindingsOn(dpsTrxInfo);
        executeBindingsOn(mnoDescription);
        executeBindingsOn(mnoBundlePackageDetail);
        executeBindingsOn(mnoDescriptionSecond);
        executeBindingsOn(ussdAccountTypeInput);
        executeBindingsOn(referenceInput);
        executeBindingsOn(footerBinding);
  }
}
