/*
 * Binds a mobile login layout that finds two views, a FrameLayout in slot 1 and a title TextView
 * in slot 2, and includes a progress button binding in slot 3 as headerBinding. Every other view
 * field of the base class is null for this layout. The parent forwards invalidation,
 * pending-binding checks and the lifecycle owner to the button binding. On a full rebind it writes
 * the login text from resources into the button, then runs the button's own pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.customer.ui.login.LoginViewModel;
import com.bradavio.dfs.ui.custom.LanguageToggleView;
import com.bradavio.nagad.dh.R;

public class LoginMobileBinding extends LoginHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // There is one include, on the root: view_progress_button goes into slot 3 of a four-slot
        // array.
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {3},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LoginMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) null
                , (LinearLayout) null
                , (LanguageToggleView) null
                , (ImageView) null
                , (FrameLayout) bindings[1]
                , (TextView) null
                , (TextView) bindings[2]
                , (LinearLayout) null
                , (FrameLayout) null
                , (LinearLayout) null
                , (ProgressButtonBinding2) bindings[3]
                );
        // Clears the tags that mapBindings used to find the two views.
        this.frameContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here too, so a caller checking
        // hasPendingBindings covers both.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 89 is accepted and cast to LoginViewModel; a value of another type throws
        // ClassCastException, and other ids return false.
        if (89 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        notifyPropertyChanged(89);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
        if ((dirtyFlags & 0x1L) != 0) {
            headerBinding.setButtonText(getRoot().getResources().getString(R.string.login_btn_text));
        }
        // Runs after the button text is set so the child shows it in the same pass.
        executeBindingsOn(headerBinding);
    }
}
