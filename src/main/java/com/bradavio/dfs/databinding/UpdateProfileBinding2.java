/*
 * Binds the profile update screen. It maps an avatar area, a toolbar, name and email input
 * includes and a progress button include, and fills them from a ProfileViewModel. The view model's
 * email and user name ObservableFields are registered in observable slots 0 and 1, so their
 * changes call back through onFieldChange and set dirty bits, while a new view model or a full
 * refresh sets higher bits. executeBindings reads only the parts whose bits are set. It hands the
 * ObservableFields themselves to the name and email bindings, writes the formatted mobile number
 * into nameText and sets the save button text, then runs all three children.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.profile.ProfileViewModel;
import com.bradavio.nagad.dh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateProfileBinding2 extends UpdateProfileBinding {

    /**
     * 19 slots. Containers 2, 3 and 4 host the progress button include (slot 7), the name input
     * (slot 5) and the email input (slot 6).
     */
    private static final IncludedLayouts includes = new IncludedLayouts(19);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(2, new String[]{"view_progress_button"}, new int[]{7}, new int[]{R.layout.view_progress_button});
        includes.setIncludes(3, new String[]{"view_profile_name_input"}, new int[]{5}, new int[]{R.layout.view_profile_name_input});
        includes.setIncludes(4, new String[]{"view_email_id_input"}, new int[]{6}, new int[]{R.layout.view_email_id_input});
        // Slots 8 to 18 are views found by id and passed straight to the base class.
        viewsWithIds.put(R.id.contact_us_app_bar, 8);
        viewsWithIds.put(R.id.tool_bar, 9);
        viewsWithIds.put(R.id.contact_us_extended_info_frame, 10);
        viewsWithIds.put(R.id.image_holder, 11);
        viewsWithIds.put(R.id.profile_image_view, 12);
        viewsWithIds.put(R.id.select_photo_view, 13);
        viewsWithIds.put(R.id.virtual_card_no_text, 14);
        viewsWithIds.put(R.id.virtual_card_no, 15);
        viewsWithIds.put(R.id.update_full_profile_ll, 16);
        viewsWithIds.put(R.id.tool_bar_title_tv, 17);
        viewsWithIds.put(R.id.cardView2, 18);
    }

    private final ScrollView scrollView;
    private final RelativeLayout containerLayout;
    // views
    private final ProfileNameFormBinding profileNameBinding;
    private final EmailInputBinding emailIdBinding;

    // Bit set of pending binding updates
    private long dirtyFlags = -1L;

    public UpdateProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private UpdateProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the email field, 1 the user name field and 2 the progress
        // button binding.
        super(bindingComponent, root, 3
                , (CardView) bindings[18]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[1]
                , (CircleImageView) bindings[12]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[13]
                , (ProgressButtonBinding2) bindings[7]
                , (Toolbar) bindings[9]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
        );
        this.avatarFrame.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.profileNameBinding = (ProfileNameFormBinding) bindings[5];
        setContainedBinding(this.profileNameBinding);
        this.emailIdBinding = (EmailInputBinding) bindings[6];
        setContainedBinding(this.emailIdBinding);
        this.nameText.setTag(null);
        this.photoFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full refresh. It falls inside every mask in executeBindings, so a
            // full pass re-reads all fields and resets the button text.
            dirtyFlags = 0x10L;
        }
        profileNameBinding.invalidateAll();
        emailIdBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (profileNameBinding.hasPendingBindings()) {
            return true;
        }
        if (emailIdBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 86 is the view model's variable id; any other id returns false.
        if (86 == variableId) {
            setUpdateProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileNameBinding.setLifecycleOwner(lifecycleOwner);
        emailIdBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0 and 1 match the updateRegistration calls in executeBindings; slot 2 is the
        // progress button.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onUserNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onProgressButtonChanged((ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> updateProfileViewModelEmailId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Any change on the email field sets bit 0x1 and returns true, so a rebind is
                    // scheduled.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserNameChanged(ObservableField<String> updateProfileViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change on the user name field sets bit 0x2.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressButtonChanged(ProgressButtonBinding2 toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is not part of any mask in executeBindings, so this change only
                    // triggers a pass that runs the children.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUpdateProfileViewModel(ProfileViewModel updateProfileViewModel) {
        this.mUpdateProfileViewModel = updateProfileViewModel;
        synchronized (this) {
            // Bit 0x8 marks a new view model. It is in every mask except the button text one, so
            // all values taken from the model are read again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userName = null;
        String formattedMobileNo = null;
        String emailId = null;
        ObservableField<String> updateProfileViewModelEmailId = null;
        ObservableField<String> updateProfileViewModelUserName = null;
        ProfileViewModel updateProfileViewModel = this.mUpdateProfileViewModel;
        // 0x1b gathers every bit that needs a read from the view model: email 0x1, name 0x2, new
        // model 0x8 and full refresh 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: when the email field changes the bits become 0x1. 0x1 & 0x19 is nonzero, so
            // the email field is fetched and registered again, while 0x1 & 0x1a and 0x1 & 0x18 are
            // zero, so the name and the mobile number are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read updateProfileViewModel.getEmailId()
                updateProfileViewModelEmailId = updateProfileViewModel != null ? updateProfileViewModel.getEmailId() : null;
                // Registering slot 0 again moves the listener to the current field, so the field
                // of a replaced view model stops setting bits here. With no view model, null is
                // passed and the slot is left without a field.
                updateRegistration(0, updateProfileViewModelEmailId);


                if (updateProfileViewModelEmailId != null) {
                    // read updateProfileViewModel.emailId.get()
                    emailId = updateProfileViewModelEmailId.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read updateProfileViewModel.getUserName()
                updateProfileViewModelUserName = updateProfileViewModel != null ? updateProfileViewModel.getUserName() : null;
                // The user name field is handled the same way in slot 1.
                updateRegistration(1, updateProfileViewModelUserName);


                if (updateProfileViewModelUserName != null) {
                    // read updateProfileViewModel.userName.get()
                    userName = updateProfileViewModelUserName.get();
                }
            }
            // The mobile number is a plain value with no registration, so it is re-read only on a
            // new model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read updateProfileViewModel.getFormattedMobileNo()
                formattedMobileNo = updateProfileViewModel != null ? updateProfileViewModel.getFormattedMobileNo() : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The ObservableField itself is passed, not the string read above.
            this.profileNameBinding.setProfileName(updateProfileViewModelUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.emailIdBinding.setEmailId(updateProfileViewModelEmailId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged; with no
            // view model the value is null.
            TextViewBindingAdapter.setText(this.nameText, formattedMobileNo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The save button text comes from resources and is set only on a full refresh.
            this.toolbarBinding.setButtonText((getRoot().getResources().getString(R.string.normal_save_button_text)));
        }
        // Each child runs on every pass, so its pending bindings are applied together with this
        // one.
        ViewDataBinding.executeBindingsOn(profileNameBinding);
        ViewDataBinding.executeBindingsOn(emailIdBinding);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
