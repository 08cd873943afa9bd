/*
 * Binds a KYC list screen's search field two ways to the searchText ObservableField of a
 * KycListViewModel. executeBindings reads the field, writes it into nameInput and shows backImage
 * only while the text is non-empty; on a full invalidate it also attaches a text watcher. The
 * watcher's searchTextListener writes each edit back to the field, whose change sets bit 0x1
 * through onFieldChange and schedules another pass. State is kept in dirtyFlags, guarded by the
 * object's lock, and in the inherited view-model reference.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class KycActivityBinding extends CollectedKycBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The layout has no include tags, so no included-layout table is needed.
        includedLayouts = null;
        // Id-only views in slots 3 to 8; slots 0 to 2 come from binding tags and are cleared in
        // the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.kyc_abl, 3);
        viewIds.put(R.id.kyc_tb, 4);
        viewIds.put(R.id.search_bar_ll, 5);
        viewIds.put(R.id.arrow_back_iv, 6);
        viewIds.put(R.id.kyc_toolbar_tv, 7);
        viewIds.put(R.id.kyc_vp, 8);
    }
    
    /**
     * Bits as in the flag mapping at the end; 0x8 and 0x10 are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1;
    public KycActivityBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private KycActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, 0, used for searchText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[2], (com.google.android.material.appbar.AppBarLayout) bindings[3], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4], (android.widget.TextView) bindings[7], (androidx.viewpager.widget.ViewPager) bindings[8], (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]);
        this.backImage.setTag(null);
        this.coordinator.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask and also selects the watcher step, so a full
                // invalidate both re-reads the text and attaches the listener again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; any other id returns false.
        if (18 == variableId) {
            setCollectedKycViewModel((com.bradavio.dfs.ui.kyc.KycListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectedKycViewModel(@Nullable com.bradavio.dfs.ui.kyc.KycListViewModel CollectedKycViewModel) {
        this.mCollectedKycViewModel = CollectedKycViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so a new model makes the search field be re-read and
            // re-registered; the watcher is not attached again, but it reads
            // mCollectedKycViewModel each time it fires, so it uses the new model anyway.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    /**
     * ObservableField.set reports its change with fieldId 0; any other id is ignored and returns
     * false.
     */
    private boolean onChangeSearchText(ObservableField<String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so an edit that lands during this pass sets a fresh bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bradavio.dfs.ui.kyc.KycListViewModel collectedKycViewModel = mCollectedKycViewModel;
        java.lang.String searchTextGet = null;
        ObservableField<String> searchText = null;
        int searchTextJavaLangStringLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {
                        if (collectedKycViewModel != null) {
                            // read collectedKycViewModel.searchText
                            searchText = collectedKycViewModel.getSearchText();
                        }
                        // Slot 0 now follows the current model's field; with no model, null drops
                        // the old listener, so an old model's changes no longer reach this
                        // binding.
                        updateRegistration(0, searchText);


                        if (searchText != null) {
                            // read collectedKycViewModel.searchText.get()
                            searchTextGet = searchText.get();
                        }


                        // A null text counts as length 0.
                        searchTextJavaLangStringLength = ((searchTextGet) != null) ? (searchTextGet.length()) : (0);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(searchTextJavaLangStringLength > 0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read (searchText.length()) > (0)
                    searchTextJavaLangStringLength = (searchTextJavaLangStringLength) > (0) ? (1) : (0);
                }
        }
        // The length has just been reduced to 1 or 0: "abc" gives 3, then 1, and backImage is
        // VISIBLE; null or "" gives 0 and backImage is INVISIBLE, still taking up its layout
        // space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.backImage.setVisibility((searchTextJavaLangStringLength != 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // The adapter skips the write when the text already matches, so text that came from
            // the watcher's write-back is not set again and does not fire the watcher a second
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, searchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate; the listener reads the current model on each
            // call, so a model change needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, searchTextListener);
        }
    }
    // Writes the edited search text back into the view model.
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in nameInput; when there is no model or no searchText field,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of collectedKycViewModel.searchText.get()
            java.lang.String nameInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // collectedKycViewModel != null
            boolean collectedKycViewModelJavaLangObjectNull = false;
            // collectedKycViewModel.searchText != null
            boolean collectedKycViewModelSearchTextJavaLangObjectNull = false;
            // collectedKycViewModel
            com.bradavio.dfs.ui.kyc.KycListViewModel collectedKycViewModel = mCollectedKycViewModel;
            // collectedKycViewModel.searchText
            ObservableField<String> collectedKycViewModelSearchText = null;



            collectedKycViewModelJavaLangObjectNull = (collectedKycViewModel) != (null);
            if (collectedKycViewModelJavaLangObjectNull) {


                collectedKycViewModelSearchText = collectedKycViewModel.getSearchText();

                collectedKycViewModelSearchTextJavaLangObjectNull = (collectedKycViewModelSearchText) != (null);
                if (collectedKycViewModelSearchTextJavaLangObjectNull) {




                    // Setting the field notifies slot 0, sets bit 0x1 and schedules a pass that
                    // reads this same text back.
                    collectedKycViewModelSearchText.set(nameInputGetTextString);
                }
            }
        }
    };
    
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): collectedKycViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): searchText.length()
        flag 4 (0x10L): searchText.length()
    flag mapping end*/
}
