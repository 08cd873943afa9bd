/*
 * Exposes an avatar image, several text views, a badge icon and a RecyclerView from a layout, and
 * holds a SavedProductInfo variable that a subclass sets through setData and getData returns. The
 * constructor forwards the shared arguments to ViewDataBinding and stores the views by assignment.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.sdk.model.SavedProductInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    protected SavedProductInfo profileData;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final ImageView badgeIcon;
    public final TextView phoneText;
    public final TextView statusText;
    public final RecyclerView historyList;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage
            , TextView nameText
            , ImageView tickIcon
            , TextView txtAppVersion
            , LinearLayout versionView
            , TextView versionText
            , RecyclerView historyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        // badgeIcon is the view passed as tickIcon, phoneText the one passed as txtAppVersion, and
        // statusText the one passed as versionText, so these fields follow the assignments, not
        // the parameter names.
        this.badgeIcon = tickIcon;
        this.phoneText = txtAppVersion;
        this.statusText = versionText;
        this.historyList = historyList;
    }

    public abstract void setData(SavedProductInfo profileData);

    /**
     * Returns the model last stored in profileData, or null if none was set.
     */
    public SavedProductInfo getData() {
        return profileData;
    }
}
