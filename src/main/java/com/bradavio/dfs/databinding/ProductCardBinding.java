/*
 * Shows three strings, face value, total instalment and target value, in text views on a card.
 * Each setter stores its string, sets its own dirty bit and requests a rebind. executeBindings
 * then writes only the text views whose bit, or the full-rebind bit 0x8, is set. The other text
 * views passed to the parent are found by id, and nothing is bound to them here.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class ProductCardBinding extends InstalmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    static {
        // No includes; slots 4 to 7 are found by id, while slots 1 to 3 carry binding tags and
        // receive bound text.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_face_value, 5);
        sViewsWithIds.put(R.id.tv_target_value, 6);
        sViewsWithIds.put(R.id.tv_instalment, 7);
    }
    // dirty bits: 0x1 targetValue, 0x2 totalInstalment, 0x4 faceValue, 0x8 full rebind
    private long mDirtyFlags = -1;

    public ProductCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own argument order, so the slot indexes
        // here are not in sequence.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.faceValueText.setTag(null);
        this.totalInstalmentText.setTag(null);
        this.targetValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 77, 81 and 41 map to the three setters; each setter notifies the same id it is
        // matched by here.
        if (77 == variableId) {
            setTargetValue((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setTotalInstalment((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setFaceValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetValue(@Nullable java.lang.String targetValue) {
        this.targetValue = targetValue;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9 below, so only the target value text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTotalInstalment(@Nullable java.lang.String totalInstalment) {
        this.totalInstalment = totalInstalment;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so only the total instalment text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setFaceValue(@Nullable java.lang.String faceValue) {
        this.faceValue = faceValue;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so only the face value text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the flags are taken, so a setter that runs now sets its bit
        // again and gets a later pass.
        java.lang.String targetValue = this.targetValue;
        java.lang.String totalInstalment = this.totalInstalment;
        java.lang.String faceValue = this.faceValue;

        // 0xc is the full rebind 0x8 plus face value 0x4; for example, with dirtyFlags 0x4 this
        // branch runs while 0xa and 0x9 give zero.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceValueText, faceValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalInstalmentText, totalInstalment);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetValueText, targetValue);
        }
    }
}
