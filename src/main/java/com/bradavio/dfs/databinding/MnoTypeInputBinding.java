/*
 * Two-way binds a string ObservableField to a TextInputEditText inside an input layout. setMnoType
 * registers the field as observable slot 0, so set() calls on it come back through onFieldChange
 * and mark bit 0x1. executeBindings then copies the field's value into the edit text. In the other
 * direction, the watcher attached on the invalidate-all pass copies each edit back into the same
 * field. The loop settles because TextViewBindingAdapter.setText skips text whose contents are
 * unchanged.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

public class MnoTypeInputBinding extends InputFieldBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
    sViewsWithIds.put(R.id.biller_attribute_option_input_layout_view, 4);
  }
  @NonNull private final com.google.android.material.textfield.TextInputEditText attributeEditText;
  // writes the edited text back to the mnoType field
  private androidx.databinding.InverseBindingListener mnoTypeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The field is copied to a local before the null check so the check and the set act on the
      // same object; with no field set, the typed text is dropped.
      java.lang.String text = TextViewBindingAdapter.getTextString(attributeEditText);
      boolean mobileNumberNotNull = false;
      androidx.databinding.ObservableField<java.lang.String> mobileNumber = mMobileNumber;



      mobileNumberNotNull = (mobileNumber) != (null);
      if (mobileNumberNotNull) {


        mobileNumber.set((java.lang.String) ((java.lang.String) text));
      }
    }
  };

  // pending-change bits; all set until the first rebind
  private long mDirtyFlags = -1L;

  public MnoTypeInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the root layout, 1 the edit text, 2 the footer frame, 3 the
    // label-and-edit-text holder and 4 the option input layout, the last two found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MnoTypeInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 1 is the number of observable slots, the one that setMnoType fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.footerFrame.setTag(null);
    this.attributeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    // Unlike the other views, the edit text keeps a fixed string tag instead of being cleared to
    // null.
    this.attributeEditText.setTag("biller_attribute_edit_text");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still meets the 0x3 masks in executeBindings, so the first pass both sets the
        // text and, through the 0x2 check, attaches the watcher.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      // 53 is the id sent to notifyPropertyChanged by setMnoType; a value that is not an
      // ObservableField fails the cast.
      setMnoType((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMnoType(@Nullable androidx.databinding.ObservableField<java.lang.String> MnoType) {
    // Moves the listener from any earlier field to this one, or removes it when null, so only the
    // current field can trigger rebinds.
    updateRegistration(0, MnoType);
    this.mMobileNumber = MnoType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot; any other slot id is ignored.
        return onMnoTypeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onMnoTypeChange(androidx.databinding.ObservableField<java.lang.String> MnoType, int fieldId) {
    // ObservableField.set reports field id 0 as a whole-value change; other ids return false and
    // set no bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> mobileNumber = mMobileNumber;
    java.lang.String mobileNumberGet = null;
    java.lang.String mobileNumberText = null;

    // 0x3 covers a new or changed field (0x1) and invalidate-all (0x2); with a null field the text
    // stays null, which clears the view.
    if ((dirtyFlags & 0x3L) != 0) {



        if (mobileNumber != null) {
            // read mobileNumber.get()
            mobileNumberGet = mobileNumber.get();

        }

        mobileNumberText = mobileNumberGet;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeEditText, mobileNumberText);
    }
    // The watcher is attached only on the invalidate-all pass, not on every value change, so a
    // later setMnoType reuses the watcher already in place.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attributeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnoTypeWatcher);
    }
  }
}
