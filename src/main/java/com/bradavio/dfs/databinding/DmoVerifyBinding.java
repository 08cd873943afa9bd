/*
 * Binds a verify screen made of two included input layouts and an included progress button.
 * setVerifyDmoInfo stores the info and sets dirty bit 4. executeBindings forwards the info to both
 * input includes, sets the button's submit label only on a full invalidation (bit 8), and then
 * runs pending work in all three child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the three children, so they rebind and observe along with this
 * binding.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.dmo.DmoEventListener;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;
import com.bradavio.nagad.dh.R;

public class DmoVerifyBinding extends VerifyDmoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout contentLayout;
    private final LinearLayout containerLayout;
    private final DmoVerifyInfoBinding tokenInputBinding;
    private final DmoVerifyInputBinding receiverMobileBinding;
    /**
     * -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DmoVerifyBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills seven slots using sIncludes, which the static block at the end of the
        // class sets up.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DmoVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of observable local fields. Slots 2 and 3 are the frames that host the
        // two input includes.
        super(bindingComponent, view, 1, (FrameLayout) bindings[2], (ProgressButtonBinding2) bindings[6], (FrameLayout) bindings[3]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.receiverMobileBinding = (DmoVerifyInputBinding) bindings[4];
        // setContainedBinding makes this binding the include's container, so a rebind the include
        // requests is scheduled through this binding.
        this.setContainedBinding(this.receiverMobileBinding);
        this.tokenInputBinding = (DmoVerifyInfoBinding) bindings[5];
        this.setContainedBinding(this.tokenInputBinding);
        this.contentFrame.setTag(null);
        this.footerFrame.setTag(null);
        this.setRootTag(view);
        // The call sets bit 8 and invalidates every child, so the first pass sets the info and the
        // button label.
        this.invalidateAll();
    }

    public void setDmoView(DmoEventListener dmoView) {
    }

    @Override
    public void setVerifyDmoInfo(VerifyDmoInfo mVerifyDmoInfo) {
        this.mVerifyDmoInfo = mVerifyDmoInfo;
        synchronized (this) {
            // Bit 4 is part of mask 12 in executeBindings, so the next pass forwards the new info.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VerifyDmoInfo info = this.mVerifyDmoInfo;
        // 12 = 4 | 8, so a new info object or a full invalidation pushes the same info, possibly
        // null, into both includes.
        if ((12L & dirtyFlags) != 0L) {
            this.receiverMobileBinding.setDmoVerifyInfo(info);
            this.tokenInputBinding.setDmoVerifyInfo(info);
        }

        if ((8L & dirtyFlags) != 0L) {
            // The label is set only under bit 8, so later info changes do not reset it.
            this.headerBinding.setButtonText(this.getRoot().getResources().getString(R.string.common_submit_text));
        }

        // Each child's pending bindings run right away, including values set just above, so the
        // children's views are current when this pass returns.
        ViewDataBinding.executeBindingsOn(this.receiverMobileBinding);
        ViewDataBinding.executeBindingsOn(this.tokenInputBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock, then each child in turn.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.receiverMobileBinding.hasPendingBindings()) {
            return true;
        } else if (this.tokenInputBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than ORing it in, because bit 8 already triggers both the info push
            // and the button label.
            this.dirtyFlags = 8L;
        }

        this.receiverMobileBinding.invalidateAll();
        this.tokenInputBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the progress button binding, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onProgressButtonChanged((ProgressButtonBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onProgressButtonChanged(ProgressButtonBinding2 progressButtonBinding2, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 1, which no mask in executeBindings
        // tests on its own.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child so that LiveData-backed expressions in the includes
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.receiverMobileBinding.setLifecycleOwner(lifecycleOwner);
        this.tokenInputBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33 and 87 return true, and any other id returns false so the caller knows it was not
        // handled.
        if (33 == variableId) {
            this.setDmoView((DmoEventListener) variable);
        } else {
            if (87 != variableId) {
                return false;
            }

            this.setVerifyDmoInfo((VerifyDmoInfo) variable);
        }

        return true;
    }

    static {
        // Seven slots: the view at index 1 hosts the progress button include in slot 6, index 2
        // hosts the receiver mobile include in slot 4, and index 3 hosts the token input include
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_progress_button"}, new int[]{6}, new int[]{R.layout.view_progress_button});
        sIncludes.setIncludes(2, new String[]{"view_input_dmo_verify_receiver_mobile_number"}, new int[]{4}, new int[]{R.layout.view_input_dmo_verify_receiver_mobile_number});
        sIncludes.setIncludes(3, new String[]{"view_dmo_verify_token_input"}, new int[]{5}, new int[]{R.layout.view_dmo_verify_token_input});
        // There are no plain id views to map.
        sViewsWithIds = null;
    }
}
