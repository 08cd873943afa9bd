/*
 * Carries scanned PersonalInfo and a page index string but keeps no views as fields; the confirm
 * checkbox passed in is reachable only through the root. Subclasses implement both setters, and
 * getScannedData returns the protected field unchecked.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ScannedDataBinding extends ViewDataBinding {

    protected com.bradavio.dfs.sdk.model.PersonalInfo mScannedData;
    protected java.lang.String mPageIndex;

    protected ScannedDataBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox scanConfirmCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setScannedData(com.bradavio.dfs.sdk.model.PersonalInfo scannedData);

    public com.bradavio.dfs.sdk.model.PersonalInfo getScannedData() {
        return mScannedData;
    }
    public abstract void setPageIndex(java.lang.String pageIndex);
}
