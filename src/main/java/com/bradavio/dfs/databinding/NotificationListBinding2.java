/*
 * Binds the notification list screen. It maps a swipe refresh layout, a recycler view and
 * empty-state views into the base class, with no included layouts and no observed fields. The view
 * model setter only stores the value, and executeBindings only clears the dirty bits, so no view
 * is written from here.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradavio.dfs.ui.notification.NotificationListViewModel;
import com.bradavio.nagad.dh.R;

public class NotificationListBinding2 extends NotificationListBinding {

    /**
     * Null because this layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 8 hold views found by id; slots 0 and 1, the root and the list container, are
        // found by binding tag.
        viewsWithIds.put(R.id.nf_list_swipe_view, 2);
        viewsWithIds.put(R.id.notification_list_view, 3);
        viewsWithIds.put(R.id.no_nf_found_view, 4);
        viewsWithIds.put(R.id.no_notification_iv, 5);
        viewsWithIds.put(R.id.no_notification_tv, 6);
        viewsWithIds.put(R.id.tap_iv, 7);
        viewsWithIds.put(R.id.tap_tv, 8);
    }

    private final LinearLayout containerLayout;

    // Bit set of pending binding updates
    private long dirtyFlags = -1L;

    public NotificationListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private NotificationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
        );
        this.listContainer.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit. With nothing to bind, it only keeps
            // hasPendingBindings true until the next pass clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 55 is the variable id for the list view model; any other id returns false.
        if (55 == variableId) {
            setNotificationListViewModel((NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotificationListViewModel(NotificationListViewModel notificationListViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.notificationListViewModel = notificationListViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass; after it, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
