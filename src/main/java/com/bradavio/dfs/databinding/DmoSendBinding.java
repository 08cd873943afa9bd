/*
 * Binds a send form whose sender, receiver and amount text fields two-way bind to a DmoInfo, plus
 * an included progress button used as the footer. Setting the info marks bit 0x1 and rebinds,
 * which pushes the info's values into the fields. invalidateAll marks bit 0x2, which also sets the
 * footer's submit label and attaches watchers that write edits back into the info. The footer
 * include is invalidated, checked for pending work, given the lifecycle owner and rebound together
 * with this binding.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.dmo.DmoInfo;
import com.bradavio.nagad.dh.R;

public class DmoSendBinding extends SendDmoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the progress button layout is included under the root (slot 0) into slot 5,
        // so bindings[5] holds its binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {5},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id, not by binding tag, at slots 4 and 6 to 8.
        sViewsWithIds.put(R.id.amount_layout, 4);
        sViewsWithIds.put(R.id.sender_mobile_no_input_view, 6);
        sViewsWithIds.put(R.id.receiver_mobile_no_input_view, 7);
        sViewsWithIds.put(R.id.amount_input_view, 8);
    }

    // The form's fields, two-way bound to sendDmoInfo's sender, receiver and amount.
    @NonNull
    private final TextView senderInput;
    @NonNull
    private final TextView receiverInput;
    @NonNull
    private final TextView amountInput;
    /**
     * Fires on each change to the sender field's text and copies it into the info; with no info
     * set, the edit stays only in the view.
     */
    private final InverseBindingListener senderWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (sendDmoInfo != null) sendDmoInfo.setSenderMobileNo(TextViewBindingAdapter.getTextString(senderInput));
        }
    };
    private final InverseBindingListener receiverWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (sendDmoInfo != null) sendDmoInfo.setReceiverMobileNo(TextViewBindingAdapter.getTextString(receiverInput));
        }
    };
    private final InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (sendDmoInfo != null) sendDmoInfo.setAmount(TextViewBindingAdapter.getTextString(amountInput));
        }
    };

    /**
     * Bit 0x1 means sendDmoInfo changed and bit 0x2 means full invalidation; starts as all ones
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DmoSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DmoSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ProgressButtonBinding2) bindings[5]
                );
        // The three input fields come from id-mapped slots and are kept here, not in the
        // superclass.
        this.senderInput = (TextView) bindings[6];
        this.receiverInput = (TextView) bindings[7];
        this.amountInput = (TextView) bindings[8];
        this.sendLayout.setTag(null);
        this.previewLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // Runs last so footerBinding and the input fields are all set before the rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 triggers a full rebind: the label and watchers are redone, and because the
            // texts test 0x3, the field values are refreshed too.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included footer as well, so its own bindings run in the same pass.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the footer counts as pending here too.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (72 == variableId) {
            setSendDmoInfo((DmoInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSendDmoInfo(@Nullable DmoInfo sendDmoInfo) {
        // The field is set before the bit so the rebind always reads the new object.
        this.sendDmoInfo = sendDmoInfo;
        synchronized(this) {
            // Bit 0x1 alone refreshes the field texts without reinstalling the watchers or the
            // button label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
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
        // Read once so all three fields take their values from the same object.
        DmoInfo info = sendDmoInfo;
        // Example: after setSendDmoInfo only, flags are 0x1; 0x1 & 0x3 is 1, so the texts update,
        // and 0x1 & 0x2 is 0, so the watchers and label are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info clears the fields; setText leaves a field alone when its text already
            // matches, so a value a watcher just wrote back is not set again.
            TextViewBindingAdapter.setText(senderInput, info == null ? null : info.getSenderMobileNo());
            TextViewBindingAdapter.setText(receiverInput, info == null ? null : info.getReceiverMobileNo());
            TextViewBindingAdapter.setText(amountInput, info == null ? null : info.getAmount());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The label comes from resources, so it is set only on full invalidation, not when the
            // info changes.
            footerBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
            // With null before, on and after callbacks, only the inverse listener runs on each
            // text change.
            TextViewBindingAdapter.setTextWatcher(senderInput, null, null, null, senderWatcher);
            TextViewBindingAdapter.setTextWatcher(receiverInput, null, null, null, receiverWatcher);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, amountWatcher);
        }
        // Runs the footer's pending bindings, including the label just set, in this same pass.
        executeBindingsOn(footerBinding);
    }
}
