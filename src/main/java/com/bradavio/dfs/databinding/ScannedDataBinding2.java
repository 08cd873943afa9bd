/*
 * Spreads one scanned PersonalInfo record across five included input layouts (NID, applicant name,
 * father's name, mother's name, date of birth) and passes a page index to the page-number binding
 * scanFrame. All six nested bindings are handled together: invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to each one. setPageIndex and setScannedData store a value, set their
 * own dirty bit and request a rebind. executeBindings then uses masks so each change reaches only
 * the children that use it, and runs every child afterwards.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public class ScannedDataBinding2 extends ScannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 14 slots. Each entry ties a container index to the index where that
        // included layout's binding lands; for example, container 1 holds the NID input at 7, and
        // root 0 holds the page-number layout at 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"view_bottom_navigation_with_page_number"}, new int[] {12}, new int[] {R.layout.view_bottom_navigation_with_page_number});
        sIncludes.setIncludes(1, new String[] {"view_nid_input_scanned_data"}, new int[] {7}, new int[] {R.layout.view_nid_input_scanned_data});
        sIncludes.setIncludes(2, new String[] {"view_applicant_name_input_scanned_data"}, new int[] {8}, new int[] {R.layout.view_applicant_name_input_scanned_data});
        sIncludes.setIncludes(3, new String[] {"view_applicant_father_name_input_scanned_data"}, new int[] {9}, new int[] {R.layout.view_applicant_father_name_input_scanned_data});
        sIncludes.setIncludes(4, new String[] {"view_applicant_mother_name_input_scanned_data"}, new int[] {10}, new int[] {R.layout.view_applicant_mother_name_input_scanned_data});
        sIncludes.setIncludes(5, new String[] {"view_applicant_dob_input_scanned_data"}, new int[] {11}, new int[] {R.layout.view_applicant_dob_input_scanned_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_view, 6);
        // Only the app bar (6) and the scroll view (13) are found by id. Every other slot comes
        // from a layout tag or an include.
        sViewsWithIds.put(R.id.scrollview, 13);
    }

    // views
    private final RelativeLayout mboundView0;
    private final FrameLayout mboundView1;
    private final ScannedDataInputBinding mNidInputBinding;
    private final FrameLayout mNameContainer;
    private final SdkDataBinding mApplicantNameBinding;
    private final FrameLayout mFatherNameContainer;
    private final DataInputBinding3 mFatherNameBinding;
    private final FrameLayout mMotherNameContainer;
    private final FormInputBinding mMotherNameBinding;
    private final DataInputBinding2 mDobBinding;

    // State variables
    private long mDirtyFlags = -1L;

    public ScannedDataBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScannedDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local observer slot, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (FrameLayout) bindings[5]
            , (PageNumberBinding) bindings[12]
            , (ScrollView) bindings[13]);
        // bindings[5] is passed to the superclass as frame, so that field is already set
        // here.
        this.frame.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mNidInputBinding = (ScannedDataInputBinding) bindings[7];
        // Each child is registered right after its cast, before the invalidateAll below forwards
        // to it.
        setContainedBinding(this.mNidInputBinding);
        this.mNameContainer = (FrameLayout) bindings[2];
        this.mNameContainer.setTag(null);
        this.mApplicantNameBinding = (SdkDataBinding) bindings[8];
        setContainedBinding(this.mApplicantNameBinding);
        this.mFatherNameContainer = (FrameLayout) bindings[3];
        this.mFatherNameContainer.setTag(null);
        this.mFatherNameBinding = (DataInputBinding3) bindings[9];
        setContainedBinding(this.mFatherNameBinding);
        this.mMotherNameContainer = (FrameLayout) bindings[4];
        this.mMotherNameContainer.setTag(null);
        this.mMotherNameBinding = (FormInputBinding) bindings[10];
        setContainedBinding(this.mMotherNameBinding);
        this.mDobBinding = (DataInputBinding2) bindings[11];
        setContainedBinding(this.mDobBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It passes both masks 0xa and 0xc, so the first pass
                // sets the page number and gives data to every child.
                mDirtyFlags = 0x8L;
        }
        // Every child is invalidated too, so a full refresh also repaints the views this binding
        // never sets directly.
        mNidInputBinding.invalidateAll();
        mApplicantNameBinding.invalidateAll();
        mFatherNameBinding.invalidateAll();
        mMotherNameBinding.invalidateAll();
        mDobBinding.invalidateAll();
        scanFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its six children still has work. The children are
        // checked in the same order they run in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNidInputBinding.hasPendingBindings()) {
            return true;
        }
        if (mApplicantNameBinding.hasPendingBindings()) {
            return true;
        }
        if (mFatherNameBinding.hasPendingBindings()) {
            return true;
        }
        if (mMotherNameBinding.hasPendingBindings()) {
            return true;
        }
        if (mDobBinding.hasPendingBindings()) {
            return true;
        }
        if (scanFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mNidInputBinding.setLifecycleOwner(lifecycleOwner);
        mApplicantNameBinding.setLifecycleOwner(lifecycleOwner);
        mFatherNameBinding.setLifecycleOwner(lifecycleOwner);
        mMotherNameBinding.setLifecycleOwner(lifecycleOwner);
        mDobBinding.setLifecycleOwner(lifecycleOwner);
        scanFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarBinding((PageNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBinding(PageNumberBinding AppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is not tested in executeBindings. It keeps hasPendingBindings true until
                    // the next pass runs the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 58 takes the page index and id 71 the scanned record; any other id returns false.
        if (58 == variableId) {
            setPageIndex((java.lang.String) variable);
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
    public void setPageIndex(java.lang.String PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setScannedData(PersonalInfo ScannedData) {
        this.scannedData = ScannedData;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageIndex = this.pageIndex;
        PersonalInfo scannedData = this.scannedData;
        // Mask 0xa is the page-index bit plus full refresh. For example, after setScannedData
        // alone dirtyFlags is 0x4, and 0x4 & 0xa is 0, so the page number is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            scanFrame.setPageNumber(pageIndex);
        }
        // Mask 0xc is the scanned-data bit plus full refresh. All five children get the same
        // PersonalInfo, which is null until one is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mNidInputBinding.setData(scannedData);
            mApplicantNameBinding.setData(scannedData);
            mFatherNameBinding.setData(scannedData);
            mMotherNameBinding.setData(scannedData);
            mDobBinding.setData(scannedData);
        }
        // The children run after their data is assigned, so each one renders the record set in
        // this pass.
        executeBindingsOn(mNidInputBinding);
        executeBindingsOn(mApplicantNameBinding);
        executeBindingsOn(mFatherNameBinding);
        executeBindingsOn(mMotherNameBinding);
        executeBindingsOn(mDobBinding);
        executeBindingsOn(scanFrame);
    }
    /* flag mapping
        flag 0 (0x1L): AppBarBinding
        flag 1 (0x2L): pageIndex
        flag 2 (0x4L): scannedData
        flag 3 (0x8L): null
    flag mapping end*/
}
