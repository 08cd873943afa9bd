/*
 * Declares a navigation drawer layout's binding. The constructor forwards the component, root and
 * observable slot count to ViewDataBinding and exposes the drawer, the content frame and the
 * header layout as public final fields for callers that drive the drawer or fill the frame.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavigationBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Each field is assigned once from the matching argument, so the subclass must pass the views
     * in this parameter order.
     */
    protected DrawerNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout contentFrame, RelativeLayout headerBinding, Toolbar mainToolbar, LinearLayout mainLayout, NavigationView navView, CardView searchCard, AppCompatEditText searchEt, AppCompatImageView searchIcon, TextView tvProfileThumb, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
    }
}
