/*
 * Hands a list screen's views to the inherited view fields and binds no data to them. The
 * constructor locates seven view slots, passes them to the superclass, clears their lookup tags
 * and schedules one rebind. That rebind only resets the dirty flag. No variable is accepted, and
 * executeBindings sets nothing on the views.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradavio.nagad.dh.R;

public class BillerListBinding extends DetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the title view's id to slot 6, so mapBindings finds that view by id rather than by
        // a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 6);
    }

    private long mDirtyFlags = -1L;

    public BillerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are tagged views and 6 is the id-mapped title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BillerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) null
                , (RelativeLayout) bindings[5]
                , (ImageView) null
                , (TextView) null
                );
        // Clears the binding tags mapBindings used to find these views, leaving each view's tag
        // free; the title view from slot 6 is not among them because it was found by id.
        this.rootFrame.setTag(null);
        this.iconView.setTag(null);
        this.listView.setTag(null);
        this.footerFrame.setTag(null);
        this.detailsLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set so hasPendingBindings reports true until the scheduled executeBindings
        // clears it.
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
        // Rejects every variable id, so any value offered through setVariable is ignored.
        return false;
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
