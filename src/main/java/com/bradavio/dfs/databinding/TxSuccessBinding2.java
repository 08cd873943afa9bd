package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.success.FavoriteViewModel;
import com.bradavio.nagad.dh.R;

public class TxSuccessBinding2 extends TxSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_cashout_banner"},
            new int[] {10},
            new int[] {R.layout.layout_cashout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
    }

    private long mDirtyFlags = -1L;

    public TxSuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TxSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.Button) null
                , (android.widget.TextView) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) bindings[1]
                , (IconCardBinding) bindings[10]
                , (android.widget.Button) null
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) null
                , (androidx.appcompat.widget.AppCompatCheckBox) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) null
                , (android.widget.LinearLayout) null
                , (android.widget.LinearLayout) null
                , (View) bindings[8]
                );
        this.detailsLayout.setTag(null);
        this.favoriteName.setTag(null);
        this.favoriteNumber.setTag(null);
        this.labelAmount.setTag(null);
        this.labelServiceCharge.setTag(null);
        this.labelTo.setTag(null);
        this.txtTo.setTag(null);
        this.vwLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        detailsLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (84 == variableId) {
            setTxSuccessViewModel((FavoriteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTxSuccessViewModel(@Nullable FavoriteViewModel txSuccessViewModel) {
        this.mTxSuccessViewModel = txSuccessViewModel;
        notifyPropertyChanged(84);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsLayoutContainer.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(detailsLayoutContainer);
    }
}
