/*
 * Binds a deposit product list screen to a DpsViewModel. The constructor resolves the layout's
 * views and one included header layout into an array, hands most of them to the superclass, and
 * schedules a first rebind. setViewModel, invalidateAll and the header listener each record a
 * change as a bit in dirtyFlags. executeBindings later consumes those bits to push the view
 * model's deposit header and a fixed description string into the included header binding, then
 * runs that child's own bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.nagad.dh.R;

public class DpsProductListBinding extends com.bradavio.dfs.databinding.DpsBinding {

    /**
     * Nineteen slots, matching the count given to mapBindings. The include registered on slot 1
     * places the layout_deposit_item binding in slot 2, which the constructor casts to
     * HeaderDescriptionBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1,
                new String[] {"layout_deposit_item"},
                new int[] {2},
                new int[] {R.layout.layout_deposit_item});
        // Views reached by id fill slots 3 to 18. Slots 0 to 2 come from the root layout, the
        // content layout and the include.
        sViewsWithIds.put(R.id.product_container_header, 3);
        sViewsWithIds.put(R.id.iv_dps_product_expand, 4);
        sViewsWithIds.put(R.id.progress_product_list, 5);
        sViewsWithIds.put(R.id.product_container, 6);
        sViewsWithIds.put(R.id.rv_product_list, 7);
        sViewsWithIds.put(R.id.item_my_dps, 8);
        sViewsWithIds.put(R.id.my_dps_container_header, 9);
        sViewsWithIds.put(R.id.iv_dps_account_expand, 10);
        sViewsWithIds.put(R.id.progress_my_dps_list, 11);
        sViewsWithIds.put(R.id.my_dps_container, 12);
        sViewsWithIds.put(R.id.rv_my_dps_list, 13);
        sViewsWithIds.put(R.id.my_referral_container_header, 14);
        sViewsWithIds.put(R.id.iv_dps_referal_expand, 15);
        sViewsWithIds.put(R.id.progress_my_referral_list, 16);
        sViewsWithIds.put(R.id.my_referral_container, 17);
        sViewsWithIds.put(R.id.rv_my_referral_list, 18);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    // dirty flags
    private long dirtyFlags = -1;
    public DpsProductListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns the 19-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DpsProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; only id 0, the included header
        // binding, is dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (HeaderDescriptionBinding) bindings[2]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding markers that mapBindings read from these two layouts.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 start value with 0x4 and requests the first rebind, so
        // the header text and description are applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String depositHeader = null;
        com.bradavio.dfs.ui.dps.DpsViewModel dpsViewModel = DpsProductListBinding.this.dpsViewModel;

        // 0x6 covers 0x2 from setViewModel and 0x4 from invalidateAll. With a null view model the
        // header text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (dpsViewModel != null) {
                // read dpsViewModel.depositHeader
                depositHeader = dpsViewModel.getDepositHeader();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerSection.setHeaderText(depositHeader);
        }
        // Only a full invalidation sets 0x4, so the description string is loaded from resources
        // once per invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerSection.setDescriptionText(getRoot().getResources().getString(R.string.text_dps_self_deposit_desc));
        }
        // Runs the child header binding now, so the values just set on it reach its views in the
        // same pass.
        executeBindingsOn(headerSection);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are fully refreshed on the next pass.
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDepositItemChanged((HeaderDescriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 when the included header binding reports field id 0. Returning true lets the
     * caller schedule a rebind; any other id returns false.
     */
    private boolean onDepositItemChanged(HeaderDescriptionBinding DepositItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 89, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not taken.
        if (89 == variableId) {
            setViewModel((com.bradavio.dfs.ui.dps.DpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.bradavio.dfs.ui.dps.DpsViewModel DpsViewModel) {
        this.dpsViewModel = DpsViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads the header
            // text from the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
}
