/*
 * Binds an ObservableField<String> secret number both ways to the inherited secretInput field.
 * setDpoSecretNumber registers the field as local field 0 and sets bit 0x1, and a later set on
 * that field sets 0x1 again through onFieldChange. Bit 0x2 stands for a full invalidation.
 * executeBindings pushes the value into the view for either bit but attaches secretWatcher only
 * for 0x2; the watcher writes edits into whichever field is current.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

public class ViewDpoSecretNumberInputBinding extends DpoSecretBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    // The field is two-way bound to the secret number.
    private final InverseBindingListener secretWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (secretNumber != null) secretNumber.set(TextViewBindingAdapter.getTextString(secretInput));
        }
    };

    public ViewDpoSecretNumberInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the input, its RelativeLayout holder and its FrameLayout come
        // from slots 1 to 3. The superclass's last FrameLayout is passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewDpoSecretNumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: id 0, the secret number.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[1]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) null
                );
        this.secretInput.setTag(null);
        this.secretHolder.setTag(null);
        this.secretFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 38 is the id for the secret-number variable; other ids return false.
        if (38 == variableId) {
            setDpoSecretNumber((ObservableField<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDpoSecretNumber(@Nullable ObservableField<String> dpoSecretNumber) {
        // Registering before storing moves the listener off any previous field at once, so sets on
        // an old field stop marking this binding dirty.
        updateRegistration(0, dpoSecretNumber);
        this.secretNumber = dpoSecretNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, a set on the field gives 0x1, and 0x1 & 0x3 is
        // non-zero, so the text is refreshed while the watcher is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(secretInput, secretNumber == null ? null : secretNumber.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(secretInput, null, null, null, secretWatcher);
        }
    }
}
