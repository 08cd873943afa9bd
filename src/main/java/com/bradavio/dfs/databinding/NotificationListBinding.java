/*
 * Binds a notification list screen to a NotificationListViewModel. Of the eight views passed in,
 * only the list container is kept as a public field; the refresh layout, the empty-inbox views and
 * the list are reachable only through the root. Subclasses implement the setter, and the getter
 * returns the protected field unchecked, which is null by Java default until it is assigned.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationListBinding extends ViewDataBinding {

    public final android.widget.FrameLayout listContainer;

    protected NotificationListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout listContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.RelativeLayout emptyInboxLayout, androidx.appcompat.widget.AppCompatImageView emptyInboxView
        , android.widget.TextView emptyInboxText, androidx.recyclerview.widget.RecyclerView notificationList
        , android.widget.ImageView loadingView, android.widget.TextView emptyInboxTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
    }
    protected com.bradavio.dfs.ui.notification.NotificationListViewModel notificationListViewModel;

    public abstract void setNotificationListViewModel(com.bradavio.dfs.ui.notification.NotificationListViewModel notificationListViewModel);

    public com.bradavio.dfs.ui.notification.NotificationListViewModel getNotificationListViewModel() {
        return notificationListViewModel;
    }
}
