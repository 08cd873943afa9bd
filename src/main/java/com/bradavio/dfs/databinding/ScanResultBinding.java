/*
 * Combines an included PageNumberBinding header with four binding variables: a page index string
 * and the additional, basic and scanned data models. A subclass implements each setter, and each
 * getter returns the protected field as stored, which is null until it is set.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;

public abstract class ScanResultBinding extends ViewDataBinding {
    /**
     * The index is held as a String, so callers pass text rather than a number.
     */
    protected String pageIndex;
    public final PageNumberBinding headerBinding;

    protected UserProfileTypes additionalData;
    protected UserRegistrationInfo basicData;
    protected PersonalInfo scannedData;

    protected ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                PageNumberBinding headerBinding,
                                TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Attaches the header binding as a child, so its rebind requests route through this
        // binding.
        setContainedBinding(this.headerBinding);
    }

    public abstract void setPageIndex(String pageIndex);

    public String getPageIndex() {
        return pageIndex;
    }

    public abstract void setAdditionalData(UserProfileTypes additionalData);

    public UserProfileTypes getAdditionalData() {
        return additionalData;
    }

    public abstract void setBasicData(UserRegistrationInfo basicData);

    public UserRegistrationInfo getBasicData() {
        return basicData;
    }

    public abstract void setScannedData(PersonalInfo scannedData);

    public PersonalInfo getScannedData() {
        return scannedData;
    }
}
