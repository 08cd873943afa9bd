/*
 * Binds a page for scanning or choosing front and back photos. It has hint texts, image views and
 * photo pickers found by id, plus an included bottom navigation binding that shows a page number.
 * The page index variable sets a dirty bit, and the next pass forwards it to titleBinding. A
 * change on field 0 of the one observed slot also sets a bit. Each pass runs titleBinding, so its
 * own work is applied with this one.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class ScanFrontBackPhotoBinding extends PageIndexBinding2 {

    /**
     * Twelve slots. The root, slot 0, holds the navigation include, whose binding lands in slot 3.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(12);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{3}, new int[]{R.layout.view_bottom_navigation_with_page_number});
        // Slots 2 and 4 to 11 are views found by id; slot 1 is found by binding tag and its tag is
        // cleared in the constructor.
        viewsWithIds.put(R.id.appbar_view, 2);
        viewsWithIds.put(R.id.scrollview, 4);
        viewsWithIds.put(R.id.front_side_hint, 5);
        viewsWithIds.put(R.id.scan_front_image_view, 6);
        viewsWithIds.put(R.id.select_front_photo_view, 7);
        viewsWithIds.put(R.id.back_side_hint, 8);
        viewsWithIds.put(R.id.scan_back_image_view, 9);
        viewsWithIds.put(R.id.select_back_photo_view, 10);
        viewsWithIds.put(R.id.flirt_tv, 11);
    }

    private final RelativeLayout containerLayout;

    // Bit set of pending binding updates
    private long dirtyFlags = -1L;

    public ScanFrontBackPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is a static method inherited from ViewDataBinding, so it is called without
        // qualification.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ScanFrontBackPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; its localFieldId 0 is handled in onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (PageNumberBinding) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ScrollView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
        );
        this.contentFrame.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh, and it also resets titleBinding.
            dirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 58 is the page index variable id; any other id returns false.
        if (58 == variableId) {
            setPageIndex((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the PageNumberBinding. A change of its field 0 sets bit 0x1 and
        // returns true, so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onBottomNavigationChanged((PageNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomNavigationChanged(PageNumberBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPageIndex(String mPageIndex) {
        this.mPageIndex = mPageIndex;
        synchronized (this) {
            // Bit 0x2 marks a new page index.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mPageIndex = this.mPageIndex;
        // 0x6 means a new page index (0x2) or a full refresh (0x4); bit 0x1 alone does not push
        // the page number. Example: bits 0x1 give 0x1 & 0x6 = 0, so the pass only runs
        // titleBinding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBinding.setPageNumber((mPageIndex));
        }
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
