/*
 * Binds a people-details layout whose three holder frames are kept by the superclass, while the
 * other view slots are passed as null. A PeoplesDetailViewModel can be set through setVariable or
 * its setter, which stores it and notifies observers. executeBindings reads nothing from it, so a
 * rebind only clears the dirty flag.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class ContactListBinding extends PeopleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ContactListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three tagged frames at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) null
                , (TextView) null
                , (RecyclerView) null
                , (FrameLayout) bindings[2]
                , (CircleImageView) null
                , (FrameLayout) bindings[3]
                );
        // Clears the lookup tags only on the three frames that exist; the null slots have no view
        // to clear.
        this.topHolder.setTag(null);
        this.middleHolder.setTag(null);
        this.bottomHolder.setTag(null);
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
        // 60 is the only id accepted; any other id returns false and its value is ignored.
        if (60 == variableId) {
            setPeoplesDetailsViewModel((PeoplesDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPeoplesDetailsViewModel(@Nullable PeoplesDetailViewModel peoplesDetailsViewModel) {
        // Stores the model and notifies property 60 but sets no dirty bit and requests no rebind,
        // since executeBindings binds nothing from it.
        this.peoplesDetailsViewModel = peoplesDetailsViewModel;
        notifyPropertyChanged(60);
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
