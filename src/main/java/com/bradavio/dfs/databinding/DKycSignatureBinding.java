/*
 * Binds the signature page layout: it maps the inflated tree, including the bottom navigation with
 * page number, into a 13-slot array and passes the views to DKycPageBinding. The page index is the
 * only value it binds. setPageIndex or setVariable stores it and sets a dirty bit, and
 * requestRebind schedules a pass. executeBindings then pushes the value to the included navigation
 * binding and runs that binding's own pending work. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also act on the included binding, so the two stay in step.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.nagad.dh.R;

public class DKycSignatureBinding extends DKycPageBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The 13 slots match the array size later passed to mapBindings.
        includes = new IncludedLayouts(13);
        // The include found inside slot 1, the content layout, is inflated from the bottom
        // navigation layout and its binding is stored in slot 2.
        includes.setIncludes(1,
                new String[]{"view_bottom_navigation_with_page_number"},
                new int[]{2},
                new int[]{R.layout.view_bottom_navigation_with_page_number});
        // Each view id is mapped to the slot its view is stored in. Slots 0 to 2 are already taken
        // by the root, the content layout and the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tnc_view, 3);
        viewIds.put(R.id.tc_action_view, 4);
        viewIds.put(R.id.action_print, 5);
        viewIds.put(R.id.action_download, 6);
        viewIds.put(R.id.scan_image, 7);
        viewIds.put(R.id.select_photo_view, 8);
        viewIds.put(R.id.signature_pad_container, 9);
        viewIds.put(R.id.signature_pad_view, 10);
        viewIds.put(R.id.clear_action_view, 11);
        viewIds.put(R.id.upload_status_tv, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final PageNumberBinding bottomNavigation;

    // data
    private long dirtyFlags = -1;

    public DKycSignatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-slot array using the include and id tables
        // above, and the private constructor then reads those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private DKycSignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 12, filled from the id table, go to the superclass. Slots 0 to 2 are read
        // below.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (Button) bindings[11]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[9]
                , (SignaturePad) bindings[10]
                , (CheckBox) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomNavigation = (PageNumberBinding) bindings[2];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.bottomNavigation);
        setRootTag(root);
        // Replaces the initial -1, which has every bit set, with bit 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Rebinds all the variables and executes any pending bindings.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore leaves a fresh dirty bit for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The page index is read once, after the flags are taken, so the whole pass uses one
        // value.
        String pageIndex = this.pageIndex;

        // 6 is 0x2 | 0x4, so this runs after setPageIndex (bit 0x2) or invalidateAll (bit 0x4).
        // For example, flags 0x2 gives 0x2 & 6 = 2, and the page number is sent to the bottom
        // navigation.
        if ((flags & 6) != 0) {
            bottomNavigation.setPageNumber(pageIndex);
        }

        // Runs the included binding's pending work on every pass, even when the page number did
        // not change, because the child keeps its own dirty state.
        executeBindingsOn(bottomNavigation);
    }

    /**
     * Returns true if there are pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for bindings to
        // settle sees the child's changes too.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Also hands the lifecycle owner on to the included bottom navigation binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks every binding as dirty, including the included bottom navigation, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 0x4 alone makes executeBindings update the page number.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated before the rebind request, so the pass scheduled next also
        // refreshes it through executeBindingsOn.
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x4 from invalidateAll.
            dirtyFlags |= 0x2L;
        }
        // 58 is the same id that setVariable routes to this setter, so listeners on that property
        // are told of the change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Sets the value to be bound to the given variable id.
     *
     * @param variableId        The ID of the variable in the expression
     * @param variable          The new value
     * @return                  True if the variable has been set, false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 21 goes to setDKycViewModel, which binds nothing, yet the id is still reported as
            // accepted.
            case 21:
                setDKycViewModel((RegistrationViewModel) variable);
                return true;
            case 58:
                setPageIndex((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists to
        // trigger a rebind here.
        return false;
    }

    // nothing in this layout is bound to the view model
    @Override
    public void setDKycViewModel(@Nullable RegistrationViewModel dKycViewModel) {
    }
}
