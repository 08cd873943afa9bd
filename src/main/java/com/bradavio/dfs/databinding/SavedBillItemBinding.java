/*
 * Binds one saved bill row: setData stores a SavedProductInfo in the inherited profileData field
 * and marks bit 1, invalidateAll marks bit 2, and executeBindings copies the item's reference
 * mobile number into nameText and its reference name into statusText when either bit is set. Slot
 * 0 (the root) and slots 1 and 2 (the two text views) come from binding tags; the rest are found
 * by id. The item is read through plain getters and not observed, so changes inside it show only
 * after setData or invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.nagad.dh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedBillItemBinding extends ProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.billerImg, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.refLayout, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.savedBillsRecyclerView, 7);
    }

    public SavedBillItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, the highest being savedBillsRecyclerView at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SavedBillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[3], (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[7]);
        // nameText, the root and statusText were found by tag, so their tags are cleared.
        this.nameText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 22 carries the bill item; other ids return false.
            case 22:
                this.setData((SavedProductInfo)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SavedProductInfo billInfo = this.profileData;
        String billerNumber = null;
        String billStatus = null;
        // Mask 3 covers both bits, e.g. flags 1 after setData give 1 & 3 = 1; with a null item
        // both strings stay null, so a reused row shows empty texts rather than the previous
        // item's values.
        if ((dirtyFlags & 3L) != 0L && billInfo != null) {
            billStatus = billInfo.getReferenceName();
            billerNumber = billInfo.getReferenceMobileNo();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The reference mobile number goes to nameText and the reference name to statusText.
            TextViewBindingAdapter.setText(this.nameText, billerNumber);
            TextViewBindingAdapter.setText(this.statusText, billStatus);
        }

    }

    @Override
    public void setData(SavedProductInfo profileData) {
        this.profileData = profileData;
        synchronized(this) {
            // Bit 1 makes the next rebind rewrite both text views.
            this.mDirtyFlags |= 1L;
        }

        // Tells observers that variable 22 changed before scheduling the rebind.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes mask 3, so the rebind started by the constructor writes whatever
            // profileData holds.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                changed = false;
        }

        return changed;
    }
}
