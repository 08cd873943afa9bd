/*
 * Shows one biller in a card by writing the name and product number from a BillerData into two
 * text views. The constructor maps the views, passes them to BillerInfoBinding and calls
 * invalidateAll. setData stores the object and marks bit 0x1 dirty. executeBindings later takes
 * and clears the dirty bits under the instance lock, then sets both texts when the data or a full
 * refresh is pending.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapayment.sdk.map.client.model.BillerData;
import com.yalantis.ucrop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BillerItemBinding extends BillerInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five views are found by id, at indices 3 to 7. The root and the two text views at
        // indices 1 and 2 come from layout tags, which gives the 8 slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.bradavio.nagad.dh.R.id.contact_iv, 4);
        sViewsWithIds.put(com.bradavio.nagad.dh.R.id.info_layout, 5);
        sViewsWithIds.put(com.bradavio.nagad.dh.R.id.contact_number_rl, 6);
        sViewsWithIds.put(com.bradavio.nagad.dh.R.id.separator_view, 7);
    }

    // views
    private final CardView mboundView0;

    // State variables
    private long mDirtyFlags = -1L;

    public BillerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (View) bindings[7]
            , (TextView) bindings[2]);
        // Clears the tag the layout used to mark this view for mapping, now that the binding holds
        // the reference directly.
        this.billerName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.billerCode.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false, so the caller knows nothing was set.
        if (22 == variableId) {
            setData((BillerData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(BillerData Data) {
        this.biller = Data;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setData that arrives during
            // a bind sets a fresh bit, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillerData biller = this.biller;
        java.lang.String dataName = null;
        java.lang.String dataProductNumber = null;

        // Mask 0x3 is the data bit plus the full-refresh bit. For example, setData alone leaves
        // 0x1, which passes. A null BillerData leaves both strings null, so both views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (biller != null) {
                    // read data.getName()
                    dataName = biller.getName();
                    // read data.getProductNumber()
                    dataProductNumber = biller.getProductNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.billerName, dataName);
            TextViewBindingAdapter.setText(this.billerCode, dataProductNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): biller
        flag 1 (0x2L): null
    flag mapping end*/
}
