/*
 * Binds a settings screen made of twelve included rows inside one container: three section
 * headers, two rows given TitleContentBinding and seven given ImageTitleBinding. The constructor
 * maps the view tree into a bindings array, keeps the header rows itself and hands the nine other
 * rows to the superclass, then calls invalidateAll so the first executeBindings pass fills every
 * row from string and drawable resources. setThemeName is the only settable variable; it sets its
 * own dirty bit and asks for a rebind, which updates just the seventh card's content text.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each fan out to all
 * twelve child bindings so they stay in step with this one.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class ActivitySettingsBinding extends ContainedCardsBinding {

    /**
     * Sized 14 to match the slot count passed to mapBindings: slot 0 the root, slot 1 the content
     * container, slots 2 to 13 the includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(14);

    // positions of the included layouts inside the bindings array
    private static final int[] INCLUDE_IDS =
            new int[] {  2,  3,  4,  5,  6,  7,  8,  9, 10, 11, 12, 13 };

    /**
     * Parallel to INCLUDE_IDS: the layout at position i is inflated into bindings slot
     * INCLUDE_IDS[i]. For example position 6 pairs slot 8 with the header layout, which is why
     * bindings[8] is cast to HeaderBinding2 below.
     */
    @LayoutRes
    private static final int[] INCLUDE_LAYOUTS =
            new int[] { R.layout.list_item_settings_header_type,
						R.layout.list_item_settings_with_content,
						R.layout.list_item_settings_with_content,
						R.layout.list_item_settings_default_type,
						R.layout.list_item_settings_default_type,
						R.layout.list_item_settings_default_type,
						R.layout.list_item_settings_header_type,
						R.layout.list_item_settings_default_type,
						R.layout.list_item_settings_header_type,
						R.layout.list_item_settings_default_type,
						R.layout.list_item_settings_default_type,
						R.layout.list_item_settings_default_type };

    /**
     * No view is located by id alone, so no id-to-slot map is needed and mapBindings receives
     * null.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

	static {
        // Registers all twelve includes as children of the view in slot 1, the content container;
        // the name array must keep the same order as INCLUDE_IDS and INCLUDE_LAYOUTS or a slot
        // would get the wrong layout.
        INCLUDES.setIncludes(1, new String[]{
				"list_item_settings_header_type", "list_item_settings_with_content", "list_item_settings_with_content", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_header_type", "list_item_settings_default_type", "list_item_settings_header_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type"},
				INCLUDE_IDS, INCLUDE_LAYOUTS);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The header rows are held here rather than passed to the superclass, and no case in
     * onFieldChange casts to HeaderBinding2, so header changes surface only through
     * hasPendingBindings and executeBindingsOn.
     */
    @Nullable
    private final HeaderBinding2 mboundView2;
    @Nullable
    private final HeaderBinding2 mboundView8;
    @Nullable
    private final HeaderBinding2 mboundView10;
    // one bit per observed child binding (0x1L..0x100L), 0x200L for themeName, 0x400L for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 14 slots using the include tables above, then delegates to the
     * private constructor, which unpacks the slots.
     */
    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
	}

    private ActivitySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the number of observed local fields, matching onFieldChange's cases 0 to 8.
        // The order of the slots handed to the superclass is not their layout order; bindings[13]
        // comes first.
        super(bindingComponent, root, 9
			, (ImageTitleBinding) bindings[13], (TitleContentBinding) bindings[3]
			, (ImageTitleBinding) bindings[5], (ImageTitleBinding) bindings[9]
			, (ImageTitleBinding) bindings[12], (ImageTitleBinding) bindings[11]
			, (TitleContentBinding) bindings[4], (ImageTitleBinding) bindings[7]
			, (ImageTitleBinding) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag the layout used so mapBindings could locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView2 = (HeaderBinding2) bindings[2];
        // setContainedBinding makes the header a child of this binding so it follows this
        // binding's lifecycle.
        setContainedBinding(this.mboundView2);
        this.mboundView8 = (HeaderBinding2) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView10 = (HeaderBinding2) bindings[10];
        setContainedBinding(this.mboundView10);

        // Tags the root with this binding so it can be fetched back from the view.
        setRootTag(root);
        // Starts from the full-rebind flag so the first executeBindings pass sets every resource
        // text and icon.
        invalidateAll();
	}

	@Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags need the lock; each child guards its own state, so the
        // child checks run outside it. Any nonzero bit, including a child-change bit, counts as
        // pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.secondCard.hasPendingBindings()) {
            return true;
        }
        if (this.seventhCard.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCard.hasPendingBindings()) {
            return true;
        }
        if (this.ninthCard.hasPendingBindings()) {
            return true;
        }
        if (this.eighthCard.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.fourthCard.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.sixthCard.hasPendingBindings()) {
            return true;
        }
        if (this.fifthCard.hasPendingBindings()) {
            return true;
        }
        if (this.firstCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit. Assigning rather than OR-ing drops any single
            // bits, which the full pass covers because 0x400 also falls inside the 0x600
            // theme-name mask.
            mDirtyFlags = 1024L;
        }
        // Each child is invalidated as well, otherwise it would keep its current values when this
        // binding rebinds.
        this.mboundView2.invalidateAll();
        this.secondCard.invalidateAll();
        this.seventhCard.invalidateAll();
        this.thirdCard.invalidateAll();
        this.ninthCard.invalidateAll();
        this.eighthCard.invalidateAll();
        this.mboundView8.invalidateAll();
        this.fourthCard.invalidateAll();
        this.mboundView10.invalidateAll();
        this.sixthCard.invalidateAll();
        this.fifthCard.invalidateAll();
        this.firstCard.invalidateAll();
        // Schedules executeBindings rather than running it in this call.
        requestRebind();
    }

	@Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Forwarded to every child so their observers use the same owner; a new include has to be
		// added here and in the other fan-out methods.
		super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
        this.seventhCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
        this.ninthCard.setLifecycleOwner(lifecycleOwner);
        this.eighthCard.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.fourthCard.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.sixthCard.setLifecycleOwner(lifecycleOwner);
        this.fifthCard.setLifecycleOwner(lifecycleOwner);
        this.firstCard.setLifecycleOwner(lifecycleOwner);
    }

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. Slots 0 to 8 each map to one
        // dirty bit, 0 to 0x1 up to 8 to 0x100, and an unknown slot returns false so no rebind is
        // requested.
        switch (localFieldId) {

            case 0 :
                return onFirstItemChanged((ImageTitleBinding) object, fieldId);
            case 1 :
                return onSecondItemChanged((ImageTitleBinding) object, fieldId);
            case 2 :
                return onThirdItemChanged((ImageTitleBinding) object, fieldId);
            case 3 :
                return onFourthItemChanged((ImageTitleBinding) object, fieldId);
            case 4 :
                return onFifthItemChanged((ImageTitleBinding) object, fieldId);
            case 5 :
                return onFirstHeaderChanged((TitleContentBinding) object, fieldId);
            case 6 :
                return onSeventhItemChanged((ImageTitleBinding) object, fieldId);
            case 7 :
                return onEighthItemChanged((ImageTitleBinding) object, fieldId);
            case 8 :
                return onSecondHeaderChanged((TitleContentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit and returns true; any other field id from the child is ignored.
     * The eight handlers below follow the same shape, each with its own bit.
     */
    private boolean onFirstItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onThirdItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFourthItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFifthItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFirstHeaderChanged(TitleContentBinding TitleContentBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSeventhItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEighthItemChanged(ImageTitleBinding ImageTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondHeaderChanged(TitleContentBinding TitleContentBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the variable id for themeName. A value that is not a String makes the cast throw
        // ClassCastException, and any other id reports false.
        if (78 == variableId) {
            setThemeName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private String mThemeName;

    /**
     * Stores the value before setting bit 0x200 and requesting a rebind, so executeBindings reads
     * the new name; null is passed on to the card as it is.
     */
    public void setThemeName(@Nullable String ThemeName) {
        this.mThemeName = ThemeName;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a change that arrives while
        // binding sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String themeName = this.mThemeName;

        // Only a full rebind sets the header texts, icons and titles; they come from resources, so
        // a theme-name change on its own skips this block.
        boolean viewVariableHasSetFlag3 = (dirtyFlags & 0x400L) != 0;
        if (viewVariableHasSetFlag3) {
            mboundView2.setHeaderText(getRoot().getResources().getString(R.string.settings_section_header_general_text));
            mboundView8.setHeaderText(getRoot().getResources().getString(R.string.settings_section_header_help_text));
            mboundView10.setHeaderText(getRoot().getResources().getString(R.string.settings_section_header_more_info_text));

            firstCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_about));

            firstCard.setTitleText(getRoot().getResources().getString(R.string.settings_title_text_about));

            secondCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_language));

            secondCard.setTitleText(getRoot().getResources().getString(R.string.settings_title_change_language_text));

            secondCard.setContentText(getRoot().getResources().getString(R.string.settings_current_language_text));

            thirdCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_pin));

            thirdCard.setTitleText(getRoot().getResources().getString(R.string.pin_change_text));

            fourthCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_help));

            fourthCard.setTitleText(getRoot().getResources().getString(R.string.settings_title_text_contact_us));

            fifthCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_faq));

            fifthCard.setTitleText(getRoot().getResources().getString(R.string.settings_title_text_faq));

            sixthCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_policy));

            sixthCard.setTitleText(getRoot().getResources().getString(R.string.settings_title_text_privacy_policy));

            seventhCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_account_type));

            seventhCard.setTitleText(getRoot().getResources().getString(R.string.drawer_theme_change_text));

            eighthCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_update_mno));

            eighthCard.setTitleText(getRoot().getResources().getString(R.string.activity_title_update_mno));

            ninthCard.setImageSource(
						AppCompatResources.getDrawable(getRoot().getContext(),
        R.drawable.ic_profile));

            ninthCard.setTitleText(getRoot().getResources().getString(R.string.activity_title_update_profile));
    }
        // 0x600 is themeName (0x200) or full rebind (0x400). After setThemeName alone the flags
        // are 0x200: 0x200 & 0x400 is 0, so the resource block is skipped, but 0x200 & 0x600 is
        // nonzero, so the seventh card's content text is updated.
        if ((dirtyFlags & 0x600L) != 0) {
        this.seventhCard.setContentText(themeName);

    }
        // Children run their pending bindings last, so they see the values just set on them. Bits
        // 0x1 to 0x100 have no setter of their own here and are served only by these calls.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.secondCard);
        executeBindingsOn(this.seventhCard);
        executeBindingsOn(this.thirdCard);
        executeBindingsOn(this.ninthCard);
        executeBindingsOn(this.eighthCard);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.fourthCard);
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.sixthCard);
        executeBindingsOn(this.fifthCard);
        executeBindingsOn(this.firstCard);
    }
}
