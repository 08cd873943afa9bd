/*
 * Binds an agent screen to amount and mobile-number observables and keeps eight included child
 * bindings in step: a progress button, a mobile-number input, an amount input and five views built
 * from the same hot-link layout. The constructor maps the inflated view tree into a 22-slot array,
 * passes the shared views up to AgentDmoBinding, keeps the rest in private fields and calls
 * invalidateAll. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, pushes only the affected values into the
 * children and then flushes each child. Lifecycle owner, invalidation and pending-binding checks
 * are forwarded to every child, so the children follow this binding.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class DmoAgentHotLinkBinding extends AgentDmoBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot. Each setIncludes call
     * gives the parent's slot, the layout name, the slot where the child binding lands and the
     * layout resource. For example, the progress button goes inside slot 1 and its binding lands
     * in slot 12. The hot-link layout is included five times, in parents 5 to 9, landing in slots
     * 13 to 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps four view ids to the fixed slots 18 to 21 of the bindings array, so mapBindings places
     * those views by id.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 22 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor. Every slot used below, 0 to 21, falls inside it.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[] {"view_progress_button"},
                new int[] {12}, new int[] {R.layout.view_progress_button});
        INCLUDES.setIncludes(2, new String[] {"view_dmo_agent_mobile_number_input"},
                new int[] {10}, new int[] {R.layout.view_dmo_agent_mobile_number_input});
        INCLUDES.setIncludes(3, new String[] {"view_extended_amount_input"},
                new int[] {11}, new int[] {R.layout.view_extended_amount_input});
        INCLUDES.setIncludes(5, new String[] {"shadhin_pay_hot_link_view"},
                new int[] {13}, new int[] {R.layout.shadhin_pay_hot_link_view});
        INCLUDES.setIncludes(6, new String[] {"shadhin_pay_hot_link_view"},
                new int[] {14}, new int[] {R.layout.shadhin_pay_hot_link_view});
        INCLUDES.setIncludes(7, new String[] {"shadhin_pay_hot_link_view"},
                new int[] {15}, new int[] {R.layout.shadhin_pay_hot_link_view});
        INCLUDES.setIncludes(8, new String[] {"shadhin_pay_hot_link_view"},
                new int[] {16}, new int[] {R.layout.shadhin_pay_hot_link_view});
        INCLUDES.setIncludes(9, new String[] {"shadhin_pay_hot_link_view"},
                new int[] {17}, new int[] {R.layout.shadhin_pay_hot_link_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.b2b_cv, 18);
        VIEW_IDS.put(R.id.hotlinks_header_container, 19);
        VIEW_IDS.put(R.id.shadhin_pay_hot_link_holder_1, 20);
        VIEW_IDS.put(R.id.shadhin_pay_hot_link_holder_2, 21);
    }

    @NonNull
    private final com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding mboundView21;
    @NonNull
    private final com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding mboundView22;
    @NonNull
    private final com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding mboundView23;
    @NonNull
    private final com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding mboundView25;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    private final com.bradavio.dfs.databinding.AmountInputBaseBinding mboundView11;
    private final com.bradavio.dfs.databinding.MobileNoFieldBinding mboundView10;
    /**
     * Bit set of what must be rebound: 0x1 sender number, 0x2 amount, 0x4 mobile number, 0x8 hot
     * link, 0x10 receiver number, 0x20 progress button and 0x80 full refresh. It starts at -1 so
     * every bit is set, and every later read or write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DmoAgentHotLinkBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills a 22-entry array of views and child bindings
        // using INCLUDES and VIEW_IDS, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private DmoAgentHotLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching localFieldId
        // cases 0 to 5 in onFieldChange. Each argument is cast from a fixed slot, so a layout
        // whose slot holds another type throws ClassCastException here.
        super(bindingComponent, root, 6,
            (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[9]
            , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[12]
            );
        // Clears the tag that mapBindings used to find each bound view, since the view is now held
        // in a field.
        this.amountLayout.setTag(null);
        this.mobileNoLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bradavio.dfs.databinding.MobileNoFieldBinding) bindings[10];
        // Registers the included binding as contained by this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.bradavio.dfs.databinding.AmountInputBaseBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView21 = (com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding) bindings[13];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding) bindings[14];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding) bindings[15];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (android.widget.FrameLayout) bindings[8];
        this.mboundView3.setTag(null);
        this.mboundView25 = (com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding) bindings[17];
        setContainedBinding(this.mboundView25);
        this.receiverLayout.setTag(null);
        this.senderLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.feeLayout.setTag(null);
        this.buttonLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which applies the
        // initial texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only the full-refresh bit is left.
                // 0x80 is part of both value masks in executeBindings (0x82 and 0x84), so a full
                // refresh pushes both values.
                mDirtyFlags = 0x80L;
        }
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        progressInclude.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        displayTextBinding.invalidateAll();
        mboundView25.invalidateAll();
        // Children are invalidated before the rebind is requested, so the executeBindingsOn calls
        // in the next pass flush them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first. Then each child is asked in turn, and the
            // first child with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (displayTextBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter and the method returns true. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException in the cast.
        if (73 == variableId) {
            setSenderCustomerMobileNo((ObservableField<String>) variable);
        }
        else if (5 == variableId) {
            setAmount((ObservableField<String>) variable);
        }
        else if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
        }
        else if (4 == variableId) {
            setAgentDmoViewModel((com.bradavio.dfs.ui.agentdmo.AgentDmoViewModel) variable);
        }
        else if (64 == variableId) {
            setReceiverCustomerMobileNo((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSenderCustomerMobileNo(@Nullable ObservableField<java.lang.String> SenderCustomerMobileNo) {
    }
    @Override
    public void setAmount(@Nullable ObservableField<java.lang.String> Amount) {
        // Moves the slot-1 listener to the new observable and drops any earlier one. Later set
        // calls on it then come back through onFieldChange case 1 and set bit 0x2 again.
        updateRegistration(1, Amount);
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 5, the same id that setVariable routes to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMobileNo(@Nullable ObservableField<java.lang.String> MobileNo) {
        // Follows the same pattern as setAmount, using slot 2, bit 0x4 and id 54.
        updateRegistration(2, MobileNo);
        this.mobileNo = MobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAgentDmoViewModel(@Nullable com.bradavio.dfs.ui.agentdmo.AgentDmoViewModel AgentDmoViewModel) {
    }
    @Override
    public void setReceiverCustomerMobileNo(@Nullable ObservableField<java.lang.String> ReceiverCustomerMobileNo) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every included binding, so children that observe
        // lifecycle-aware data use this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        displayTextBinding.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, and each handler sets its own dirty bit. A slot outside
        // 0 to 5 returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSenderMobileNoChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAmountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMobileNoChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onHotLinkChanged((com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding) object, fieldId);
            case 4 :
                return onReceiverMobileNoChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onProgressButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onSenderMobileNoChanged(ObservableField<java.lang.String> SenderCustomerMobileNo, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object, which is what
        // ObservableField.set reports. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMobileNoChanged(ObservableField<java.lang.String> MobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotLinkChanged(com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding HotLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onReceiverMobileNoChanged(ObservableField<java.lang.String> ReceiverCustomerMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while this method
        // runs sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> amount = DmoAgentHotLinkBinding.this.amount;
        ObservableField<java.lang.String> mobileNo = DmoAgentHotLinkBinding.this.mobileNo;

        // 0x82 is the amount bit plus the full-refresh bit. After invalidateAll only 0x80 is set,
        // and 0x80 & 0x82 = 0x80, so the amount is pushed. After setAmount alone, 0x2 & 0x82 =
        // 0x2, so it is pushed as well. After only a mobile-number change, 0x4 & 0x82 = 0, so the
        // amount child is left alone.
        long amountDirtyFlags = dirtyFlags & 0x82L;
        if (amountDirtyFlags != 0 && amount != null) {
            java.lang.String amountGet = amount.get();
        }
        // Same test for the mobile number, using mask 0x84.
        long mobileNoDirtyFlags = dirtyFlags & 0x84L;
        if (mobileNoDirtyFlags != 0 && mobileNo != null) {
            java.lang.String mobileNoGet = mobileNo.get();
        }
        // These resource strings do not depend on any variable, so they are written only on a full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.displayTextBinding.setDisplayText(getRoot().getResources().getString(R.string.shadhin_pay_hot_link_grocery_text));
            this.mboundView21.setDisplayText(getRoot().getResources().getString(R.string.shadhin_pay_hot_link_bazar_text));
            this.mboundView22.setDisplayText(getRoot().getResources().getString(R.string.shadhin_pay_hot_link_pharmacy_text));
            this.mboundView23.setDisplayText(getRoot().getResources().getString(R.string.shadhin_pay_hot_link_post_office_text));
            this.mboundView25.setDisplayText(getRoot().getResources().getString(R.string.shadhin_pay_hot_link_sme_text));
            this.progressInclude.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        if (mobileNoDirtyFlags != 0) {
            // The observable itself, not its current string, is handed to the child, which then
            // follows its later changes. When no observable has been set, null is passed through.
            this.mboundView10.setMobileNo(mobileNo);
        }
        if (amountDirtyFlags != 0) {
            this.mboundView11.setAmount(amount);
        }
        // Every child is flushed on every pass, in this order, so pending child work completes
        // within this pass instead of waiting for the child's own schedule.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(progressInclude);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(displayTextBinding);
        executeBindingsOn(mboundView25);
    }
}
