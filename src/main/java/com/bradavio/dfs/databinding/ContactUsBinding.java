/*
 * Abstract data-binding class for a contact screen layout. Its constructor receives each view the
 * layout maps, from the toolbar and call buttons to the list and empty-state views. It passes the
 * framework arguments to ViewDataBinding and keeps only extendedInfoFrame as a public field.
 * ContactUsBindingImpl builds it from a mapped view array.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactUsBinding extends ViewDataBinding {
  public final FrameLayout extendedInfoFrame;

  protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionSendMoneyIv, RelativeLayout callButton1, RelativeLayout callButton2,
      TextView callPlaceHolderTv, AppCompatImageView contactPhone1Iv, TextView contactPhone1Tv,
      AppCompatImageView contactPhone2Iv, TextView contactPhone2Tv, LinearLayout contactUsAddressHolder,
      AppCompatImageView contactUsAddressIconIv, TextView contactUsAddressTv,
      FrameLayout contactUsAppBar, LinearLayout contactUsExtendedInfoFrame,
      TextView contactUsHeadingTv, ImageView contactUsIconIv, RelativeLayout contactUsMail,
      TextView contactUsSubheadingTv, Toolbar contactUsToolBar, FrameLayout extendedInfoFrame,
      ImageView ivNoData, RelativeLayout noDataContainer, RecyclerView rvNtp, ImageView tapIv,
      TextView tapTv, TextView toolBarTitleTv, TextView tvNoList) {
    super(_bindingComponent, _root, _localFieldCount);
    // extendedInfoFrame (a FrameLayout) and contactUsExtendedInfoFrame (a LinearLayout) are
    // different arguments; only the former is kept.
    this.extendedInfoFrame = extendedInfoFrame;
  }
}
