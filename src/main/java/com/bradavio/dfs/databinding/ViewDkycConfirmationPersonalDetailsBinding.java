/*
 * Fills four text views from a scanned PersonalInfo: father's name, mother's name, birth date and
 * id number, in that order. It accepts three variables, but only scannedData sets the dirty flag
 * and only scannedData is read in executeBindings. The registration info and profile types are
 * stored in inherited fields and announced to property observers. Nothing is observable, so each
 * pass simply rewrites all four views.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;

public class ViewDkycConfirmationPersonalDetailsBinding extends ScanDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final TextView[] detailViews;

    public ViewDkycConfirmationPersonalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. The detail views sit in slots 1 to 4 and keep that order in
        // detailViews, so index i pairs with details[i].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewDkycConfirmationPersonalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.detailViews = new TextView[] {(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Ids 3, 8 and 71 map to additionalData, basicData and scannedData; any other id returns
        // false.
        if (3 == variableId) {
            setAdditionalData((UserProfileTypes) variable);
            return true;
        }
        else if (8 == variableId) {
            setBasicData((UserRegistrationInfo) variable);
            return true;
        }
        else if (71 == variableId) {
            setScannedData((PersonalInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdditionalData(@Nullable UserProfileTypes additionalData) {
        // executeBindings never reads this value, so no dirty bit is set; only observers of
        // property 3 are told.
        this.additionalData = additionalData;
        notifyPropertyChanged(3);
    }

    @Override
    public void setBasicData(@Nullable UserRegistrationInfo basicData) {
        this.basicData = basicData;
        notifyPropertyChanged(8);
    }

    @Override
    public void setScannedData(@Nullable PersonalInfo scannedData) {
        this.scannedData = scannedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The card's father's and mother's names, birth date (dd/MM/yyyy, as the scan gave it: formattedDateOfBirth is
        // set only when the registration is sent) and id number.
        PersonalInfo data = scannedData;
        // With no scan, an array of four nulls clears every view. Any getter that returns null
        // clears its own view the same way.
        String[] details = data == null ? new String[4]
                : new String[] {data.getFatherName(), data.getMotherName(), data.getDateOfBirth(), data.getPhotoIdNumber()};
        // The bound 4 must match both arrays. A new detail needs detailViews, details and the slot
        // count given to mapBindings to grow together.
        for (int i = 0; i < 4; i++) {
            TextViewBindingAdapter.setText(detailViews[i], details[i]);
        }
    }
}
