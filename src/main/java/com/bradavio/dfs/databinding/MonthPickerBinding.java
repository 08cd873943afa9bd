/*
 * Binds a month picker card holding left and right arrow buttons and a month name text, with no
 * data variables and no included layouts. The views are located once and handed to the superclass.
 * invalidateAll only sets a dirty bit and requests a rebind, and executeBindings clears that bit
 * without writing anything to the views.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class MonthPickerBinding extends ButtonBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so only the id map is needed. The four slots are 0 for the card
        // root and 1 to 3 for the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_left, 1);
        sViewsWithIds.put(R.id.tv_month_name, 2);
        sViewsWithIds.put(R.id.iv_arrow_right, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView monthCardView;

    /**
     * A single bit, 0x1, is set by invalidateAll so that hasPendingBindings reports the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    public MonthPickerBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MonthPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both arrow buttons come before the text view in the superclass parameters, so slot 3 is
        // passed before slot 2.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.monthCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.monthCardView.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the bit.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; the views keep whatever the layout or other
            // code gave them.
            mDirtyFlags = 0;
        }
    }
}
