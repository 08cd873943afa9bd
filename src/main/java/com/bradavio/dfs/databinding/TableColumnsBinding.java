/*
 * Wraps a layout of three card columns that has no bound variables and no expressions. mapBindings
 * locates eleven views; ten go to the superclass and the root LinearLayout is kept here.
 * executeBindings writes nothing and only clears the bit set by invalidateAll, so
 * hasPendingBindings returns false once the first pass has run.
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

public class TableColumnsBinding extends CardSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every slot except the root (slot 0) comes from these ids.
        sViewsWithIds.put(R.id.column_one_layout, 1);
        sViewsWithIds.put(R.id.column_one_tv, 2);
        sViewsWithIds.put(R.id.column_two_layout, 3);
        sViewsWithIds.put(R.id.column_two_used_limit_tv, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.column_two_total_limit_tv, 6);
        sViewsWithIds.put(R.id.column_three_layout, 7);
        sViewsWithIds.put(R.id.column_three_used_limit_tv, 8);
        sViewsWithIds.put(R.id.separatorAmount, 9);
        sViewsWithIds.put(R.id.column_three_total_limit_tv, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;


    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TableColumnsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TableColumnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a notification to act on.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (CardView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (CardView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[9]
                );
        // Held here because the superclass constructor is given only the column views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // The only bit defined; it just records that one pass is owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; without it, hasPendingBindings would keep
            // returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
