/*
 * Binds a profile update screen to a ProfileViewModel. Out of fifteen views, it keeps the avatar
 * frame, the name text, the photo frame and an included progress button binding as public fields.
 * Subclasses implement the setter, and the getter returns the protected model unchecked, which is
 * null by Java default until it is assigned.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateProfileBinding extends ViewDataBinding {

    public final android.widget.FrameLayout avatarFrame;
    public final android.widget.TextView nameText;
    public final android.widget.FrameLayout photoFrame;
    public final com.bradavio.dfs.databinding.ProgressButtonBinding2 toolbarBinding;
    protected com.bradavio.dfs.ui.profile.ProfileViewModel mUpdateProfileViewModel;

    protected UpdateProfileBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView2, android.widget.FrameLayout progress
        , android.widget.LinearLayout innerContainer, android.widget.FrameLayout avatarFrame
        , android.widget.FrameLayout container, android.widget.TextView nameText
        , de.hdodenhof.circleimageview.CircleImageView profilePic, android.widget.FrameLayout photoFrame
        , android.widget.ImageView terminalButton
        , com.bradavio.dfs.databinding.ProgressButtonBinding2 toolbarBinding
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView textView
        , android.widget.LinearLayout varIconFrame, android.widget.TextView accountNoText
        , android.widget.TextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.nameText = nameText;
        this.photoFrame = photoFrame;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar binding as contained makes it rebind along with this one; the
        // picture, address and account views are not stored and are reached through the root.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setUpdateProfileViewModel(com.bradavio.dfs.ui.profile.ProfileViewModel updateProfileViewModel);

    public com.bradavio.dfs.ui.profile.ProfileViewModel getUpdateProfileViewModel() {
        return mUpdateProfileViewModel;
    }
}
