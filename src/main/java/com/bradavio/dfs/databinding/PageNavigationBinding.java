/*
 * Binds a plain String pageNumber two ways to the pageNumberText TextView inside a card that also
 * holds back and next buttons. Because pageNumber is not observable, nothing is registered and
 * onFieldChange always returns false; changes arrive only through setPageNumber, which sets dirty
 * bit 0x1. executeBindings writes the string into the view when either bit is set and, on a full
 * pass flagged 0x2 by invalidateAll, attaches the watcher that calls setPageNumber with the edited
 * text.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

public class PageNavigationBinding extends PageNumberBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons are found by id at indexes 2 and 3; index 0 is the card and index 1 the page
        // number text.
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    // views
    @NonNull
    private final CardView cardView;

    // listeners
    private InverseBindingListener pageNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: pageNumber
            String pageNumberGet = TextViewBindingAdapter.getTextString(pageNumberText);
            PageNavigationBinding binding = PageNavigationBinding.this;
            if (binding != null) {

                // setPageNumber((java.lang.String) pageNumberGet)
                binding.setPageNumber(pageNumberGet);
            }
        }
    };

    // state
    private long dirtyFlags = -1L;

    public PageNavigationBinding(@androidx.annotation.NonNull DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // Four view slots, indexes 0 to 3.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private PageNavigationBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observable slots, since the only variable is a plain String.
        super(bindings, root, 0, (AppCompatButton) bindingComponents[2],
                (AppCompatButton) bindingComponents[3], (TextView) bindingComponents[1]);

        // The card is kept here because the base constructor takes only the buttons and the text
        // view.
        this.cardView = (CardView) bindingComponents[0];
        cardView.setTag(null);
        this.pageNumberText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Id 59 is the only variable this binding handles.
        if (59 == variableId) {
            setPageNumber((java.lang.String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPageNumber(String pageNumber) {
        // No updateRegistration is needed: a String cannot change in place, so only a new value
        // needs a rebind.
        this.pageNumber = pageNumber;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no field change is ever reported as handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshot and cleared together under the lock, so a change made during the pass
        // flags another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String pageNumberJavabeanGet = pageNumber;

        // A null pageNumber is passed to setText as null, which leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.pageNumberText, pageNumberJavabeanGet);
        }
        // The watcher goes on only during a full pass, not after each setPageNumber.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.pageNumberText, null, null, null,
                    pageNumberListener);
        }
    }
}
