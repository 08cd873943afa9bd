package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScanPhotoBinding2 extends DKycBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ScanPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScanPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) null
                , (android.widget.ImageView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (21 == variableId) {
            setDKycViewModel((com.bradavio.dfs.ui.di.RegistrationViewModel) variable);
            return true;
        }
        else if (58 == variableId) {
            setPageIndex((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDKycViewModel(@Nullable com.bradavio.dfs.ui.di.RegistrationViewModel dKycViewModel) {
        notifyPropertyChanged(21);
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        this.pageIndex = pageIndex;
        notifyPropertyChanged(58);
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
    }
}
