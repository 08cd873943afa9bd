/*
 * Binds a title string and an image drawable into a row with a text view and two image views, and
 * neither value is observable. Each setter stores its value, sets its own dirty bit (1 for the
 * title, 2 for the image) and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * writes the title when mask 5 matches and the image when mask 6 matches.
 */
package com.bradavio.dfs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

public class TitleIconItemBinding extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is created in its declaration, which runs before the static block below, so the put
     * call has a map to fill.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The arrow icon takes slot 3 of the four-slot array and gets no values bound to it.
        sViewsWithIds.put(R.id.icon_arrow, 3);
    }

    public TitleIconItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never receives a registration and returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitleText(@Nullable String mTitleText) {
        this.mTitleText = mTitleText;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Reports variable id 80, the id that setVariable routes to this setter.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setImageSource(Drawable mImageSource) {
        this.mImageSource = mImageSource;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Reports variable id 48, the id that setVariable routes to setImageSource.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setTitleText((String) variable);
        } else if (48 == variableId) {
            setImageSource((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 5 and 6, so the first pass writes the title and the image
            // even when they are null.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        String titleTextMutable;
        Drawable imageSrcDrawable;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        titleTextMutable = mTitleText;
        imageSrcDrawable = mImageSource;

        // 5 = 1 | 4, meaning the title was set or everything was invalidated. Example:
        // setImageSource alone leaves the flags at 2, and 2 & 5 is 0, so only the image is
        // written.
        if ((dirtyFlag & 5) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleTextMutable);
        }

        // 6 = 2 | 4, meaning the image was set or everything was invalidated. A null drawable
        // clears the image view.
        if ((dirtyFlag & 6) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageSrcDrawable);
        }
    }
}
