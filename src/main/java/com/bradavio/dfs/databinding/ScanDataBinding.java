/*
 * Carries three model variables, scanned personal data, registration data and profile types, for a
 * layout with no view fields. A subclass implements the three setters and reads the protected
 * fields, which start null.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;

public abstract class ScanDataBinding extends ViewDataBinding {
    protected PersonalInfo scannedData;
    protected UserRegistrationInfo basicData;
    protected UserProfileTypes additionalData;

    protected ScanDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each setter is abstract, so storing the value and scheduling a rebind are left to the
     * subclass.
     */
    public abstract void setAdditionalData(UserProfileTypes additionalData);

    public abstract void setBasicData(UserRegistrationInfo basicData);

    public abstract void setScannedData(PersonalInfo scannedData);
}
