/*
 * Switches a screen between a swipe-to-refresh list and a separate container, driven by an
 * observable boolean from the list view model. Setting the view model sets dirty bit 0x2.
 * executeBindings reads isDpoDataAvailable and registers it as local field 0, so its later changes
 * set bit 0x1. When data is available, the recycler and refresh layout become visible and
 * dpoListContainer is hidden; otherwise the reverse. There are no included layouts: five views are
 * found by id and the rest by tag.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.list.dpo.DpoListViewModel;
import com.bradavio.nagad.dh.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class DpoListBinding2 extends DpoListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 5 to 9 of the 10-slot array. Slots 0 to 4 are tagged views
        // that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_view_container, 5);
        sViewsWithIds.put(R.id.dpo_list_no_data_iv, 6);
        sViewsWithIds.put(R.id.dpo_list_error_tv, 7);
        sViewsWithIds.put(R.id.tap_iv, 8);
        sViewsWithIds.put(R.id.tap_tv, 9);
    }
    // views
    @NonNull
    private final RelativeLayout dpoListContainer;
    @NonNull
    private final LinearLayout emptyLl;
    /**
     * Bits: 0x1 availability flag changed, 0x2 view model replaced, 0x4 full invalidation.
     * Starting at -1 keeps every bit dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DpoListBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DpoListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local observable field, the data-available boolean registered in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[2]
                , (SwipyRefreshLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
        );
        this.dpoRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptyLl = (LinearLayout) bindings[0];
        this.emptyLl.setTag(null);
        this.dpoListContainer = (RelativeLayout) bindings[3];
        this.dpoListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and it falls inside the 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 35 is the binding id for dpoListViewModel; any other id returns false.
            case 35 :
                setDpoListViewModel((DpoListViewModel) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setDpoListViewModel(@Nullable DpoListViewModel dpoListViewModel) {
        // The view model itself gets no listener; only the boolean it returns is registered during
        // executeBindings.
        this.dpoListViewModel = dpoListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever boolean executeBindings registered last.
                return onDpoDataChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDpoDataChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        DpoListViewModel dpoListViewModel = this.dpoListViewModel;
        ObservableBoolean isDpoDataAvailable = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewGONEViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewVISIBLEViewGONEViewGONE = 0;
        boolean dataAvailable = false;
        // Any of the three bits 0x1, 0x2 or 0x4 leads to re-reading the boolean and reapplying
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (dpoListViewModel != null) {
                        isDpoDataAvailable = dpoListViewModel.isDpoDataAvailable();
                    }
                    // Registering here re-points the listener whenever the view model hands out a
                    // different observable. If the model or its observable is null, the
                    // registration is dropped and dataAvailable stays false.
                    updateRegistration(0, isDpoDataAvailable);

                    if (isDpoDataAvailable != null) {
                        dataAvailable = isDpoDataAvailable.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataAvailable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Example: get() returns true, giving dpoListContainer GONE and the recycler
                    // and refresh layout VISIBLE. With false or a null model, dpoListContainer is
                    // VISIBLE and both list views are GONE.
                    if(dataAvailable) {
                        androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewGONEViewVISIBLEViewGONE = View.GONE;
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewGONEViewVISIBLEViewGONE = View.VISIBLE;
                    }
                    if(dataAvailable) {
                        androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewVISIBLEViewGONEViewGONE = View.VISIBLE;
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewVISIBLEViewGONEViewGONE = View.GONE;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The recycler and refresh layout share one value, so they always toggle together.
            this.dpoRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewVISIBLEViewGONEViewGONE);
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewVISIBLEViewGONEViewGONE);
            this.dpoListContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataAvailableViewGONEViewVISIBLEViewGONE);
        }
    }
}
