/*
 * Binds a form page with a checkbox, present and permanent address includes, and a bottom
 * navigation include that shows a page number. Two variables feed it, the page index string and
 * the scanned PersonalInfo, and each setter sets its own dirty bit. executeBindings maps those
 * bits to the includes: both address bindings get the same scanned data, the navigation bar gets
 * the page index, and then all three children are run. No observable fields are tracked, so
 * changes arrive only through the setters or invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.nagad.dh.R;

public class SameAsPresentAddressBinding extends ScannedDataBinding {

    /**
     * Eight slots: 0 is the root, 1 to 3 are containers, 4 to 6 are included bindings and 7 is the
     * checkbox.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The navigation include sits inside slot 1 and its binding takes slot 6. The address
        // includes sit in slots 2 and 3 and their bindings take slots 4 and 5.
        includes.setIncludes(1, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{6}, new int[]{R.layout.view_bottom_navigation_with_page_number});
        includes.setIncludes(2, new String[]{"view_applicant_present_address_input_scanned_data"}, new int[]{4}, new int[]{R.layout.view_applicant_present_address_input_scanned_data});
        includes.setIncludes(3, new String[]{"view_applicant_permanent_address_input_scanned_data"}, new int[]{5}, new int[]{R.layout.view_applicant_permanent_address_input_scanned_data});
        // Only the checkbox is found by id; it goes to the base constructor as its only view
        // argument.
        viewsWithIds.put(R.id.same_as_present_action_view, 7);
    }

    private final LinearLayout containerLayout;
    // views
    private final RelativeLayout sameAsPresentLayout;
    private final PageNumberBinding bottomNavigationBinding;
    private final DataInputBinding presentAddressBinding;
    private final FrameLayout presentAddressFrame;
    private final InputFieldBinding2 permanentAddressBinding;
    private final FrameLayout permanentAddressFrame;

    // Bit set of pending binding updates
    private long dirtyFlags = -1L;

    public SameAsPresentAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SameAsPresentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[7]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.sameAsPresentLayout = (RelativeLayout) bindings[1];
        this.sameAsPresentLayout.setTag(null);
        this.bottomNavigationBinding = (PageNumberBinding) bindings[6];
        setContainedBinding(this.bottomNavigationBinding);
        this.presentAddressBinding = (DataInputBinding) bindings[4];
        setContainedBinding(this.presentAddressBinding);
        this.presentAddressFrame = (FrameLayout) bindings[2];
        this.presentAddressFrame.setTag(null);
        this.permanentAddressBinding = (InputFieldBinding2) bindings[5];
        setContainedBinding(this.permanentAddressBinding);
        this.permanentAddressFrame = (FrameLayout) bindings[3];
        this.permanentAddressFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh. It matches both masks in executeBindings, so the data
            // and the page number are both pushed again.
            dirtyFlags = 0x4L;
        }
        presentAddressBinding.invalidateAll();
        permanentAddressBinding.invalidateAll();
        bottomNavigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each included binding in turn; the first one with
        // pending work returns true.
        if (presentAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (permanentAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 58 is the page index and 71 is the scanned data; any other id returns false.
        if (58 == variableId) {
            setPageIndex((String) variable);
        }
        else if (71 == variableId) {
            setScannedData((PersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        presentAddressBinding.setLifecycleOwner(lifecycleOwner);
        permanentAddressBinding.setLifecycleOwner(lifecycleOwner);
        bottomNavigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPageIndex(String mPageIndex) {
        this.mPageIndex = mPageIndex;
        synchronized (this) {
            // Bit 0x1 marks a page index change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setScannedData(PersonalInfo mScannedData) {
        this.mScannedData = mScannedData;
        synchronized (this) {
            // Bit 0x2 marks new scanned data.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mPageIndex = this.mPageIndex;
        PersonalInfo mScannedData = this.mScannedData;
        // 0x6 means new data (0x2) or a full refresh (0x4). Example: after setPageIndex alone the
        // bits are 0x1, so 0x1 & 0x6 is zero and the addresses are left alone, while 0x1 & 0x5 is
        // nonzero and only the page number is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both address bindings receive the same object, so a null PersonalInfo reaches both.
            this.presentAddressBinding.setData((mScannedData));
            this.permanentAddressBinding.setData((mScannedData));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomNavigationBinding.setPageNumber((mPageIndex));
        }
        // Children run on every pass, so their own queued changes are applied together with this
        // one.
        ViewDataBinding.executeBindingsOn(presentAddressBinding);
        ViewDataBinding.executeBindingsOn(permanentAddressBinding);
        ViewDataBinding.executeBindingsOn(bottomNavigationBinding);
    }
}
