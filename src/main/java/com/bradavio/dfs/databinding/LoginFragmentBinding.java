/*
 * Binds the login screen to a LoginViewModel by passing its mobile-number ObservableField to one
 * included account-number input binding. Three dirty bits drive it: 0x1 when that observable
 * changes, 0x2 when the view model is replaced and 0x4 on full invalidation. Every test in
 * executeBindings uses the combined mask 0x7, so any of these bits re-reads the observable and
 * hands it to the child again. The other views are mapped once in the constructor and passed to
 * the parent without binding expressions.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class LoginFragmentBinding extends LoginBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 12 slots: 0 to 4 are container views, 5 is the account-number include under
        // slot 3, and 6 to 11 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, new String[]{"view_nagad_account_number_input"}, new int[]{5}, new int[]{R.layout.view_nagad_account_number_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_time_out_msg_view, 6);
        sViewsWithIds.put(R.id.login_sv, 7);
        sViewsWithIds.put(R.id.login_layout, 8);
        sViewsWithIds.put(R.id.check_user_status_tick_view, 9);
        sViewsWithIds.put(R.id.next_loading_avi, 10);
        sViewsWithIds.put(R.id.forgot_pin_action_view, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout firstLayout2;
    @NonNull
    private final android.widget.RelativeLayout secondLayout2;
    @NonNull
    private final com.bradavio.dfs.databinding.MobileNoBinding accountNumberInput;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x4. It is changed only under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public LoginFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable ids, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.firstLayout2.setTag(null);
        this.secondLayout2 = (android.widget.RelativeLayout) bindings[2];
        this.secondLayout2.setTag(null);
        this.accountNumberInput = (com.bradavio.dfs.databinding.MobileNoBinding) bindings[5];
        setContainedBinding(this.accountNumberInput);
        // Views held by the parent also have their mapping tags cleared.
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x7 mask, so the next pass re-reads the mobile number and
            // rebinds the child.
            dirtyFlags = 0x4L;
        }
        accountNumberInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding too.
        if (accountNumberInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the loginViewModel variable id; any other id returns false.
        if (52 == variableId) {
            setLoginViewModel((com.bradavio.dfs.ui.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.bradavio.dfs.ui.login.LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized (this) {
            // 0x2 makes the next pass fetch the mobile-number observable from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included input observes under the same lifecycle.
        accountNumberInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMobileNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onMobileNoChanged(androidx.databinding.ObservableField<java.lang.String> MobileNo, int fieldId) {
        // Marks 0x1 and returns true so a pass is scheduled. Other field ids are ignored.
        switch (fieldId) {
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
        // The snapshot is taken and cleared under the lock, so changes arriving mid-pass set fresh
        // bits.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueOfMobileNo = null;
        androidx.databinding.ObservableField<java.lang.String> mobileNoObservableField = null;

        com.bradavio.dfs.ui.login.LoginViewModel loginViewModel = this.loginViewModel;
        // For example, a bare view-model swap gives dirtyFlags 0x2, and 0x2 & 0x7 is non-zero, so
        // the observable is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (loginViewModel != null) {
                    mobileNoObservableField = loginViewModel.getMobileNo();
                }
                // Local id 0 links this observable to onMobileNoChanged. A null model registers
                // null and hands null to the child.
                updateRegistration(0, mobileNoObservableField);

                if (mobileNoObservableField != null) {
                    stringValueOfMobileNo = mobileNoObservableField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.accountNumberInput.setMobileNo(mobileNoObservableField);
        }
        // The child runs its own pending bindings after receiving the observable.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.accountNumberInput);
    }
}
