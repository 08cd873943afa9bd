/*
 * Binds a DPO sale list screen that shows either a list or a top layout. setDpoSaleView stores a
 * DpoDataAvailability and schedules a rebind. executeBindings reads its isDpoDataAvailable
 * ObservableBoolean and registers it in slot 0, so later flips come back through onFieldChange. It
 * then shows the recycler and refresh layout when data is available and the top layout otherwise.
 * An included sell button gets its text from resources on a full rebind and runs its own bindings
 * after this one's.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.list.dpo.sale.DpoDataAvailability;
import com.bradavio.nagad.dh.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class FragmentDpoSaleListBinding extends DpoSaleBinding3 {

    /**
     * Ten slots: 0 the root, 1 to 3 bound views, 4 the include, 5 to 9 views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(10);

    // position of the included layout inside the bindings array
    private static final int[] INCLUDE_IDS =
            new int[] {  4 };

    @LayoutRes
    private static final int[] INCLUDE_LAYOUTS =
            new int[] { R.layout.view_sell_progress_button };

    @NonNull
    private static final SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The sell button is included directly under the root, slot 0, and lands in slot 4.
        INCLUDES.setIncludes(0, new String[]{
				"view_sell_progress_button"}, INCLUDE_IDS, INCLUDE_LAYOUTS);
        // These views carry no binding expressions, so they are located by id rather than by tag.
        VIEW_IDS.put(R.id.dpo_list_no_data_view_holder, 5);
        VIEW_IDS.put(R.id.dpo_sale_list_no_data_iv, 6);
        VIEW_IDS.put(R.id.dpo_sale_list_error_tv, 7);
        VIEW_IDS.put(R.id.tap_iv, 8);
        VIEW_IDS.put(R.id.tap_tv, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // 0x1L dpoDataAvailable, 0x2L includedBar, 0x4L dpoSaleView, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public FragmentDpoSaleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
	}

    private FragmentDpoSaleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 the availability flag, slot 1 the sell button.
        super(bindingComponent, root, 2
			, (RelativeLayout) bindings[3], (RelativeLayout) bindings[5]
			, (TextView) bindings[7], (ImageView) bindings[6]
			, (RecyclerView) bindings[2], (SwipyRefreshLayout) bindings[1]
			, (ActionButtonBinding) bindings[4], (ImageView) bindings[8]
			, (TextView) bindings[9]);
        this.topLayout.setTag(null);
        this.listRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
	}

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It lies inside the 0xd mask, so visibility is recomputed
            // as well.
            mDirtyFlags = 8L;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

	@Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 :
                return onDpoDataAvailableChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSellButtonChanged((ActionButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit, so a flip of the ObservableBoolean ends in a rebind that
     * recomputes visibility.
     */
    private boolean onDpoDataAvailableChanged(ObservableBoolean DpoDataAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSellButtonChanged(ActionButtonBinding ActionButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 is the variable id for dpoSaleView; any other id returns false.
        if (36 == variableId) {
            setDpoSaleView((DpoDataAvailability) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDpoSaleView(@Nullable DpoDataAvailability DpoSaleView) {
        this.dpoSaleViewModel = DpoSaleView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dpoDataAvailable = false;
        int topLayoutVisibility = 0;
        com.bradavio.dfs.ui.list.dpo.sale.DpoDataAvailability dpoSaleView= this.dpoSaleViewModel;
        int listVisibility = 0;
        androidx.databinding.ObservableBoolean dpoSaleViewIsDpoDataAvailable = null;

        // 0xd is availability (0x1), the view object (0x4) and full rebind (0x8); a sell-button
        // change (0x2) alone leaves visibility as it is. For example, when the boolean flips to
        // true, bit 0x1 is set, this block reads true, and the list and refresh layout become
        // VISIBLE while the top layout becomes GONE.
        boolean viewVariableHasSetFlag2 = (dirtyFlags & 0xdL) != 0;
        if (viewVariableHasSetFlag2) {
            if (dpoSaleView != null) {
                dpoSaleViewIsDpoDataAvailable = dpoSaleView.isDpoDataAvailable();
            }
            // Re-registering slot 0 follows whichever ObservableBoolean the current object returns
            // and drops the listener when there is none.
            updateRegistration(0, dpoSaleViewIsDpoDataAvailable);

            // With no object or no flag, dpoDataAvailable stays false.
            if (dpoSaleViewIsDpoDataAvailable != null) {
                dpoDataAvailable = dpoSaleViewIsDpoDataAvailable.get();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (dpoDataAvailable) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // the list and refresh layout show when data is available, the top layout otherwise
            listVisibility = dpoDataAvailable ? View.VISIBLE : View.GONE;
            topLayoutVisibility = dpoDataAvailable ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.topLayout.setVisibility(topLayoutVisibility);
            this.listRecycler.setVisibility(listVisibility);
            this.refreshLayout.setVisibility(listVisibility);
        }
        // The button text is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedBar.setButtonText(getRoot().getResources().getString(R.string.dpo_sell_text));
        }
        // The included button flushes its own pending bindings after this binding's.
        executeBindingsOn(this.includedBar);
    }
}
