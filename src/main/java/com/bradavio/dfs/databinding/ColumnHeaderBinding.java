/*
 * Binds a three-column header that has no variables: it only maps the views, hands three card and
 * text view pairs to CardListBaseBinding and keeps the root LinearLayout. invalidateAll marks a
 * single dirty bit and executeBindings clears it without writing anything to the views, so each
 * pass only resets the pending state.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ColumnHeaderBinding extends CardListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 come from these view IDs, and slot 0, the root, is filled by mapBindings
        // from its binding tag. The super call passes them as 1, 2, 5, 6, 3, 4, an order the base
        // constructor's parameters must match.
        sViewsWithIds.put(R.id.column_header_one_layout, 1);
        sViewsWithIds.put(R.id.column_header_one_tv, 2);
        sViewsWithIds.put(R.id.column_header_two_layout, 3);
        sViewsWithIds.put(R.id.column_header_two_tv, 4);
        sViewsWithIds.put(R.id.column_header_three_layout, 5);
        sViewsWithIds.put(R.id.column_header_three_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ColumnHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ColumnHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (CardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (CardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set the all-ones value, and this call narrows it to 0x1
        // and schedules a pass.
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

    /**
     * Accepts any id and reports true while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags only, so hasPendingBindings turns false after one pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
