/*
 * Binds a title, a content text and an image drawable to a list item's three views, each value
 * held in the base class and marked by its own dirty bit. A setter stores its value, sets its bit,
 * notifies observers of its id and asks for a rebind. executeBindings then snapshots and clears
 * the bits and pushes only the values whose bit, or the full-rebind bit, is set.
 */
package com.bradavio.dfs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.nagad.dh.R;

public class ListItemBinding extends TitleContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is found by its id and put in slot 3, while the other two are found by
        // tag; that is why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.title_view, 3);
    }

    private long mDirtyFlags = -1L;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the title, 1 the content and 2 the
        // image.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                );
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Ids 20, 48 and 80 map to the three setters; any other id returns false, and a value of
        // the wrong type throws ClassCastException at its cast.
        if (20 == variableId) {
            setContentText((String) variable);
            return true;
        }
        else if (48 == variableId) {
            setImageSource((Drawable) variable);
            return true;
        }
        else if (80 == variableId) {
            setTitleText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContentText(@Nullable String contentText) {
        this.contentText = contentText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setImageSource(@Nullable Drawable imageSource) {
        this.imageSource = imageSource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleLabel = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass either lands in the
        // snapshot or leaves its bit for the next one.
        synchronized(this) {
            // Example: after setContentText alone the snapshot is 0x2, so only the 0xa test
            // passes; right after construction it is 0x8, and all three views are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 title, 0x2 content, 0x4 image, 0x8 invalidate all
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageSource);
        }
    }
}
