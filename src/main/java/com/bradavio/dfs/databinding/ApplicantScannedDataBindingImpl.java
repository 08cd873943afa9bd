/*
 * Binds a multi-field applicant form: seven included input sub-layouts plus an included bottom
 * navigation bar that shows a page number. Two variables drive it, a page index string and a
 * PersonalInfo record. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, pushes the page index into the
 * navigation include and the same PersonalInfo object into every input include, then runs each
 * child binding's own pending work. Invalidation, pending checks and lifecycle owners are all
 * forwarded to the eight child bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.nagad.dh.R;

public class ApplicantScannedDataBindingImpl extends ScanDataBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 19 matches the slot count given to mapBindings. Each setIncludes call names
        // the parent slot the include sits inside and the slot its child binding lands in. So the
        // navigation include is stored in slot 16 under the root at slot 0, and the input includes
        // in slots 9 to 15 under container slots 1 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_navigation_with_page_number"},
            new int[] {16},
            new int[] {R.layout.view_bottom_navigation_with_page_number});
        sIncludes.setIncludes(1, 
            new String[] {"view_nid_input_scanned_data"},
            new int[] {9},
            new int[] {R.layout.view_nid_input_scanned_data});
        sIncludes.setIncludes(2, 
            new String[] {"view_applicant_name_input_scanned_data"},
            new int[] {10},
            new int[] {R.layout.view_applicant_name_input_scanned_data});
        sIncludes.setIncludes(3, 
            new String[] {"view_applicant_father_name_input_scanned_data"},
            new int[] {11},
            new int[] {R.layout.view_applicant_father_name_input_scanned_data});
        sIncludes.setIncludes(4, 
            new String[] {"view_applicant_mother_name_input_scanned_data"},
            new int[] {12},
            new int[] {R.layout.view_applicant_mother_name_input_scanned_data});
        sIncludes.setIncludes(5, 
            new String[] {"view_applicant_dob_input_scanned_data"},
            new int[] {13},
            new int[] {R.layout.view_applicant_dob_input_scanned_data});
        sIncludes.setIncludes(6, 
            new String[] {"view_applicant_present_address_input_scanned_data"},
            new int[] {14},
            new int[] {R.layout.view_applicant_present_address_input_scanned_data});
        sIncludes.setIncludes(7, 
            new String[] {"view_applicant_permanent_address_input_scanned_data"},
            new int[] {15},
            new int[] {R.layout.view_applicant_permanent_address_input_scanned_data});
        // Views that carry an id but no bound expression still get slots, so the app bar, scroll
        // view and checkbox take 8, 17 and 18 and can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_view, 8);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.same_as_present_action_view, 18);
    }
    // bit flags marking which bindings must be re-run
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRootLayout;
    private final FrameLayout mNidInputFrame;
    private final ScannedDataInputBinding mNidInput;
    private final FrameLayout mApplicantNameFrame;
    private final SdkDataBinding mApplicantNameInput;
    private final FrameLayout mFatherNameFrame;
    private final DataInputBinding3 mFatherNameInput;
    private final FrameLayout mMotherNameFrame;
    private final FormInputBinding mMotherNameInput;
    private final DataInputBinding2 mDobInput;
    private final FrameLayout mPresentAddressFrame;
    private final DataInputBinding mPresentAddressInput;
    private final FrameLayout mPermanentAddressFrame;
    private final InputFieldBinding2 mPermanentAddressInput;

    public ApplicantScannedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 19-element array indexed by the slot
        // numbers fixed in the static block; the private constructor below only casts entries out
        // of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ApplicantScannedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register listeners on, and
        // onFieldChange handles only slot 0. The remaining arguments are the app bar, content
        // frame, navigation include binding, checkbox and scroll view, taken by their slot
        // numbers.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (FrameLayout) bindings[5]
            , (PageNumberBinding) bindings[16]
            , (CheckBox) bindings[18]
            , (ScrollView) bindings[17]
            );
        // Views found by their layout tags have those tags cleared once the slot array is filled.
        this.contentFrame.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNidInputFrame = (FrameLayout) bindings[1];
        this.mNidInputFrame.setTag(null);
        this.mNidInput = (ScannedDataInputBinding) bindings[9];
        // Registering each include as contained ties it to this binding, so its rebinding is
        // driven from executeBindings here.
        setContainedBinding(this.mNidInput);
        this.mApplicantNameFrame = (FrameLayout) bindings[2];
        this.mApplicantNameFrame.setTag(null);
        this.mApplicantNameInput = (SdkDataBinding) bindings[10];
        setContainedBinding(this.mApplicantNameInput);
        this.mFatherNameFrame = (FrameLayout) bindings[3];
        this.mFatherNameFrame.setTag(null);
        this.mFatherNameInput = (DataInputBinding3) bindings[11];
        setContainedBinding(this.mFatherNameInput);
        this.mMotherNameFrame = (FrameLayout) bindings[4];
        this.mMotherNameFrame.setTag(null);
        this.mMotherNameInput = (FormInputBinding) bindings[12];
        setContainedBinding(this.mMotherNameInput);
        this.mDobInput = (DataInputBinding2) bindings[13];
        setContainedBinding(this.mDobInput);
        this.mPresentAddressFrame = (FrameLayout) bindings[6];
        this.mPresentAddressFrame.setTag(null);
        this.mPresentAddressInput = (DataInputBinding) bindings[14];
        setContainedBinding(this.mPresentAddressInput);
        this.mPermanentAddressFrame = (FrameLayout) bindings[7];
        this.mPermanentAddressFrame.setTag(null);
        this.mPermanentAddressInput = (InputFieldBinding2) bindings[15];
        setContainedBinding(this.mPermanentAddressInput);
        // Stores this binding as the root view's tag so it can be looked up again from the view.
        setRootTag(root);
        // Replaces the initial all-ones flag value with the full-rebind bit, so the first pass
        // sets every include from the current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 falls in both masks tested in executeBindings. So after this call the page
        // number and all seven input records are pushed again, even if neither setter was called.
        // The children are invalidated too, then one rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mNidInput.invalidateAll();
        mApplicantNameInput.invalidateAll();
        mFatherNameInput.invalidateAll();
        mMotherNameInput.invalidateAll();
        mDobInput.invalidateAll();
        mPresentAddressInput.invalidateAll();
        mPermanentAddressInput.invalidateAll();
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the setters use. Any nonzero bit, or any
            // child still pending, counts, and the checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNidInput.hasPendingBindings()) {
            return true;
        }
        if (mApplicantNameInput.hasPendingBindings()) {
            return true;
        }
        if (mFatherNameInput.hasPendingBindings()) {
            return true;
        }
        if (mMotherNameInput.hasPendingBindings()) {
            return true;
        }
        if (mDobInput.hasPendingBindings()) {
            return true;
        }
        if (mPresentAddressInput.hasPendingBindings()) {
            return true;
        }
        if (mPermanentAddressInput.hasPendingBindings()) {
            return true;
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false. A value of the wrong type for a
        // known id fails with ClassCastException at the cast.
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
    public void setPageIndex(String PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
            // Bit 0x2 marks only the page index, so a later pass updates the navigation include
            // without resetting any input.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told that the property with the id setVariable maps to the page index has
        // changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setScannedData(PersonalInfo ScannedData) {
        this.scannedData = ScannedData;
        synchronized(this) {
            // Bit 0x4 marks only the scanned record. It falls in mask 0xc but not in 0xa, so the
            // next pass refills the inputs and leaves the page number alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as the parent, so any lifecycle-aware observing
        // inside them follows that owner.
        super.setLifecycleOwner(lifecycleOwner);
        mNidInput.setLifecycleOwner(lifecycleOwner);
        mApplicantNameInput.setLifecycleOwner(lifecycleOwner);
        mFatherNameInput.setLifecycleOwner(lifecycleOwner);
        mMotherNameInput.setLifecycleOwner(lifecycleOwner);
        mDobInput.setLifecycleOwner(lifecycleOwner);
        mPresentAddressInput.setLifecycleOwner(lifecycleOwner);
        mPermanentAddressInput.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; a change reported for any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavigationViewModel((PageNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavigationViewModel(PageNumberBinding BottomNavigationViewModel, int fieldId) {
        // Field id 0 is the catch-all id meaning the whole observed object changed. Only that id
        // sets bit 0x1; any other field id is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setter running during this pass sets
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageIndex = null;
        PersonalInfo scannedData = this.scannedData;

        // Example: setPageIndex("3") leaves 0x2. Since 0x2 & 0xa is nonzero, the string is read
        // and pushed to the navigation include. Since 0x2 & 0xc is zero, the inputs keep their
        // data.
        if ((dirtyFlags & 0xaL) != 0) {

                pageIndex = this.pageIndex;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.includeBinding.setPageNumber(pageIndex);
        }
        // The same PersonalInfo reference, which may be null, goes to all seven input bindings.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mNidInput.setData(scannedData);
            this.mApplicantNameInput.setData(scannedData);
            this.mFatherNameInput.setData(scannedData);
            this.mMotherNameInput.setData(scannedData);
            this.mDobInput.setData(scannedData);
            this.mPresentAddressInput.setData(scannedData);
            this.mPermanentAddressInput.setData(scannedData);
        }
        // Children run their own pending bindings after receiving new values, so values set just
        // above reach their views in this same pass.
        executeBindingsOn(mNidInput);
        executeBindingsOn(mApplicantNameInput);
        executeBindingsOn(mFatherNameInput);
        executeBindingsOn(mMotherNameInput);
        executeBindingsOn(mDobInput);
        executeBindingsOn(mPresentAddressInput);
        executeBindingsOn(mPermanentAddressInput);
        executeBindingsOn(includeBinding);
    }
}
