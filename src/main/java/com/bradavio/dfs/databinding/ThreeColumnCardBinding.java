/*
 * Binds a card row with three columns that has no variables or expressions. The constructor
 * captures six column views and the root layout, and each binding pass only clears the dirty
 * flags.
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

public class ThreeColumnCardBinding extends CardGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 6 of the seven-slot array, each layout followed by its text
        // view; slot 0 is the root layout found by tag.
        sViewsWithIds.put(R.id.column_one_layout, 1);
        sViewsWithIds.put(R.id.column_one_tv, 2);
        sViewsWithIds.put(R.id.column_two_layout, 3);
        sViewsWithIds.put(R.id.column_two_tv, 4);
        sViewsWithIds.put(R.id.column_three_layout, 5);
        sViewsWithIds.put(R.id.column_three_tv, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ThreeColumnCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ThreeColumnCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as column one (1, 2), column three (5, 6), then column two (3, 4), each a card
        // followed by its text. Swapping a pair would give the parent the wrong column's views.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (CardView) bindings[5]
                , (TextView) bindings[6]
                , (CardView) bindings[3]
                , (TextView) bindings[4]
        );
        // The root layout is held here rather than in the parent, and its tag is cleared once
        // captured.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means any change; it only keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
