/*
 * Binds a serial-number range form built from three included layouts: a start-serial input, an
 * end-serial input and a progress button used as the footer. The DpoSerialRange passed to
 * setBatchInfo supplies two ObservableField strings; executeBindings hands each field object to
 * its input binding and registers this binding as a listener on it. A later change to either field
 * then sets its own dirty bit, and only the matching child is updated. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on all three child
 * bindings.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class DpoSellRangeBinding extends BatchInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Included start and end input bindings at slots 4 and 5; the constructor registers both with
     * setContainedBinding.
     */
    @Nullable
    private final com.bradavio.dfs.databinding.SerialIdBinding2 mboundView4;
    @Nullable
    private final com.bradavio.dfs.databinding.SerialIdBinding mboundView5;

    static {
        // Seven slots: 0 to 3 are views in this layout, 4 to 6 the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"view_progress_button"},
                new int[] {6},
                new int[] {com.bradavio.nagad.dh.R.layout.view_progress_button});
        sIncludes.setIncludes(2,
                new String[] {"view_dpo_sell_range_start_input"},
                new int[] {4},
                new int[] {com.bradavio.nagad.dh.R.layout.view_dpo_sell_range_start_input});
        sIncludes.setIncludes(3,
                new String[] {"view_dpo_sell_range_end_input"},
                new int[] {5},
                new int[] {com.bradavio.nagad.dh.R.layout.view_dpo_sell_range_end_input});
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 end serial, 0x2 start serial, 0x4 progress button, 0x8 batchInfo, 0x10 full rebind
    private long mDirtyFlags = -1;

    public DpoSellRangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DpoSellRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 end serial, 1 start serial, 2 the footer binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                );
        this.listContainer.setTag(null);
        this.scrollContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.bradavio.dfs.databinding.SerialIdBinding2) bindings[4];
        // setContainedBinding makes a rebind that the child requests go through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.bradavio.dfs.databinding.SerialIdBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local fields 0 and 1 are only registered with
                // ObservableField objects, in executeBindings.
                return onChangeBatchInfoEndSerialNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBatchInfoStartSerialNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBindingOne((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBatchInfoEndSerialNo(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 later matches mask 0x19 but not 0x1a in executeBindings, so only the
                    // end input is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatchInfoStartSerialNo(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0x1a but not 0x19, so only the start input is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingOne(com.bradavio.dfs.databinding.ProgressButtonBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings; it only keeps
                    // hasPendingBindings true until the next pass runs the child bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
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
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBatchInfo((com.bradavio.dfs.ui.list.dpo.sale.DpoSerialRange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatchInfo(@Nullable com.bradavio.dfs.ui.list.dpo.sale.DpoSerialRange batchInfo) {
        // Stores the range but does not register its fields; that happens in executeBindings once
        // bit 0x8 is seen.
        this.batchInfo = batchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.dfs.ui.list.dpo.sale.DpoSerialRange batchInfo = this.batchInfo;
        androidx.databinding.ObservableField<java.lang.String> batchInfoEndSerialNo = null;
        androidx.databinding.ObservableField<java.lang.String> batchInfoStartSerialNo = null;
        java.lang.String batchInfoEndSerialNoGet = null;
        java.lang.String batchInfoStartSerialNoGet = null;

        // 0x1b is the union of the two inner masks: 0x19 (end 0x1, range 0x8, full 0x10) and 0x1a
        // (start 0x2, range 0x8, full 0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (batchInfo != null) {
                        // read batchInfo.endSerialNo
                        batchInfoEndSerialNo = batchInfo.getEndSerialNo();
                    }
                // Points local field 0 at the current end-serial field; with a null range the
                // previously watched field is dropped.
                updateRegistration(0, batchInfoEndSerialNo);


                if (batchInfoEndSerialNo != null) {
                    // read batchInfo.endSerialNo.get()
                    batchInfoEndSerialNoGet = batchInfoEndSerialNo.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (batchInfo != null) {
                        // read batchInfo.startSerialNo
                        batchInfoStartSerialNo = batchInfo.getStartSerialNo();
                    }
                // Same for local field 1 and the start-serial field.
                updateRegistration(1, batchInfoStartSerialNo);


                if (batchInfoStartSerialNo != null) {
                    // read batchInfo.startSerialNo.get()
                    batchInfoStartSerialNoGet = batchInfoStartSerialNo.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The button text comes from a fixed string resource, so it is set only on a full
            // rebind, such as the one the constructor triggers.
            this.headerBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The child gets the ObservableField itself, not its value, so it can follow later
            // changes on its own.
            this.mboundView4.setSerialIdStart(batchInfoStartSerialNo);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setSerialIdEnd(batchInfoEndSerialNo);
        }
        // The children run after their variables are set, so each sees this pass's values; running
        // them on every pass also flushes a pending footer change (0x4).
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(headerBinding);
    }
}
