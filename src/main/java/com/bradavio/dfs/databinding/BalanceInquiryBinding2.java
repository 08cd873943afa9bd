/*
 * Binds a button layout whose label text is two-way bound to one String variable, id 13.
 * setButtonText stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * copies the value into the label and, on the full bind only, attaches a watcher whose listener
 * pushes label edits back through setButtonText. Bit 0x2 marks that full bind.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class BalanceInquiryBinding2 extends ButtonProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 2 and 3 come from ids; slots 0 and 1 (container and label) come from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.balance_inquiry_icon, 2);
    sViewsWithIds.put(R.id.balance_inquiry_progress_icon, 3);
  }

  private long dirtyFlags = -1L;

  public BalanceInquiryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }
  private BalanceInquiryBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.buttonLabel.setTag(null);
    this.buttonContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the full-bind bit. executeBindings tests 0x2 alone to install
        // the watcher, and its mask 0x3 makes the text be set as well.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than 13 returns false, so the caller can tell the value was not taken. A
    // non-String value for id 13 throws ClassCastException at the cast.
    if (13 == variableId) {
      setButtonText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonText(@Nullable java.lang.String ButtonText) {
    this.buttonText = ButtonText;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a bind is kept for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so flags raised after this point start a new
      // pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String buttonText = this.buttonText;
    // 0x3 means the text changed (0x1) or a full bind is due (0x2). After setButtonText alone the
    // flags are 0x1, so only setText runs.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabel, buttonText);
    }
    // Only the full bind installs the watcher, so it is attached once per invalidateAll, not on
    // each text change.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buttonLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buttonTextListener);
    }
  }

  // Writes the label's text back to the button text variable
  private androidx.databinding.InverseBindingListener buttonTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buttonLabel);
      java.lang.String buttonText = BalanceInquiryBinding2.this.buttonText;

          // Routes the label's text through setButtonText, which raises 0x1 and schedules a
          // rebind. That rebind writes the same text back, and TextViewBindingAdapter.setText
          // skips unchanged text.
          BalanceInquiryBinding2.this.setButtonText(((java.lang.String) (textString)));
    }
  };
}
