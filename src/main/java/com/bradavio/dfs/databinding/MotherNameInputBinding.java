/*
 * Two-way binds the mother's name of a PersonalInfo object to a TextInputEditText. setData stores
 * the object and marks bit 0x1. executeBindings copies getMotherName into the field. On the
 * invalidate-all pass (0x2) it also attaches a watcher that calls setMotherName after each edit.
 * The object is never registered as observable, so a name changed elsewhere reaches the view only
 * after setData or invalidateAll.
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

public class MotherNameInputBinding extends FormInputBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
    sViewsWithIds.put(R.id.name_of_mother_input_layout_view, 3);
  }
  // writes the edited text back to data.motherName
  private androidx.databinding.InverseBindingListener motherNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // When no data object is set, the typed text is discarded and stored nowhere else.
      java.lang.String text = TextViewBindingAdapter.getTextString(inputField);
      com.bradavio.dfs.sdk.model.PersonalInfo data = mFormData;
      boolean dataNotNull = false;



      dataNotNull = (data) != (null);
      if (dataNotNull) {




        data.setMotherName(((java.lang.String) text));
      }
    }
  };

  // pending-change bits; all set until the first rebind
  private long mDirtyFlags = -1L;

  public MotherNameInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root layout, 1 the input field, 2 the label holder and 3 the input layout,
    // with 2 and 3 found by id; the parent receives slots 0, 1, 3 and 2 in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MotherNameInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 0 observable slots, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.inputField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 meets the 0x3 masks too, so one pass both fills the text and attaches the watcher.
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
    // 22 is the id setData reports; a value that is not a PersonalInfo fails the cast with
    // ClassCastException.
    if (22 == variableId) {
      setData((com.bradavio.dfs.sdk.model.PersonalInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.bradavio.dfs.sdk.model.PersonalInfo Data) {
    this.mFormData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
      // Taken and cleared together under the lock, so a setData running during this pass keeps its
      // bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradavio.dfs.sdk.model.PersonalInfo data = mFormData;
    java.lang.String motherNameText = null;
    java.lang.String dataMotherName = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With null data the text stays null and the field is cleared; for example, setData(null)
        // gives flags 0x1 and an empty view.
        if (data != null) {
            // read data.motherName
            dataMotherName = data.getMotherName();
        }


        motherNameText = dataMotherName;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, motherNameText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only when 0x2 is set; setData alone (flags 0x1) leaves the watcher attached earlier
      // in place.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, motherNameWatcher);
    }
  }
}
