/*
 * Supplies a two-tab pager: a send page at position 0, and at position 1 a verify page that can be
 * swapped for a redeem page. The page-1 fragment is cached in redeemFragment.
 * replaceVerifyDmoFragment removes the cached fragment through the fragment manager, caches a new
 * RedeemDmoFragment and calls notifyDataSetChanged. getItemPosition then reports the old
 * VerifyDmoFragment as gone, so the pager asks getItem(1) again and gets the cached redeem page.
 */
package com.bradavio.dfs.ui.dmo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bradavio.nagad.dh.R

class DmoPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentStatePagerAdapter(fm) {
  private var redeemFragment: Fragment? = null
  private val fragmentManager: FragmentManager

  init {
    this.fragmentManager = fm
  }

  override fun getItem(position: Int): Fragment {
    return when (position) {
      // A new send page is built on every call; only page 1 is cached.
      0 -> SendDmoFragment()
      1 -> {
        if (redeemFragment == null) {
          redeemFragment = VerifyDmoFragment()
        }
        redeemFragment!!
      }
      else -> Fragment()
    }
  }

  override fun getItemPosition(item: Any): Int {
    // -2 (POSITION_NONE) lets the pager drop the verify page once it was replaced; -1 is POSITION_UNCHANGED
    return if (item is VerifyDmoFragment && redeemFragment is RedeemDmoFragment) {
      -2
    } else {
      -1
    }
  }

  override fun getCount(): Int {
    return 2
  }

  override fun getPageTitle(position: Int): CharSequence {
    var title = ""
    when (position) {
      0 -> title = context.getString(R.string.dmo_send_tab_header)
      1 -> title = context.getString(R.string.dmo_redeem_tab_header)
    }
    return title
  }

  fun replaceVerifyDmoFragment() {
    if (redeemFragment != null) {
      val fragmentTransaction = fragmentManager.beginTransaction()
      fragmentTransaction.remove(redeemFragment!!)
      fragmentTransaction.commit()
    }
    redeemFragment = RedeemDmoFragment()
    notifyDataSetChanged()
  }
}
