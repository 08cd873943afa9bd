/*
 * Two-way binds mobileNo, an ObservableField<String>, to mobileNoEditText among five mapped views.
 * A new field goes through setMobileNo, which observes it in slot 0 and sets dirty bit 0x1, and
 * value changes on that field set the same bit through onFieldChange. executeBindings consumes the
 * flags: any set bit refreshes the edit text from the field, and bit 0x2, set by invalidateAll,
 * also attaches the watcher that feeds edits back into the field. Because the listener writes the
 * field and the field change schedules a rebind, each edit makes a round trip that stops once the
 * view already holds that text.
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
public class MobileNoPickerBinding extends MobileNumberInputBaseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 3 and 4 come from these ids; the rest of the five slots are filled without them.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_picker_icon_holder_view, 4);
    }

    // listeners
    private InverseBindingListener mobileNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: mobileNo.get()
            String mobileNoGet = TextViewBindingAdapter.getTextString(mobileNoEditText);
            // mobileNo != null
            ObservableField<String> mobileNoJavabeanGet = mobileNo;
            boolean mobileNoJavabeanGetJavabeanNull = mobileNoJavabeanGet != null;
            if (mobileNoJavabeanGetJavabeanNull) {

                // mobileNo.set((java.lang.String) mobileNoGet)
                mobileNoJavabeanGet.set(mobileNoGet);
            }
        }
    };
    // state
    private long dirtyFlags = -1L;

    public MobileNoPickerBinding(@androidx.annotation.NonNull DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // Five view slots, indexes 0 through 4, cast in the private constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileNoPickerBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // One observable slot, for mobileNo. Views are cast from fixed indexes, so the array order
        // must match the layout's mapping.
        super(bindings, root, 1,
                (RelativeLayout) bindingComponents[0],
                (TextInputEditText) bindingComponents[2],
                (FrameLayout) bindingComponents[4],
                (FrameLayout) bindingComponents[1],
                (FrameLayout) bindingComponents[3]);

        // Clears the tags left on the three views after they are mapped.
        this.mobileNoLayout.setTag(null);
        this.mobileNoEditText.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the watcher is attached even if setMobileNo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment; executeBindings does all the work of 0x1 whenever 0x2 is set, so a
            // dropped 0x1 bit costs nothing.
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
        // Accepts only variable id 54 and reports false for the rest.
        if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileNo(@Nullable ObservableField<String> mobileNo) {
        // Replaces the observer in slot 0; passing null removes observation, and the next pass
        // clears the text.
        updateRegistration(0, mobileNo);
        this.mobileNo = mobileNo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property 54 listeners before scheduling the rebind.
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
            // A fieldId of 0 covers set calls on the field; other ids are not tracked.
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
            // Read-and-clear under the lock, so flags raised mid-pass survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean mobileNoJavabeanGetJavabeanNull = false;
        String mobileNoMobileNo = null;
        ObservableField<String> mobileNoJavabeanGet = mobileNo;

        if ((dirtyFlags & 0x3L) != 0) {

            // mobileNo != null
            mobileNoJavabeanGetJavabeanNull = (mobileNoJavabeanGet) != (null);
            if (mobileNoJavabeanGetJavabeanNull) {


                mobileNoMobileNo = mobileNoJavabeanGet.get();
            }
        }
        // With mobileNo null, mobileNoMobileNo stays null and the edit text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mobileNoEditText, mobileNoMobileNo);
        }
        // Attaches the watcher only for bit 0x2, so a setMobileNo call never adds a second
        // watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mobileNoEditText, null, null,
                    null, this.mobileNoListener);
        }
    }
}
