/*
 * Binds a KYC list screen, with toolbar, tabs, pager and a search field, to a KycListViewModel
 * whose searchText observable drives the search field in both directions. Values flow from the
 * model into the views in executeBindings. That method also registers a listener on searchText, so
 * later changes set dirty bits via onFieldChange and schedule a rebind. User typing flows back
 * through searchTextandroidTextAttrChanged, which writes the field's text into searchText. The
 * back image is visible only while the search text is non-empty.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.nagad.dh.R;

public class KycBinding2 extends KycBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views occupy slots 3 to 8. Slots 1 and 2, the search input and the back image,
        // are tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.kyc_tb, 3);
        sViewsWithIds.put(R.id.search_bar_ll, 4);
        sViewsWithIds.put(R.id.arrow_back_iv, 5);
        sViewsWithIds.put(R.id.kyc_toolbar_tv, 6);
        sViewsWithIds.put(R.id.kyc_tab_layout, 7);
        sViewsWithIds.put(R.id.kyc_vp, 8);
    }
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the input's text changes once the watcher is installed. It copies the text
        // into kycViewModel.searchText and does nothing when the view model or its searchText is
        // null.
        @Override
        public void onChange() {
            // Inverse of kycViewModel.searchText.get()
            java.lang.String searchTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // kycViewModel != null
            boolean kycViewModelJavaLangObjectNull = false;
            // kycViewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> kycViewModelSearchText = null;
            // kycViewModel.searchText != null
            boolean kycViewModelSearchTextJavaLangObjectNull = false;
            // kycViewModel
            com.bradavio.dfs.ui.kyc.KycListViewModel kycViewModel = KycBinding2.this.kycViewModel;



            kycViewModelJavaLangObjectNull = (kycViewModel) != (null);
            if (kycViewModelJavaLangObjectNull) {


                kycViewModelSearchText = kycViewModel.getSearchText();

                kycViewModelSearchTextJavaLangObjectNull = (kycViewModelSearchText) != (null);
                if (kycViewModelSearchTextJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which reach onSearchTextChanged
                    // and schedule a rebind. That rebind writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    kycViewModelSearchText.set(((java.lang.String) (searchTextString)));
                }
            }
        }
    };
    // dirty flags
    private long dirtyFlags = -1;
    public KycBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KycBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: searchText is the single observable, registered as id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextInputEditText) bindings[1]
            );
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x4 and requests the first rebind. 0x4 falls inside 0x7 and also
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving during the pass sets new bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> kycViewModelSearchText=null;
        com.bradavio.dfs.ui.kyc.KycListViewModel kycViewModel = KycBinding2.this.kycViewModel;
        boolean kycViewModelSearchTextStringLengthInt0Boolean = false;
        java.lang.String kycViewModelSearchTextGet = null;
        int kycViewModelSearchTextStringLength = 0;
        int kycViewModelSearchTextStringLengthInt0 = 0;

        // 0x7 combines 0x1 (searchText content changed), 0x2 (new view model) and 0x4 (full
        // invalidation), so any of them rereads searchText and refreshes both views.
        if ((dirtyFlags & 0x7L) != 0) {

            if (kycViewModel != null) {
                // read kycViewModel.searchText
                kycViewModelSearchText = kycViewModel.getSearchText();
            }
            // Re-registering on each pass moves the listener to whichever ObservableField the
            // current view model returns. Passing null drops the listener when there is no view
            // model or field.
            updateRegistration(0, kycViewModelSearchText);


            // A null field or a null value both count as length 0 below.
            if (kycViewModelSearchText != null) {
                // read kycViewModel.searchText.get()
                kycViewModelSearchTextGet = kycViewModelSearchText.get();
            }


            // read (kycViewModel.searchText.get()).length()
            kycViewModelSearchTextStringLength = kycViewModelSearchTextGet != null ? kycViewModelSearchTextGet.length() : 0;


            // read (kycViewModel.searchText.get()).length() > 0
            kycViewModelSearchTextStringLengthInt0Boolean = ((kycViewModelSearchTextStringLength)>(0))==true;
            if ((dirtyFlags & 0x7L) != 0) {
                if (kycViewModelSearchTextStringLengthInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (kycViewModel.searchText.get()).length() > 0 ? View.VISIBLE:View.INVISIBLE
            kycViewModelSearchTextStringLengthInt0 = ((kycViewModelSearchTextStringLengthInt0Boolean) ? (android.view.View.VISIBLE):(android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: search text "ab" gives length 2 and View.VISIBLE, while null or "" gives 0
            // and View.INVISIBLE, which keeps the image's space in the layout.
            this.backImage.setVisibility(kycViewModelSearchTextStringLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, kycViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation carries 0x4, so the watcher is attached once per
            // invalidateAll rather than on each text change. The three null callbacks leave only
            // the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, searchTextandroidTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x4 alone still matches both masks in
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        // Field id 0 is what the observable reports when it is set. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted, the same id setKycViewModel announces; other ids return
        // false.
        if (50 == variableId) {
            setKycViewModel((com.bradavio.dfs.ui.kyc.KycListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKycViewModel(com.bradavio.dfs.ui.kyc.KycListViewModel KycViewModel) {
        this.kycViewModel = KycViewModel;
        synchronized(this) {
            // Bit 0x2 falls in 0x7, so a new view model refreshes the text, the back image
            // visibility and the listener registration on its searchText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
