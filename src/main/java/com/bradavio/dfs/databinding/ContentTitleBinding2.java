/*
 * Binds two nullable strings, a title and a content text, onto two TextViews inside a LinearLayout
 * that has no included layouts. Each setter stores its value in the parent's field, sets its own
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock.
 * It then pushes only the strings whose bit, or the invalidate-all bit 0x4, is set.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentTitleBinding2 extends ContentTitleBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout rootLayout;
  @NonNull private final TextView titleView;
  @NonNull private final TextView contentView;

  // pending-change bits; all set until the first rebind
  private long mDirtyFlags = -1L;

  public ContentTitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array in tree order: slot 0 is the root layout, slot 1 the
    // title view and slot 2 the content view, which is the order the private constructor casts
    // them in.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContentTitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.contentView = (TextView) bindings[2];
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks used by executeBindings (0x6 and 0x5), so the pass after
        // construction or invalidation rewrites both views.
        mDirtyFlags = 0x4L;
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
    // 19 and 79 are the same ids the setters report through notifyPropertyChanged; any other id
    // stores nothing and returns false, and a non-String value fails the cast.
    if (19 == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (79 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter running during this pass
      // keeps its bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    java.lang.String title = mTitle;

    // 0x6 is the title bit 0x2 plus 0x4; after only setContent the flags are 0x1, so the title
    // view is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    // 0x5 is the content bit 0x1 plus 0x4; a null content string is passed straight to the
    // adapter.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
    }
  }
}
