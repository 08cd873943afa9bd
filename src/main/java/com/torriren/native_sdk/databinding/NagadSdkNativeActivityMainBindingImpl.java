/*
 * Binds the SDK's main card-screen layout to typed view fields. A static table gives each view id
 * a slot from 1 to 20. mapBindings fills a 21-slot array from the inflated root, and the private
 * constructor casts each slot to its widget class. The layout has no variables or observed fields,
 * so the dirty-flag cycle only records that a rebind is pending. invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit without writing to
 * any view. Every read and write of mDirtyFlags holds the instance lock.
 */
package com.torriren.native_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torriren.native_sdk.R;

public class NagadSdkNativeActivityMainBindingImpl extends NagadSdkNativeActivityMainBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, then one slot per view id.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id sdkProceedButton lands in bindings[12], which the
        // constructor casts to Button.
        sViewsWithIds.put(R.id.alreadySavedCardRecycler, 1);
        sViewsWithIds.put(R.id.cardIcon, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.sdkAddNew, 5);
        sViewsWithIds.put(R.id.sdkBackFlow, 6);
        sViewsWithIds.put(R.id.sdkCardAmount, 7);
        sViewsWithIds.put(R.id.sdkCardListGroup, 8);
        sViewsWithIds.put(R.id.sdkCardNumber, 9);
        sViewsWithIds.put(R.id.sdkCardType, 10);
        sViewsWithIds.put(R.id.sdkCheckbox, 11);
        sViewsWithIds.put(R.id.sdkProceedButton, 12);
        sViewsWithIds.put(R.id.sdkSaveNewCardGroup, 13);
        sViewsWithIds.put(R.id.sdkSavedCard, 14);
        sViewsWithIds.put(R.id.sdkSetImage, 15);
        sViewsWithIds.put(R.id.sdkSwitchLang, 16);
        sViewsWithIds.put(R.id.sdkTermText, 17);
        sViewsWithIds.put(R.id.sdkTimerText, 18);
        sViewsWithIds.put(R.id.sdkTitleText, 19);
        sViewsWithIds.put(R.id.view3, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NagadSdkNativeActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 plus the 20 ids above. A new id needs a slot here, an entry in the map and
        // a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NagadSdkNativeActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the superclass tracks no observable fields, which matches onFieldChange
        // reporting no change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root)
        // finds it again.
        setRootTag(root);
        // This runs after every field is assigned, so the scheduled executeBindings never sees a
        // half-built binding.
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
        // With no variables, the value is dropped, yet true comes back for any id.
        boolean variableSet = true;
        return variableSet;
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
    }
    /**
     * Java runs this initializer right after super(...) returns, so the value stays all ones until
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
