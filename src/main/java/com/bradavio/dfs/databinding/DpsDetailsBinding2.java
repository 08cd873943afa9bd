/*
 * Binds a deposit-details screen whose only data are fixed resource strings handed to its child
 * bindings. The constructor maps tagged views into a 13-slot array, makes this binding the
 * container of balanceInquiryButton and calls invalidateAll, which sets bit 0x10 and schedules
 * executeBindings. That pass writes the toolbar button text and the three field bindings' header
 * and description texts only while 0x10 is set, then runs every child's pending bindings. Changes
 * reported through onFieldChange set bits 0x1 to 0x8; these mark work as pending but select no
 * text update.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class DpsDetailsBinding2 extends ToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout actionsLayout;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final TextOnlyBinding balanceInquiryButton;
    private long dirtyFlags = -1;
    static {
        // Slot 1 holds one include, bound into slot 3, and slot 2 holds four, bound into slots 4
        // to 7, three of them from the same layout_deposit_item file.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, 
            new String[] {"view_balance_inquiry_button"},
            new int[] {3},
            new int[] {R.layout.view_balance_inquiry_button});
        includedLayouts.setIncludes(2, 
            new String[] {"item_dps_account_info_card", "layout_deposit_item", "layout_deposit_item", "layout_deposit_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_dps_account_info_card,
                R.layout.layout_deposit_item,
                R.layout.layout_deposit_item,
                R.layout.layout_deposit_item});
        // Id-only views placed in slots 8 to 12 so they can be handed to the super constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tool_bar, 8);
        viewIds.put(R.id.appbar_title_view, 9);
        viewIds.put(R.id.home_extended_info_frame, 10);
        viewIds.put(R.id.dps_product_name_tv, 11);
        viewIds.put(R.id.dps_product_number_tv, 12);
    }
    
    
    public DpsDetailsBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the tree once and returns the 13-entry array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private DpsDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching cases 0 to 3 in onFieldChange; the three
        // HeaderDescriptionBinding slots are passed in the order 5, 7, 6, so any edit must keep
        // that order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9], (ButtonProgressBinding) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[10], (HeaderDescriptionBinding) bindings[5], (HeaderDescriptionBinding) bindings[7], (HeaderDescriptionBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]);
        // The three layouts in slots 0 to 2 are kept in fields and their binding tags cleared.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[1];
        this.actionsLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.balanceInquiryButton = (TextOnlyBinding) bindings[4];
        // Makes this binding the container of balanceInquiryButton, so its rebind requests are
        // routed here.
        setContainedBinding(this.balanceInquiryButton);
        setRootTag(root);
        // Replaces the -1 start value with 0x10 and schedules the first pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so a full invalidate is the only
                // thing that writes the resource strings again.
                dirtyFlags = 0x10L;
        }
        // Children are reset too, because their passes run only through executeBindingsOn at the
        // end of this binding's pass.
        toolbarBinding.invalidateAll();
        balanceInquiryButton.invalidateAll();
        firstFieldBinding.invalidateAll();
        thirdFieldBinding.invalidateAll();
        secondFieldBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits first, under the lock, then each child; the first one with work
        // returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (balanceInquiryButton.hasPendingBindings()) {
            return true;
        }
        if (firstFieldBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdFieldBinding.hasPendingBindings()) {
            return true;
        }
        if (secondFieldBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so LiveData in their expressions observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        balanceInquiryButton.setLifecycleOwner(lifecycleOwner);
        firstFieldBinding.setLifecycleOwner(lifecycleOwner);
        thirdFieldBinding.setLifecycleOwner(lifecycleOwner);
        secondFieldBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Bit 0x4 is tested by no branch in executeBindings, so this change leads only to a pass over
     * the children; the same holds for bits 0x1, 0x2 and 0x8 below.
     */
    private boolean onChangeDpsAccountInfo(ButtonProgressBinding DpsAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositItemThree(HeaderDescriptionBinding DepositItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositItemOne(HeaderDescriptionBinding DepositItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositItemTwo(HeaderDescriptionBinding DepositItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration; any other slot returns false, and
        // the base class then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositItemOne((HeaderDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeDepositItemTwo((HeaderDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeDpsAccountInfo((ButtonProgressBinding) object, fieldId);
            case 3 :
                return onChangeDepositItemThree((HeaderDescriptionBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that lands during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With dirtyFlags 0x2, for example, this block is skipped and only the child passes below
        // run.
        if ((dirtyFlags & 0x10L) != 0) {


                if ((dirtyFlags & 0x10L) != 0) {

                        // The strings are looked up through the root view's Resources at the time
                        // of the pass, so they follow the configuration in effect then.
                        this.toolbarBinding.setButtonText(getRoot().getResources().getString(R.string.dashboard_current_balance_button_text));
                        this.firstFieldBinding.setDescriptionText(getRoot().getResources().getString(R.string.text_dps_self_deposit_desc));
                        this.firstFieldBinding.setHeaderText(getRoot().getResources().getString(R.string.text_dps_self_deposit));
                        this.secondFieldBinding.setDescriptionText(getRoot().getResources().getString(R.string.text_deposit_history));
                        this.secondFieldBinding.setHeaderText(getRoot().getResources().getString(R.string.text_history));
                        this.thirdFieldBinding.setDescriptionText(getRoot().getResources().getString(R.string.text_redeem_description));
                        this.thirdFieldBinding.setHeaderText(getRoot().getResources().getString(R.string.text_redeem));
                }
        }
        // Children run after their texts are set, so the new header and description values reach
        // their views in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(balanceInquiryButton);
        executeBindingsOn(firstFieldBinding);
        executeBindingsOn(thirdFieldBinding);
        executeBindingsOn(secondFieldBinding);
    }
    
    /* flag mapping
        flag 0 (0x1L): depositItemOne
        flag 1 (0x2L): depositItemTwo
        flag 2 (0x4L): dpsAccountInfo
        flag 3 (0x8L): depositItemThree
        flag 4 (0x10L): null
    flag mapping end*/
}
