/*
 * Binds a registration confirmation page. Four variables (basicData, additionalData, pageIndex and
 * scannedData) are pushed into included sub-bindings for name info, personal details, address and
 * page-number navigation. Each setter stores its value, sets its own bit in pendingFlags and
 * requests a rebind. executeBindings then clears the bits and forwards only the values whose bits,
 * or the full-rebind bit 0x20, are set. scannedData fans out to three includes, while each of the
 * others goes to one.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;
import com.bradavio.nagad.dh.R;

public class RegistrationConfirmationBinding extends ScanResultBinding {

    /**
     * Parent slots 1 to 4 each include one layout, placed in binding slots 5 to 8. Slot 8 is the
     * page-number navigation handed to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    @NonNull private final RelativeLayout rootLayout;
    @NonNull private final FrameLayout nameInfoContainer;
    @NonNull private final SdkIconBinding nameInfoView;
    @NonNull private final FrameLayout personalDetailsContainer;
    @NonNull private final ScanDataBinding personalDetailsView;
    @NonNull private final FrameLayout addressContainer;
    @NonNull private final DataTextBinding addressView;
    @NonNull private final RelativeLayout navigationContainer;
    /**
     * Bits follow the mapping at the end of the class. The value -1 marks all of them until
     * invalidateAll in the constructor sets 0x20.
     */
    private long pendingFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_dkyc_confirmation_name_info"}, new int[]{5}, new int[]{R.layout.view_dkyc_confirmation_name_info});
        sIncludes.setIncludes(2, new String[]{"view_dkyc_confirmation_personal_details"}, new int[]{6}, new int[]{R.layout.view_dkyc_confirmation_personal_details});
        sIncludes.setIncludes(3, new String[]{"view_dkyc_confirmation_address"}, new int[]{7}, new int[]{R.layout.view_dkyc_confirmation_address});
        sIncludes.setIncludes(4, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{8}, new int[]{R.layout.view_bottom_navigation_with_page_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registration_progress_view, 9);
    }
    public RegistrationConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8 and 9 go to the superclass as the page-number binding and the progress TextView;
     * slots 0 to 7 are kept here. Each include slot is registered with setContainedBinding, so its
     * rebind requests pass through this binding.
     */
    private RegistrationConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PageNumberBinding) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInfoContainer = (FrameLayout) bindings[1];
        this.nameInfoContainer.setTag(null);
        this.nameInfoView = (SdkIconBinding) bindings[5];
        setContainedBinding(this.nameInfoView);
        this.personalDetailsContainer = (FrameLayout) bindings[2];
        this.personalDetailsContainer.setTag(null);
        this.personalDetailsView = (ScanDataBinding) bindings[6];
        setContainedBinding(this.personalDetailsView);
        this.addressContainer = (FrameLayout) bindings[3];
        this.addressContainer.setTag(null);
        this.addressView = (DataTextBinding) bindings[7];
        setContainedBinding(this.addressView);
        this.navigationContainer = (RelativeLayout) bindings[4];
        this.navigationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings contains, so all four values are pushed
     * again. Each include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 0x20L;
        }
        nameInfoView.invalidateAll();
        personalDetailsView.invalidateAll();
        addressView.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or any of the four includes has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (nameInfoView.hasPendingBindings()) {
            return true;
        }
        if (personalDetailsView.hasPendingBindings()) {
            return true;
        }
        if (addressView.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 8, 3, 58 and 71 map to basicData, additionalData, pageIndex and scannedData, and an
     * unknown id returns false. A value of the wrong type for its id fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setBasicData((UserRegistrationInfo) variable);
        }
        else if (3 == variableId) {
            setAdditionalData((UserProfileTypes) variable);
        }
        else if (58 == variableId) {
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

    /**
     * Each setter here follows one pattern: store the value, set its bit under the lock, notify
     * observers of its variable id, then request a rebind. Only the bit and the id differ.
     */
    @Override
    public void setBasicData(@Nullable UserRegistrationInfo BasicData) {
        this.basicData = BasicData;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdditionalData(@Nullable UserProfileTypes AdditionalData) {
        this.additionalData = AdditionalData;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x28 in executeBindings, which sends pageIndex to the header binding.
     */
    @Override
    public void setPageIndex(@Nullable java.lang.String PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x30, so a new scannedData reaches the name info, personal details and
     * address includes in one pass.
     */
    @Override
    public void setScannedData(@Nullable PersonalInfo ScannedData) {
        this.scannedData = ScannedData;
        synchronized(this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * The lifecycle owner goes to this binding and to all four includes, so each include can
     * observe lifecycle-aware data.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameInfoView.setLifecycleOwner(lifecycleOwner);
        personalDetailsView.setLifecycleOwner(lifecycleOwner);
        addressView.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header binding, is observed. Its change sets 0x1, which no mask in
     * executeBindings tests, so it only leads to the child passes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((PageNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(PageNumberBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is taken and cleared under the lock, and the four variables are read into locals
     * once. A setter running during the pass therefore affects the next pass, not this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        UserRegistrationInfo basicData = this.basicData;
        UserProfileTypes additionalData = this.additionalData;
        java.lang.String pageIndex = this.pageIndex;
        PersonalInfo scannedData = this.scannedData;

        // Each mask is the variable's bit plus 0x20. For example, after setAdditionalData alone
        // the mask is 0x4, which matches only 0x24, so personalDetailsView gets additionalData and
        // the other includes keep their values.
        if ((dirtyFlags & 0x28L) != 0) {
            this.headerBinding.setPageNumber(pageIndex);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.nameInfoView.setData(scannedData);
            this.personalDetailsView.setScannedData(scannedData);
            this.addressView.setData(scannedData);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.personalDetailsView.setAdditionalData(additionalData);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.personalDetailsView.setBasicData(basicData);
        }
        // Child passes run every time, after the values above are set, so each include binds the
        // data it was just given.
        executeBindingsOn(nameInfoView);
        executeBindingsOn(personalDetailsView);
        executeBindingsOn(addressView);
        executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): basicData
        flag 2 (0x4L): additionalData
        flag 3 (0x8L): pageIndex
        flag 4 (0x10L): scannedData
        flag 5 (0x20L): null
    flag mapping end*/
}
