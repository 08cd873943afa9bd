/*
 * Binds a screen made of three nested bindings: two input layouts and a progress button layout. It
 * passes two observable strings down to the input bindings and a fixed submit label to the button.
 * The setters register each observable under its own local field id, set a dirty bit and request a
 * rebind. executeBindings then forwards only the observables whose bits are set, and runs each
 * nested binding's pending work in the same pass. Invalidation, pending checks and the lifecycle
 * owner all fan out to the three nested bindings, so the parent and its children stay in step.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class DpoSecretBindingImpl extends DpoRedeemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all. Each setIncludes call places one included layout inside the view at
        // slot 1, 2 or 3, and puts its nested binding in slot 7, 5 or 6 respectively.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_progress_button"}, new int[] {7},
                new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(2, new String[] {"view_dpo_secret_number_input"}, new int[] {5},
                new int[] {R.layout.view_dpo_secret_number_input});
        sIncludes.setIncludes(3, new String[] {"view_otp_input"}, new int[] {6},
                new int[] {R.layout.view_otp_input});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    /**
     * Nested binding for the layout included under slot 2. executeBindings hands it
     * dpoSecretNumber.
     */
    @NonNull
    private final DpoSecretBinding dpoSecretNumberInput;
    /**
     * Nested binding for the layout included under slot 3. executeBindings hands it otp.
     */
    @NonNull
    private final OtpBinding2 otpInput;

    // General variables.
    private long dirtyFlags = -1;

    public DpoSecretBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DpoSecretBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 local field ids: 0 for otp, 1 for dpoSecretNumber and 2 for the progress button.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[7]
        );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        this.dpoSecretNumberInput = (com.bradavio.dfs.databinding.DpoSecretBinding) bindings[5];
        // The nested binding now passes its rebind requests to this binding, so parent and child
        // are bound in one pass.
        setContainedBinding(this.dpoSecretNumberInput);
        this.otpInput = (com.bradavio.dfs.databinding.OtpBinding2) bindings[6];
        setContainedBinding(this.otpInput);
        this.otpLayout.setTag(null);
        this.secretLayout.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own passes every mask in executeBindings (0x11, 0x12 and 0x10). Both
            // observables are therefore forwarded and the button text is set.
            dirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, because the parent's bits alone do not re-run
        // their own bindings.
        dpoSecretNumberInput.invalidateAll();
        otpInput.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while any nested binding still has work; they are checked
        // after its own bits.
        if (dpoSecretNumberInput.hasPendingBindings()) {
            return true;
        }
        if (otpInput.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 38 are the ids that setOtp and setDpoSecretNumber announce. An unknown id returns
        // false.
        if (56 == variableId) {
            setOtp((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (38 == variableId) {
            setDpoSecretNumber((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (67 == variableId) {
            setRedeemDpoViewModel((com.bradavio.dfs.ui.dpo.RedeemDpoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that each nested binding observes with the same lifecycle as the parent.
        dpoSecretNumberInput.setLifecycleOwner(lifecycleOwner);
        otpInput.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local field id it was registered under.
        switch (localFieldId) {
            case 0 :
                return onChangeOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDpoSecretNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgressButton((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtp(androidx.databinding.ObservableField<java.lang.String> OtpObservableString, int fieldId) {
        // Only a whole-object change (field id 0) of the otp observable sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDpoSecretNumber(androidx.databinding.ObservableField<java.lang.String> dpoSecretNumberObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressButton(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOtp(@Nullable androidx.databinding.ObservableField<java.lang.String> Otp) {
        // Registering before storing moves the listener from the previous observable to this one.
        // A null argument just removes it.
        updateRegistration(0, Otp);
        this.otp = Otp;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 56, the same id that setVariable routes
        // here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setDpoSecretNumber(@Nullable androidx.databinding.ObservableField<java.lang.String> DpoSecretNumber) {
        updateRegistration(1, DpoSecretNumber);
        this.dpoSecretNumber = DpoSecretNumber;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setRedeemDpoViewModel(@Nullable com.bradavio.dfs.ui.dpo.RedeemDpoViewModel RedeemDpoViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> otp = DpoSecretBindingImpl.this.otp;
        androidx.databinding.ObservableField<java.lang.String> dpoSecretNumber = DpoSecretBindingImpl.this.dpoSecretNumber;
        java.lang.String otpObservableStringGet = null;
        java.lang.String dpoSecretNumberObservableStringGet = null;

        // 0x11 is the otp bit plus the full-invalidation bit. Example: an otp change sets 0x1, so
        // 0x1 & 0x11 passes and the value is read, while 0x1 & 0x12 is 0 and the secret number is
        // left alone.
        if ((dirtyFlags & 0x11L) != 0) {
                if (otp != null) {
                    // read otp.get()
                    otpObservableStringGet = otp.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (dpoSecretNumber != null) {
                    // read dpoSecretNumber.get()
                    dpoSecretNumberObservableStringGet = dpoSecretNumber.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The nested binding gets the observable field object, not its current string.
            this.dpoSecretNumberInput.setDpoSecretNumber(dpoSecretNumber);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.otpInput.setOtp(otp);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full invalidation, because the label comes from a fixed string resource.
            this.progressInclude.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Runs the nested bindings' pending work now, after the values above have been pushed into
        // them.
        executeBindingsOn(dpoSecretNumberInput);
        executeBindingsOn(otpInput);
        executeBindingsOn(progressInclude);
    }

    /* flag mapping
        flag 0 (0x1L): otp
        flag 1 (0x2L): dpoSecretNumber
        flag 2 (0x4L): progressInclude
        flag 4 (0x10L): null
    flag mapping end*/
}
