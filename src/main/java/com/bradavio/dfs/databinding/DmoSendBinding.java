package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.dmo.DmoInfo;
import com.bradavio.nagad.dh.R;

public class DmoSendBinding extends SendDmoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_progress_button"},
            new int[] {5},
            new int[] {R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_layout, 4);
    }

    private long mDirtyFlags = -1L;

    public DmoSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DmoSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ProgressButtonBinding2) bindings[5]
                );
        this.sendLayout.setTag(null);
        this.previewLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        this.sendDmoInfo = sendDmoInfo;
        notifyPropertyChanged(72);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
    }
}
