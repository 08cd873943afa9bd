/*
 * Keeps the contactNo ObservableField<String> and contactEditText in sync in both directions.
 * setMobileNo stores its argument in contactNo, observes it in slot 0 and sets bit 0x1, while
 * invalidateAll sets bit 0x2. Each rebind pushes the field's value into the edit text, and a full
 * rebind also attaches mobileNoListener, which pushes user edits back into contactNo. All
 * dirtyFlags access happens under the instance lock.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.nagad.dh.R;

@SuppressWarnings("unchecked")
public class MobileNoInputBinding4 extends ContactInputBaseBinding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Id-based views take indexes 3 and 4 of the five mapped slots; indexes 0 to 2 are matched
		// without this table.
		sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
		sViewsWithIds.put(R.id.mobile_no_picker_icon_holder_view, 4);
	}

	// listeners
	private InverseBindingListener mobileNoListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of: contactNo.get()
			String mobileNoGet = TextViewBindingAdapter.getTextString(contactEditText);
			// contactNo != null
			ObservableField<String> mobileNoJavabeanGet = contactNo;
			boolean mobileNoJavabeanGetJavabeanNull = mobileNoJavabeanGet != null;
			if (mobileNoJavabeanGetJavabeanNull) {

				// contactNo.set((java.lang.String) mobileNoGet)
				mobileNoJavabeanGet.set(mobileNoGet);
			}
		}
	};
	// state
	private long dirtyFlags = -1L;

	public MobileNoInputBinding4(@androidx.annotation.NonNull DataBindingComponent bindings, @androidx.annotation.NonNull android.view.View root) {
		this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
	}

	private MobileNoInputBinding4(DataBindingComponent bindings, View root, Object[] bindingComponents) {
		// The 1 gives one observable registration slot, used for contactNo.
		super(bindings, root, 1,
				(RelativeLayout) bindingComponents[0],
				(FrameLayout) bindingComponents[4],
				(TextInputEditText) bindingComponents[2],
				(FrameLayout) bindingComponents[1],
				(FrameLayout) bindingComponents[3]);


		// Tags on the three views are cleared once mapping has found them.
		this.contactLayout.setTag(null);
		this.contactEditText.setTag(null);
		this.messageStatusLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 54 is the only handled variable; for others the method returns false.
		if (54 == variableId) {
			setMobileNo((ObservableField<String>) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMobileNo(@Nullable ObservableField<String> mobileNo) {
		// Re-points slot 0 from the old field to the new one; the value is stored in contactNo,
		// which both the listener and executeBindings read.
		updateRegistration(0, mobileNo);
		this.contactNo = mobileNo;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean result = false;
		switch (localFieldId) {
			case 0:
				result = onMobileNoFieldChange((ObservableField<String>) object, fieldId);
				break;
		}
		return result;
	}


	private boolean onMobileNoFieldChange(ObservableField<String> MobileNoField, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0, a whole-value change, marks the binding dirty.
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags together means a concurrent change re-flags and
			// schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean mobileNoJavabeanGetJavabeanNull = false;
		String mobileNoMobileNo = null;
		ObservableField<String> mobileNoJavabeanGet = contactNo;


		if ((dirtyFlags & 0x3L) != 0) {

			// contactNo != null
			mobileNoJavabeanGetJavabeanNull = (mobileNoJavabeanGet) != (null);
			if (mobileNoJavabeanGetJavabeanNull) {


				mobileNoMobileNo = mobileNoJavabeanGet.get();
            }
		}
        // Runs for either bit; a null contactNo puts null into the edit text.
        if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.contactEditText, mobileNoMobileNo);
		}
		// Bit 0x2 only, so the watcher is attached on the first or a full rebind, not on every
		// value change.
		if ((dirtyFlags & 0x2L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.contactEditText, null, null,
					null, mobileNoListener);
		}
	}
}
