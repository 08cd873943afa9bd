/*
 * Binds a text input layout where a TextInputEditText is two-way bound to a String variable with
 * id 56. setOtp stores the value in the inherited hint field, raises bit 0x1 and schedules a
 * rebind. executeBindings writes that value as the input's text and, on the full bind (bit 0x2),
 * attaches a watcher whose listener sends edits back through setOtp. The root, input field and
 * input container are found by binding tags, and the holder at slot 3 by id.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class TextInputOtpBinding extends InputFieldBinding5 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
  }

  private long dirtyFlags = -1L;

  public TextInputOtpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the layout root, 1 the input container, 2 the input field and 3 the label
    // holder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }
  private TextInputOtpBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.inputLayout.setTag(null);
    this.inputField.setTag(null);
    this.inputContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (56 == variableId) {
      // A non-String value throws ClassCastException at the cast; any other id returns false.
      setOtp((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOtp(@Nullable java.lang.String Otp) {
    // The value goes into the field named hint, which executeBindings writes as the input's text.
    this.hint = Otp;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String hint = this.hint;
    // 0x3 means the value changed or a full bind is due.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, hint);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The watcher is installed only on the full bind.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpTextListener);
    }
  }

  // Writes text typed into the input back to the otp variable
  private androidx.databinding.InverseBindingListener otpTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
      java.lang.String otp = TextInputOtpBinding.this.hint;

          // Each edit re-enters setOtp, so hint follows the field's text. The rebind it schedules
          // writes the same text back, which the adapter skips.
          TextInputOtpBinding.this.setOtp(((java.lang.String) (textString)));
    }
  };
}
