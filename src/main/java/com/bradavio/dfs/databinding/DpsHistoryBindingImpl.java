/*
 * Binds a transaction history layout whose views are located but never filled. The history view
 * model variable is accepted and dropped, no observable is registered, and executeBindings only
 * clears the dirty bits. hasPendingBindings therefore reports true only from an invalidateAll
 * until the next pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryViewModel;
import com.bradavio.nagad.dh.R;

public class DpsHistoryBindingImpl extends DpsHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings only assigns views to slots. The list and the
        // empty-state views take slots 2 to 7, the content frame slot 1 and the root slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_dps_account_list, 2);
        sViewsWithIds.put(R.id.no_acc_found, 3);
        sViewsWithIds.put(R.id.tx_log_not_found_img_view, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.tap_iv, 6);
        sViewsWithIds.put(R.id.tap_tv, 7);
    }
    // bit flags marking which bindings must be re-run
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mLayoutRoot;

    public DpsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DpsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            );
        this.contentFrame.setTag(null);
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets, and executeBindings consumes it
                // without binding anything.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The known id still returns true, even though the setter stores nothing.
        if (44 == variableId) {
            setHistoryViewModel((DpsTransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from this variable
    public void setHistoryViewModel(DpsTransactionHistoryViewModel HistoryViewModel) {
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
