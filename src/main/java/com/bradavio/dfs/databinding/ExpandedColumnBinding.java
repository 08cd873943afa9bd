/*
 * Binds a card layout with no variables. mapBindings fills four slots: the LinearLayout root at 0,
 * and the card and two text views found by id at 1 to 3. The superclass receives the card and the
 * text views, while the root is kept in a private field here. Only invalidateAll sets a dirty bit
 * and executeBindings only clears it, so work is pending until the first pass and not after it.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ExpandedColumnBinding extends CardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();
        // Ids fill slots 1 to 3, and with the root at slot 0 the array size given to mapBindings
        // is 4.
        viewIndexById.put(R.id.expanded_column_card_view, 1);
        viewIndexById.put(R.id.expanded_column_tv_service_holder, 2);
        viewIndexById.put(R.id.expanded_column_amount_tv, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 counts as pending until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    
    public ExpandedColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }
    private ExpandedColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so false is the only result.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
