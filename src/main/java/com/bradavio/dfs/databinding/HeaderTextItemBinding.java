/*
 * Binds a header card: setHeaderText stores the text in the inherited title field and marks bit 1,
 * invalidateAll marks bit 4, and executeBindings writes title into the header text view when
 * either bit is set. Only slot 2 (content_item) is found by id; the root card in slot 0 and the
 * text view in slot 1 come from binding tags.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.bradavio.nagad.dh.R;

public class HeaderTextItemBinding extends TitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView contentCard;
    private final TextView headerTextView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_item, 2);
    }

    public HeaderTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, the highest being content_item at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, and only the inner layout goes to the superclass; the card and the
        // text view are kept in this class.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]);
        this.contentCard = (MaterialCardView) bindings[0];
        this.contentCard.setTag(null);
        this.headerTextView = (TextView) bindings[1];
        this.headerTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 23:
                this.setDescriptionText((String)variable);
                break;
            // Id 42 carries the header text; ids other than 23 and 42 return false.
            case 42:
                this.setHeaderText((String)variable);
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

        // title is read on every run but written only under mask 5 (bits 1 and 4); after
        // setHeaderText the flags are 1, and 1 & 5 = 1, so the text is pushed.
        String headerText = this.title;
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
        }
    }

    public void setDescriptionText(String descriptionText) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes mask 5, so the rebind started by the constructor writes whatever
            // title holds.
            this.mDirtyFlags = 4L;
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

    public void setHeaderText(String headerText) {
        // Stores into the inherited field that executeBindings reads.
        this.title = headerText;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers that variable 42 changed before scheduling the rebind.
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
}
