/*
 * Click handler used while the search box is empty: it focuses the activity's search field and
 * opens the soft keyboard.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.bradavio.dfs.IdResources

class FocusSearchClickListener(val activity: DistributorListActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    activity.findViewById<AppCompatEditText>(IdResources.search_box_et).requestFocus()
    activity.showKeyBoard()
  }
}
