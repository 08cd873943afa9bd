/*
 * Binds a PIN login layout with two included child bindings: a progress button in slot 3 as
 * headerBinding and an account number input in slot 4, held here in accountNumberInput. A full
 * rebind marks bit 0x1 and setting the login view model marks 0x2. Each forwarding method covers
 * both children. executeBindings first pushes the button text and the view model's mobile number
 * field into the children, then runs each child's pass so the new values take effect at once.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.login.LoginViewModel;
import com.bradavio.nagad.dh.R;

public class LoginPinBinding extends LoginBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit on the root, index 0; the name and layout arrays pair by position with
        // slots 3 and 4.
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button", "view_nagad_account_number_input"},
            new int[] {3, 4},
            new int[] {R.layout.view_progress_button, R.layout.view_nagad_account_number_input});
        sViewsWithIds = null;
    }

    /**
     * The base constructor takes no argument for this include, so it is held here; every
     * forwarding method below relies on it being set.
     */
    private final MobileNoBinding accountNumberInput;

    private long mDirtyFlags = -1L;

    public LoginPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) null
                , (ProgressButtonBinding2) bindings[3]
                , (LinearLayout) null
                , (ScrollView) null
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) null
                );
        this.formContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.accountNumberInput = (MobileNoBinding) bindings[4];
        // Registers the number input as a contained child binding of this one.
        setContainedBinding(this.accountNumberInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        accountNumberInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings() || accountNumberInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (52 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
        // Stores the model, sets bit 0x2 and asks for a rebind, so the next pass hands the model's
        // number field to the input.
        this.loginViewModel = loginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        accountNumberInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass after setLoginViewModel alone has flags 0x2, which skips this text but
        // meets the 0x3 mask below; a null model passes null to the input.
        if ((dirtyFlags & 0x1L) != 0) {
            headerBinding.setButtonText(getRoot().getResources().getString(R.string.login_btn_text_sign_in));
        }
        // The number input gets the view model's field itself and follows its changes both ways.
        if ((dirtyFlags & 0x3L) != 0) {
            accountNumberInput.setMobileNo(loginViewModel != null ? loginViewModel.getMobileNo() : null);
        }
        // The children run after their inputs are set, so neither waits for another frame.
        executeBindingsOn(headerBinding);
        executeBindingsOn(accountNumberInput);
    }
}
