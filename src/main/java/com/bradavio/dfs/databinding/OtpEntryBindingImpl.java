/*
 * Binds an OTP text field to a plain string held on this binding, with a two-way link through
 * otpWatcher, and sets a fixed submit label on the nested binding headerInclude. setOtp stores the
 * string, sets bit 0x2 and requests a rebind, and executeBindings then writes the string into the
 * text field. Text the user types is read back by the watcher and passed to setOtp, so the stored
 * string follows the field. The nested binding is invalidated, checked for pending work and given
 * the lifecycle owner together with this one.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class OtpEntryBindingImpl extends OtpInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots. The include under slot 1 takes slot 5, and slots 6 to 9 hold views found by
        // id alone.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"view_progress_button"}, new int[] {5},
                new int[] {R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_textView, 6);
        sViewsWithIds.put(R.id.otp_input_layout, 7);
        sViewsWithIds.put(R.id.otp_input_holder_view, 8);
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener otpWatcher = new InverseBindingListener() {
        // Copies the field's text into the stored otp through setOtp, which sets bit 0x2 and
        // rebinds. The text setter skips a value equal to the current text, so the write-back does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of otp
            //         is otp = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpInput);
            // otp
            java.lang.String otp = OtpEntryBindingImpl.this.otp;



            if ((OtpEntryBindingImpl.this) != (null)) {
                OtpEntryBindingImpl.this.setOtp(((java.lang.String) callbackArg_0));
            }
        }
    };

    // General variables.
    private long dirtyFlags = -1;

    public OtpEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OtpEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field id, 0, used for the progress button. The nine views are passed to the
        // parent in the order its constructor expects.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[9]
        );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        // Clears the tags used to find these views while the bindings were mapped.
        this.otpInput.setTag(null);
        this.otpLayout.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both masks in executeBindings (0xa and 0x8), so the text, the watcher and
            // the label are all applied.
            dirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the nested binding has unbound work, even when this binding's own
        // bits are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is also the id that setOtp announces. A value that is not a String fails the cast.
        if (56 == variableId) {
            setOtp((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setDmoView((com.bradavio.dfs.ui.dmo.DmoEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle as this one.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButton((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressButton(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOtp(@Nullable java.lang.String Otp) {
        // A plain string rather than an observable, so nothing is registered. Only bit 0x2 records
        // the change.
        this.otp = Otp;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes arriving mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String otp = OtpEntryBindingImpl.this.otp;

        // 0xa is the otp bit plus full invalidation. Example: setOtp sets 0x2; 0x2 & 0xa passes
        // and the text is written, while 0x2 & 0x8 is 0, so the watcher and label are not applied
        // again.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput, otp);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change hook is used, and it routes typed text to otpWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpWatcher);

            // The label is a fixed string resource, so it is set only on full invalidation.
            this.headerInclude.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Runs the nested binding's pending work inside this pass, after its label is set.
        executeBindingsOn(headerInclude);
    }

    public void setDmoView(@Nullable com.bradavio.dfs.ui.dmo.DmoEventListener dmoView) {
    }

    /* flag mapping
        flag 0 (0x1L): progressButton
        flag 1 (0x2L): otp
        flag 3 (0x8L): null
    flag mapping end*/
}
