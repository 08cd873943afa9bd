/*
 * Abstract binding base for a single portrait image view bound to a PersonalInfo through the
 * abstract setData. The image view itself is not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class SdkIconBinding extends androidx.databinding.ViewDataBinding {
    protected PersonalInfo dataModel;
    protected SdkIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView indexPortrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(PersonalInfo Data);
}
