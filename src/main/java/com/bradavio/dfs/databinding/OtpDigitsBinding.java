/*
 * Binds an OTP layout where an EditText is two-way bound to an ObservableField<String> variable
 * (id 56), with four digit TextViews and the root RelativeLayout as plain view references. setOtp
 * registers the field under local id 0, so later set() calls on it reach onFieldChange, which
 * raises dirty bit 0x1. executeBindings reads the field's value into the EditText. On the full
 * bind (bit 0x2) it also attaches a watcher whose listener writes typed text back into the same
 * field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class OtpDigitsBinding extends OtpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.digit_1_tv, 2);
    sViewsWithIds.put(R.id.digit_2_tv, 3);
    sViewsWithIds.put(R.id.digit_3_tv, 4);
    sViewsWithIds.put(R.id.digit_4_tv, 5);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public OtpDigitsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the input, and 2 to 5 the four digit views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
        sIncludes, sViewsWithIds));
  }
  private OtpDigitsBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used as local field 0 for the otp field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[1]
        );
    this.otpInput.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-bind bit; it both sets the text and installs the watcher.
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
      setOtp((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOtp(@Nullable androidx.databinding.ObservableField<java.lang.String> Otp) {
    // Registers before storing, so any previously bound field is dropped and set() on the new one
    // arrives as local field 0. Passing null only removes the registration.
    updateRegistration(0, Otp);
    this.otp = Otp;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is registered; any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return markOtpChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean markOtpChanged(androidx.databinding.ObservableField<java.lang.String> Otp, int fieldId) {
    // fieldId 0 is the catch-all id that ObservableField.set reports. Other property ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String otpGet = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> otp = this.otp;
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // otpGet stays null when no field is bound, so setText then clears the input.
        if (otp != null) {
          // read otp.get()
          otpGet = otp.get();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs when the field was replaced, changed its value, or a full bind is due.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput, otpGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Attached only on the full bind, so one watcher is installed per invalidateAll.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpTextListener);
    }
  }

  // Writes text typed into the input back to the bound otp field
  private androidx.databinding.InverseBindingListener otpTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpInput);
      boolean otpJavaLangObjectNull = false;
      androidx.databinding.ObservableField<java.lang.String> otp = OtpDigitsBinding.this.otp;

      otpJavaLangObjectNull = (otp) != (null);
      // An edit made while no field is bound is dropped.
      if (otpJavaLangObjectNull) {
        // set() notifies local field 0, which raises 0x1 and schedules a rebind. That rebind
        // writes the same text back, which the adapter skips as unchanged.
        otp.set(((java.lang.String) (textString)));
      }
    }
  };
}
