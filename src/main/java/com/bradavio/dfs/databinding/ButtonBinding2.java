/*
 * Binds one string variable to a TextView in both directions. setButtonText stores the label in
 * buttonLabel, sets bit 0x1 and requests a rebind, after which executeBindings copies the label
 * into buttonText. The inverse listener is attached only on a full pass (bit 0x2) and sends the
 * view's text back through setButtonText.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.bradavio.nagad.dh.R;

public class ButtonBinding2 extends com.bradavio.dfs.databinding.ButtonBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the icon is found by resource id, at index 2; the root frame at index 0 and the
        // text view at index 1 come from binding tags.
        sViewsWithIds.put(R.id.balance_inquiry_icon, 2);
    }
    // Inverse binding: pushes the edited text back into the button text variable
    private InverseBindingListener buttonTextWatcher = new InverseBindingListener() {
        // Fires on every text change of buttonText, including ones made by executeBindings; the
        // rebind it triggers calls setText with matching contents, which the adapter skips, so the
        // round trip stops.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buttonText);
            // this binding
            ButtonBinding2 binding = ButtonBinding2.this;
            // buttonTextValue
            java.lang.String buttonLabel = binding.buttonLabel;
            if (binding != null) {
                binding.setButtonText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private long mDirtyFlags = -1L;
    public ButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                );
        this.buttonText.setTag(null);
        this.buttonHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass: it alone attaches the listener, and it also falls inside
                // the 0x3 text mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the id setButtonText notifies; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (13 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(java.lang.String buttonText) {
        this.buttonLabel = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonLabel = this.buttonLabel;

        // Worked mask: after setButtonText alone dirty is 0x1, so 0x1 & 0x3 sets the text while
        // 0x1 & 0x2 is zero and the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, buttonLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buttonText, null, null, null, buttonTextWatcher);
        }
    }
}
